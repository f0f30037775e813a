/*
 * Loads a drawable resource or a URL into an ImageView through Glide with one shared setup: disk
 * caching of original and transformed images, center cropping, a loading placeholder and an error
 * drawable on failure.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.alneren.ailockphone.R;

public abstract class ImageLoader {
    public static void loadImageRes(Context context, ImageView imageView, int imgUrlRes) {
        // A null view is rejected here, before Glide is asked to load.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Glide.with ties the request to the lifecycle of the given context.
        Glide.with(context)
                .load(imgUrlRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .centerCrop()
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture)
                .into(imageView);

    }

    public static void loadImageUrl(Context context, ImageView imageView, String imgUrl) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .centerCrop()
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture)
                .into(imageView);

    }

}
