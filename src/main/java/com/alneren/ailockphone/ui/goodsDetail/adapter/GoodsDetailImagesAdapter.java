/*
 * Shows a list of image URLs as rows, each loading its URL into the row's ImageView through
 * ImageLoader. Rows are recycled: a new row is inflated only when the list offers no old row, and
 * a ViewHolder kept in the row's tag spares a repeat view lookup.
 */
package com.alneren.ailockphone.ui.goodsDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.ImageLoader;
import com.alneren.ailockphone.R;

import java.util.List;

public class GoodsDetailImagesAdapter extends ArrayAdapter<String> {

    /**
     * Layout inflated for each new row; it must contain an ImageView with id iv_detail, which
     * getView looks up.
     */
    private int resourceId;
    private Context mContext;

    public GoodsDetailImagesAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        resourceId = textViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String oo = getItem(position);
        ViewHolder viewHolder;
        View view;
        // With no row to reuse, inflate one and store its ViewHolder in the tag; a reused row
        // already carries its holder from when it was first inflated.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.iv_detail);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Runs for new and reused rows alike, so a recycled ImageView is given the current
        // position's URL.
        ImageLoader.loadImageUrl(mContext, viewHolder.imageView, oo);
        return view;
    }

    private class ViewHolder {
        ImageView imageView;
    }
}
