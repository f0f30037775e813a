/*
 * Shows each HelpInfo's name in a list row, using a layout id chosen by the caller; the adapter
 * library calls convert for each item position to fill that row's holder.
 */
package com.alneren.ailockphone.ui.help.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.HelpInfo;

import java.util.List;

public class HelpPdfAdapter extends BaseQuickAdapter<HelpInfo, BaseViewHolder> {

    Context context;

    public HelpPdfAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final HelpInfo dataBean) {
        // The layout passed to the constructor must hold a text view with this id.
        holder.setText(R.id.item_tv_pdf_name, dataBean.getName());
    }
}
