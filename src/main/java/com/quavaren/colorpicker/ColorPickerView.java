/*
 * Draws a hue-by-saturation colour field with a ring-shaped pointer, keeping the current colour in
 * one HSV array shared by drawing and touch handling. onSizeChanged builds the two gradient
 * shaders for the current size, and onDraw paints them and places the pointer from the HSV values.
 * Touch events map the finger position back into hue and saturation through pick, which redraws
 * the view and notifies the listener.
 */
package com.quavaren.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Colour field for the picker dialog: hue runs left to right (0 to 360 degrees), saturation top to
 * bottom (full to none, so the bottom edge is white), brightness stays full. Touching or dragging
 * moves the pointer and reports the colour under it. It starts on white.
 */
public class ColorPickerView extends View {

  /**
   * Called with the colour under the pointer each time the user moves it.
   */
  public interface OnColorChangedListener {
    void onColorChanged(@ColorInt int color);
  }

  private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint pointerEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Hue in degrees, saturation from 0 to 1, value fixed at 1. Saturation 0 makes the starting
   * colour white.
   */
  private final float[] hsv = {0f, 0f, 1f};
  private final float pointerRadius;

  @Nullable
  private OnColorChangedListener listener;

  public ColorPickerView(Context context) {
    this(context, null);
  }

  public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColorPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    // The pointer ring is 8 dp in radius with a 3 dp stroke, outlined by a 1 dp dark grey ring.
    pointerRadius = 8 * density;
    pointerPaint.setStyle(Paint.Style.STROKE);
    pointerPaint.setStrokeWidth(3 * density);
    pointerPaint.setColor(ContextCompat.getColor(context, Colors.colorPointer));
    pointerEdgePaint.setStyle(Paint.Style.STROKE);
    pointerEdgePaint.setStrokeWidth(density);
    pointerEdgePaint.setColor(Color.DKGRAY);
  }

  public void setColorListener(@Nullable OnColorChangedListener listener) {
    this.listener = listener;
  }

  /**
   * The colour under the pointer, fully opaque.
   */
  @ColorInt
  public int getColor() {
    return Color.HSVToColor(hsv);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    int[] hues = new int[7];
    for (int i = 0; i < hues.length; i++) {
      // Seven stops at 0, 60 and so on up to 360, which wraps to 0, so the gradient runs once
      // around the colour wheel and ends on red as it began.
      hues[i] = Color.HSVToColor(new float[] {i * 60f % 360f, 1f, 1f});
    }
    // Passing null positions spaces the seven stops evenly across the width.
    huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
    // An overlay from transparent white at the top to opaque white at the bottom drains saturation
    // downwards.
    whitePaint.setShader(new LinearGradient(0, 0, 0, h, 0x00FFFFFF, Color.WHITE,
        Shader.TileMode.CLAMP));
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    int w = getWidth();
    int h = getHeight();
    canvas.drawRect(0, 0, w, h, huePaint);
    canvas.drawRect(0, 0, w, h, whitePaint);
    // This is the inverse of pick: hue 180 on a 400 px wide view puts the pointer at x 200, and
    // saturation 1 puts it at the top.
    float x = hsv[0] / 360f * w;
    float y = (1f - hsv[1]) * h;
    canvas.drawCircle(x, y, pointerRadius, pointerPaint);
    // The outer ring sits on the pointer stroke's outer edge, outlining it so it shows against
    // light colours.
    canvas.drawCircle(x, y, pointerRadius + pointerPaint.getStrokeWidth() / 2, pointerEdgePaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // An unsized view refuses touches, so pick never divides by a zero width or height.
    if (!isEnabled() || getWidth() == 0 || getHeight() == 0) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (getParent() != null) {
          // Stops a scrolling parent from taking over a drag that started on the field.
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        // fall through
      case MotionEvent.ACTION_MOVE:
        pick(event.getX(), event.getY());
        return true;
      case MotionEvent.ACTION_UP:
        pick(event.getX(), event.getY());
        // Calling performClick on release keeps the view's click and accessibility handling
        // working.
        performClick();
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  private void pick(float x, float y) {
    // Touches outside the view are clamped to its edges; for example, x at -20 gives hue 0.
    float fx = Math.max(0f, Math.min(1f, x / getWidth()));
    float fy = Math.max(0f, Math.min(1f, y / getHeight()));
    // Hue 360 is red again; stop just short of it so the pointer stays at the right edge.
    hsv[0] = Math.min(fx * 360f, 359.9f);
    // Example: a touch a quarter of the way down gives saturation 0.75.
    hsv[1] = 1f - fy;
    invalidate();
    if (listener != null) {
      listener.onColorChanged(getColor());
    }
  }
}
