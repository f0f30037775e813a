/*
 * Finds a row's child views by id and caches each one in a SparseArray, so later lookups for the
 * same id skip the search through the view tree.
 */
package com.alneren.ailockphone.view.dialog;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of CommonRecyclerAdapter: finds a row's views by id, once each.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked, so asking for the wrong T fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }
}
