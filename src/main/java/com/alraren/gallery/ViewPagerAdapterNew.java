/*
 * Supplies existing Views as ViewPager pages and tells registered ItemCountListeners the page
 * count after each data change. The pager calls instantiateItem and destroyItem to attach and
 * detach views. notifyDataSetChanged first refreshes the pager and then calls
 * notifyUpdateListeners, which reports getCount to every listener in the order they were added.
 */
package com.alraren.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import support.ItemCountListener;
import support.OnItemClickListener;

/**
 * 轮播图适配器
 */

public class ViewPagerAdapterNew extends PagerAdapter {

    private List views;
    private OnItemClickListener clickListener;
    /**
     * Raw list holding ItemCountListener entries. Anything added here is cast back when notified.
     */
    private List updateListeners = new ArrayList();

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // The same View instance is reused for its position, so it must not already have a parent
        // when it is added below.
        View view = (View) views.get(position);
        if (clickListener != null ) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured from this call, so clicks report the index the page was
                    // built for.
                    clickListener.onItemClick(v, position);
                }
            });
        }
        container.addView(view);
        return view;

    }

    public void notifyUpdateListeners() {
        Iterator iterator = this.updateListeners.iterator();
        // Listeners receive the count at notification time, and duplicates are called once per
        // registration.
        while (iterator.hasNext()) {
            ((ItemCountListener) iterator.next()).update(getCount());
        }
    }

    public void addUpdateListener(ItemCountListener l) {
        updateListeners.add(l);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
    @Override
    public void notifyDataSetChanged() {
        // The pager is refreshed before the listeners run, so an indicator sized from the count
        // matches the pages.
        super.notifyDataSetChanged();
        notifyUpdateListeners();
    }
}
