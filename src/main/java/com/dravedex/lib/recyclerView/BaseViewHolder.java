/*
 * Gives list rows a common holder type; its constructor only hands the row view to
 * RecyclerView.ViewHolder.
 */
package com.dravedex.lib.recyclerView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder every list row extends.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
