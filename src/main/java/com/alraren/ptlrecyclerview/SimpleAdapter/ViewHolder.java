/*
 * Wraps one inflated row view and caches its child views by id. create inflates the layout against
 * the parent without attaching it. The constructor runs AutoUtils.autoSize on the row once, and
 * getView fills a SparseArrayCompat lazily on the first lookup of each id.
 */
package com.alraren.ptlrecyclerview.SimpleAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.utils.AutoUtils;

public class ViewHolder extends RecyclerView.ViewHolder {
    private Context                  context;
    private SparseArrayCompat views;
    /**
     * The same view as the inherited itemView field, which this private field hides inside the
     * class.
     */
    private View                     itemView;

    public ViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        AutoUtils.autoSize(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArrayCompat<>();
    }


    public static ViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, itemView, parent);
        return holder;
    }

    public View getConvertView() {
        return itemView;
    }

    // Looks up a child view once and caches it by id
    public <V extends View> V getView(int id) {
        V view = (V) views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A missing id stores null, which reads back as a miss, so that id is searched again
            // on every call.
            views.put(id, view);
        }
        return view;
    }


}
