/*
 * Fills list rows of help videos with each HelpInfo's name, using the caller's layout id; the
 * adapter library calls convert for each item position to bind the recycled holder.
 */
package com.alneren.ailockphone.ui.help.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.HelpInfo;

import java.util.List;

public class HelpVideoAdapter extends BaseQuickAdapter<HelpInfo, BaseViewHolder> {

    Context context;

    public HelpVideoAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final HelpInfo dataBean) {
        // Any layout passed in must contain item_tv_video_name.
        holder.setText(R.id.item_tv_video_name, dataBean.getName());
    }
}
