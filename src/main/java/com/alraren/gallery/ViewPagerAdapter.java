/*
 * Serves a fixed list of ready-made Views as ViewPager pages, with an optional click callback. It
 * inherits from ViewPagerAdapterNew but keeps its own items list and overrides getCount, so the
 * parent's update listeners receive this list's size.
 */
package com.alraren.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import support.OnItemClickListener;

/**
 * 轮播图适配器
 */

public class ViewPagerAdapter extends ViewPagerAdapterNew {

    private List items;
    private OnItemClickListener listener;

    public ViewPagerAdapter(List items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Each list entry must be a View, and position must be below items.size().
        View view = (View) items.get(position);
        if (listener != null ) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener captures position, so the callback reports the index
                    // the page was created at.
                    listener.onItemClick(v, position);
                }
            });
        }
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the list Views themselves, so an identity check is enough.
        return view == object;
    }
    
    @Override
    public void notifyDataSetChanged() {
        // The parent's notifyDataSetChanged also passes getCount, taken from items, to its
        // ItemCountListeners.
        super.notifyDataSetChanged();
    }
}
