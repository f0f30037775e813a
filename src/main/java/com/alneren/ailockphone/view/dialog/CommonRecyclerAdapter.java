/*
 * Generic RecyclerView adapter that inflates one layout for every row and passes each holder, with
 * its item and position, to the subclass's convert. mDatas sets the item count and is read again
 * at bind time.
 */
package com.alneren.ailockphone.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context mContext;
    private int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;


    public CommonRecyclerAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Only swaps the list and does not redraw, so the caller must notify. SelectDateDialog does
     * this through DateAdapter.setNowDay.
     */
    public void setmDatas(List<T> lists){
        mDatas=lists;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout params apply.
        View itemView = mInflater.inflate(mLayoutId, parent, false);
        RecyclerHolder recyclerHolder = new RecyclerHolder(itemView);
        return recyclerHolder;
    }

    public abstract void convert(RecyclerHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        convert(holder, mDatas.get(position), position);
    }


}
