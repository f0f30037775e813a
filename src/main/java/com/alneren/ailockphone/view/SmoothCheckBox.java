/*
 * Reads the stroke width and four colors from XML attributes, falling back to defaults. The view
 * redraws whenever the checked state changes: a filled circle, plus a tick when checked or a
 * stroked ring when not. Clicks go through toggle to setChecked, which stores the state and asks
 * for a redraw.
 */
package com.alneren.ailockphone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.alneren.ailockphone.R;

/**
 * Round check box: a tap toggles it; checked it is a filled circle with a tick, unchecked a
 * ring.
 */
public class SmoothCheckBox extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final float strokeWidth;
    private final int colorChecked;
    private final int colorTick;
    private final int colorUnchecked;
    private final int colorUncheckedStroke;
    private boolean checked;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
        // The default is 2dp converted to pixels; a screen density of 3 gives 6.
        strokeWidth = ta.getDimension(R.styleable.SmoothCheckBox_check_stroke_width,
                2 * getResources().getDisplayMetrics().density);
        colorChecked = ta.getColor(R.styleable.SmoothCheckBox_color_checked, Color.parseColor("#FB4846"));
        colorTick = ta.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE);
        colorUnchecked = ta.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE);
        colorUncheckedStroke = ta.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.parseColor("#DFDFDF"));
        // Recycled only after every value has been read.
        ta.recycle();
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // No listener is told about the change; only a redraw is requested.
        this.checked = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius leaves strokeWidth free at the edge so the stroke is not cut off. Example: a
        // 48 by 40 view with stroke 6 gives r 14 and centre (24, 20).
        float r = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? colorChecked : colorUnchecked);
        canvas.drawCircle(cx, cy, r, paint);
        // The stroke style and width are set after the fill and are shared by the tick and the
        // ring.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        if (checked) {
            paint.setColor(colorTick);
            // The path is reset on every draw so earlier ticks do not pile up.
            tick.reset();
            // With r 14 at centre (24, 20), the tick runs from (17, 20) down to (22.25, 24.67) and
            // up to (31, 15.33).
            tick.moveTo(cx - r / 2, cy);
            tick.lineTo(cx - r / 8, cy + r / 3);
            tick.lineTo(cx + r / 2, cy - r / 3);
            canvas.drawPath(tick, paint);
        } else {
            paint.setColor(colorUncheckedStroke);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
