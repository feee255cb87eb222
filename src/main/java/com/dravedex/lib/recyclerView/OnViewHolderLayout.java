/*
 * Single callback that supplies an int identifying a view holder's layout.
 */
package com.dravedex.lib.recyclerView;

public interface OnViewHolderLayout {

    int onViewHolderLayoutContent();
}
