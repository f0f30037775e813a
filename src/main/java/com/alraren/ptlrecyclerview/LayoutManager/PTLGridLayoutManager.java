/*
 * Grid layout manager built without a context, using the given span count and orientation and
 * laying items out from the start rather than reversed.
 */
package com.alraren.ptlrecyclerview.LayoutManager;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout for PullToLoadRecyclerView, made without a context. PullToLoadRecyclerView gives its
 * refresh header and load footer the whole row.
 */
public class PTLGridLayoutManager extends GridLayoutManager {

    public PTLGridLayoutManager(int spanCount, int orientation) {
        super(null, spanCount, orientation, false);
    }
}
