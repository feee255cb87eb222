/*
 * Callback that fills a view holder of type VH with one item of type T.
 */
package com.dravedex.lib.recyclerView;

public interface OnBindViewHolder<VH extends BaseViewHolder, T> {

    void onBindViewHolderContent(VH holder, T item);
}
