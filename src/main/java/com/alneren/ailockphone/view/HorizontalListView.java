/*
 * Lays the adapter's views into one horizontal LinearLayout inside the scroll view. setAdapter
 * registers an observer whose onChanged rebuilds the whole row through fill. Each item's click
 * reports its position and the adapter's item id to the listener from setOnItemClickListener. That
 * listener is looked up at click time, so it can be set before or after the adapter.
 */
package com.alneren.ailockphone.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A one-row list that scrolls sideways: one view of the adapter per item, redrawn when the
 * adapter's data changes; a tap reports the item's position.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Any data change rebuilds every item; only onChanged is handled.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter's observer is removed first so that adapter can no longer rebuild this
        // row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null, since it is used right away.
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void fill() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No view is recycled: convertView is always null, so every fill inflates fresh views.
            View item = adapter.getView(i, null, row);
            int position = i;
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The AdapterView argument is null, so listeners must not use it. Example:
                    // tapping the third item passes position 2.
                    onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                }
            });
            row.addView(item);
        }
    }
}
