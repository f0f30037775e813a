/*
 * Builds a white title bar entirely in code: a left icon, a centred title, right text, a right
 * icon, and a second right icon placed beside the right icon. Setters show or hide each child and
 * set its content and click listener. setBackGroundAlpha fades the white background.
 */
package com.alraren.common.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the screens: back icon on the left, title in the middle, an icon or a text on the
 * right, and a second right icon (right0) left of it. The icons and the right text stay hidden until a screen turns them on.
 */
public class NormalTitleBar extends RelativeLayout {

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private final ImageView ivRight0;

    public NormalTitleBar(Context context) {
        this(context, null);
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // 48 dp converted to pixels with the display density, e.g. 144 px at density 3. The icons
        // are square at this size, and the title and right text use it as their height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(size);
        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivLeft.setVisibility(GONE);
        LayoutParams left = new LayoutParams(size, size);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(ivLeft, left);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        // Centred in the whole bar, not between the side views, so a long title can run under the
        // icons.
        title.addRule(CENTER_IN_PARENT);
        addView(tvTitle, title);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.BLACK);
        tvRight.setGravity(Gravity.CENTER);
        // Horizontal padding is a quarter of the bar height, which is 12 dp.
        tvRight.setPadding(size / 4, 0, size / 4, 0);
        tvRight.setVisibility(GONE);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        // The right text and the right icon are both anchored to the end edge, so showing both
        // puts one on top of the other.
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(tvRight, right);

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivRight.setVisibility(GONE);
        LayoutParams rightIcon = new LayoutParams(size, size);
        rightIcon.addRule(ALIGN_PARENT_END);
        rightIcon.addRule(CENTER_VERTICAL);
        addView(ivRight, rightIcon);
        // ivRight needs an id before right0's START_OF rule refers to it, and generateViewId gives
        // one that does not clash with generated resource ids.
        ivRight.setId(generateViewId());

        ivRight0 = new ImageView(context);
        ivRight0.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivRight0.setVisibility(GONE);
        LayoutParams right0 = new LayoutParams(size, size);
        right0.addRule(START_OF, ivRight.getId());
        right0.addRule(CENTER_VERTICAL);
        addView(ivRight0, right0);
    }

    public void setTitleText(CharSequence text) {
        tvTitle.setText(text);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setOnTvTitleClickListener(OnClickListener listener) {
        tvTitle.setOnClickListener(listener);
    }

    public void setIvLeftVisibility(boolean visible) {
        // Hidden means GONE, so the view takes no room in the layout.
        ivLeft.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIvLeftImageResource(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setOnIvLeftClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setIvRightVisibility(boolean visible) {
        ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIvRightImageResource(int resId) {
        ivRight.setImageResource(resId);
    }

    public void setOnIvRightClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setIvRight0Visibility(boolean visible) {
        ivRight0.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIvRight0ImageResource(int resId) {
        ivRight0.setImageResource(resId);
    }

    public void setOnIvRight0ClickListener(OnClickListener listener) {
        ivRight0.setOnClickListener(listener);
    }

    public void setTvRight(CharSequence text) {
        tvRight.setText(text);
    }

    public void setTvRightVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnTvRightClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /**
     * 0 makes the bar see-through, 1 fully white.
     */
    public void setBackGroundAlpha(float alpha) {
        // mutate keeps the change on this bar's own background drawable; e.g. 0.5 gives alpha 127.
        // getBackground is not null-checked, so the background set in the constructor must still
        // be in place.
        getBackground().mutate().setAlpha((int) (alpha * 255));
    }
}
