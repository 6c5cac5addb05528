/*
 * Base for RecyclerView holders. Subclasses bind one item in loadData, casting the untyped Object
 * themselves.
 */
package com.garrovex.supermirror.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    protected abstract void loadData(Object object);
}
