/*
 * Adapts a list to RecyclerView rows whose layout varies by view type. onCreateViewHolder turns a
 * type into a layout through getLayoutId and inflates it with ViewHolder.create. onBindViewHolder
 * recomputes the type for the position and passes holder, type and element to convert, which
 * subclasses implement along with the other two abstract hooks.
 */
package com.alraren.ptlrecyclerview.SimpleAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder>{

    protected Context          context;
    /**
     * Kept by reference rather than copied, so later edits to the caller's list are read here; it
     * must not be null, since getItemCount calls size().
     */
    protected ArrayList items;
    protected String           tagName;

    public MultiTypeAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        tagName = getClass().getSimpleName();
    }


    @Override public void onBindViewHolder(final ViewHolder holder, int position) {
        // The type is asked for again rather than read from the holder, so getItemViewType must
        // answer the same for a position at create and bind time, or convert gets a type that does
        // not match the inflated layout.
        int viewType = getItemViewType(position);
        convert(holder, viewType, items.get(position));
    }




    @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId = getLayoutId(viewType);

        return ViewHolder.create(context, viewGroup, layoutId);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, int viewType, Object data);

    @Override public long getItemId(int position) {
        // The id is the position itself: the third row always has id 2, whatever element sits
        // there.
        return position;
    }

    @Override public abstract int getItemViewType(int position);
}
