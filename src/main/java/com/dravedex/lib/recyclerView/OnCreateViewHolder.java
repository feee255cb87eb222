/*
 * Callback that produces a view holder of type VH for the given item View.
 */
package com.dravedex.lib.recyclerView;

import android.view.View;

public interface OnCreateViewHolder<VH extends BaseViewHolder> {

    VH onCreateViewHolderContent(View view);
}
