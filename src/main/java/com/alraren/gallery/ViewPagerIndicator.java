/*
 * Draws a horizontal row of count dots in the normal colour on its own canvas. It overlays one
 * child DotView in the selected colour. onLayout places that child from position plus a fractional
 * offset, so it slides smoothly between the fixed dots while the pager scrolls. Every setter
 * stores its value and calls requestLayout. setPadding and setRadius also recompute dotStride,
 * which both drawing and layout use to space the dots.
 */
package com.alraren.gallery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.zhy.autolayout.AutoLinearLayout;

import support.ColorRes;

/**
 * 轮播图应用指示器
 */
public class ViewPagerIndicator extends AutoLinearLayout {
    
    private int count;
    private int position;
    private float offset;
    private int dotPadding;
    private int dotRadius;
    private int dotStride;  // padding + radius * 2
    
    private View dot;
    private Paint paint;
    
    private Context context;
    
    public ViewPagerIndicator(Context context) {
        this(context, null);
    }
    
    public ViewPagerIndicator(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }
    
    /**
     * The defaults are 8 px padding and 8 px radius, giving a stride of 24 px. The third argument
     * is not passed to super.
     */
    public ViewPagerIndicator(Context context, AttributeSet attr, int op) {
        super(context, attr);
        count = 0;
        position = 0;
        dotPadding = 8;
        dotRadius = 8;
        dotStride = dotPadding + dotRadius * 2;
        this.context = context;
        initViews();
    }
    
    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        // LinearLayout skips onDraw unless this flag is cleared, so without it the background dots
        // would not appear.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        int color = ContextCompat.getColor(context, ColorRes.viewPagerIndicator_normal);
        paint.setColor(color);
        dot = new DotView(context);
        addView(dot);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < count; i += 1) {
            // This equals dotPadding + dotRadius + dotStride * i. With padding 8 and radius 8, the
            // centres are 16, 40, 64.
            int x = dotRadius + dotPadding + dotPadding * i + dotRadius * 2 * i;
            int y = dotPadding + dotRadius;
            canvas.drawCircle(x, y, dotRadius, paint);
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The width always equals 2 * dotRadius, since right - left = dotStride - dotPadding. For
        // example, position 1 and offset 0.5 give left 44 and right 60, so the centre is 52,
        // halfway between the dots at 40 and 64.
        int left = (int) (dotPadding + dotStride * (position + offset));
        int right = (int) (dotStride * (position + 1 + offset));
        int top = dotPadding;
        int bottom = dotPadding + dotRadius * 2;
        dot.layout(left, top, right, bottom);
    }
    
    @Override
    protected void onMeasure(int w, int h) {
        super.onMeasure(w, h);
        // This replaces whatever super measured and ignores the parent's limits. For example,
        // count 3 with padding 8 and radius 8 gives 80 x 32 px.
        int desiredWidth = dotPadding + (dotPadding + dotRadius * 2) * count;
        int desiredHeight = dotPadding * 2 + dotRadius * 2;
        setMeasuredDimension(desiredWidth, desiredHeight);
    }
    
    public void setItemCount(int number) {
        this.count = number;
        requestLayout();
    }
    
    /**
     * This is a one-argument overload. It changes only the spacing between dots and does not touch
     * the View's own padding.
     */
    public void setPadding(int px) {
        dotPadding = px;
        dotStride = px + dotRadius * 2;
        requestLayout();
    }
    
    /**
     * off is expected to be in the 0 to 1 range, as supplied by a pager scroll callback.
     */
    public void setPositionAndOffset(int pos, float off) {
        position = pos;
        offset = off;
        requestLayout();
    }
    
    public void setRadius(int px) {
        dotRadius = px;
        // dotStride is kept in step so that layout and drawing stay aligned.
        dotStride = px * 2 + dotPadding;
        requestLayout();
    }
    
    private class DotView extends View {
        
        private Paint paint;
        
        public DotView(Context context) {
            super(context);
            paint = new Paint();
            paint.setAntiAlias(true);
            int color = ContextCompat.getColor(ViewPagerIndicator.this.context, ColorRes.viewPagerIndicator_select);
            paint.setColor(color);
        }
        
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The circle is centred in its 2r square, so it exactly covers the background dot
            // beneath it.
            canvas.drawCircle(dotRadius, dotRadius, dotRadius, paint);
        }
        
        @Override
        protected void onMeasure(int w, int h) {
            super.onMeasure(w, h);
            setMeasuredDimension(dotRadius * 2, dotRadius * 2);
        }
    }
}
