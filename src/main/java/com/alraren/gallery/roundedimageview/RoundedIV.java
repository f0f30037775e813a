/*
 * Clips an ImageView's drawing to a rounded rectangle. The corner radii are read once from XML
 * attributes in the constructor, then reused on every draw through one shared path and rectangle.
 */
package com.alraren.gallery.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alneren.ailockphone.R;

/**
 * ImageView drawn with rounded corners: app:radius for all four, or app:left_top_radius,
 * right_top_radius, right_bottom_radius, left_bottom_radius for one each.
 */
public class RoundedIV extends ImageView {

    /**
     * Corner radii in px, two per corner, clockwise from the top left.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedIV(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        float radius = a.getDimension(R.styleable.RoundCornerImageView_radius, 0);
        int[] corners = {R.styleable.RoundCornerImageView_left_top_radius, R.styleable.RoundCornerImageView_right_top_radius,
                R.styleable.RoundCornerImageView_right_bottom_radius, R.styleable.RoundCornerImageView_left_bottom_radius};
        for (int i = 0; i < corners.length; i++) {
            // Each corner gets the same x and y radius. A corner attribute left unset falls back
            // to app:radius, which itself defaults to 0 and so gives square corners.
            radii[2 * i] = radii[2 * i + 1] = a.getDimension(corners[i], radius);
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is rebuilt from the current size on every draw, so it follows size changes
        // without an onSizeChanged hook.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // The save and restore pair limits the clip to the image's own drawing and keeps it off
        // whatever is drawn on the canvas afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
