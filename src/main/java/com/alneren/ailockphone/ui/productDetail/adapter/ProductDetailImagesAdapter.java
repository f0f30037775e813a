/*
 * ArrayAdapter that shows each ProductDetailImageInfo as one row holding an image, which
 * ImageLoader loads from the item's attUrl. Rows are inflated from the layout id passed to the
 * constructor, and that layout must contain an ImageView with id iv_detail. A recycled row reuses
 * the ViewHolder2 stored in its tag rather than looking the view up again.
 */
package com.alneren.ailockphone.ui.productDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.ProductDetailImageInfo;

import java.util.List;

import app.util.ImageLoader;

public class ProductDetailImagesAdapter extends ArrayAdapter<ProductDetailImageInfo> {

    private final int resourceId;
    private final Context mContext;

    public ProductDetailImagesAdapter(@NonNull Context context, int rId, List<ProductDetailImageInfo> objects) {
        super(context, rId, objects);
        mContext = context;
        resourceId = rId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ProductDetailImageInfo imageInfo = getItem(position);
        String attUrl = imageInfo.attUrl;
        View view;
        ViewHolder2 viewHolder;
        if (convertView == null) {
            // A new row is inflated with attachToRoot false so the list can add it itself. Its
            // holder is cached in the tag for later reuse.
            view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder2();
            viewHolder.imageView = view.findViewById(R.id.iv_detail);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder2) view.getTag();
        }
        // This runs for new and recycled rows alike, so a recycled row's old image is replaced by
        // the one for this position.
        ImageLoader.loadImageUrl(mContext, viewHolder.imageView, attUrl);
        return view;
    }

    private class ViewHolder2 {
        ImageView imageView;
    }
}
