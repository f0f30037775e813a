/*
 * Narrows the multi-type adapter to one layout and one view type: every position reports type 0,
 * getLayoutId returns the constructor's layoutId, and each element is cast to T and passed through
 * convert(holder, T) to the subclass's bindItem.
 */
package com.alraren.ptlrecyclerview.SimpleAdapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class SimpleAdapter<T> extends MultiTypeAdapter {

    protected int layoutId;

    public SimpleAdapter(Context context, ArrayList items, int layoutId) {
        super(context, items);
        this.layoutId = layoutId;
    }

    @Override protected int getLayoutId(int viewType) {
        return layoutId;
    }

    @Override protected void convert(ViewHolder holder, int viewType, Object item) {
        // The cast is unchecked, so an element of another type fails with ClassCastException only
        // where a subclass's typed bindItem receives it.
        convert(holder, (T) item);
    }

    /**
     * Hook between the untyped convert and bindItem; a subclass can override it to run code around
     * every bind.
     */
    protected void convert(ViewHolder holder, T item) {
        bindItem(holder, item);
    }

    protected abstract void bindItem(ViewHolder holder, T item);

    @Override public int getItemViewType(int position) {
        return 0;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return super.onCreateViewHolder(viewGroup, viewType);
    }
}
