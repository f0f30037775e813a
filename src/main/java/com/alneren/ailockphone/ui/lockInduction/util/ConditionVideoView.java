/*
 * VideoView that takes the size its parent gives it rather than sizing itself to the video's
 * aspect ratio.
 */
package com.alneren.ailockphone.ui.lockInduction.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ConditionVideoView extends VideoView {
    public ConditionVideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, getDefaultSize returns the spec size for EXACTLY or AT_MOST and 0
        // for UNSPECIFIED; for example, an EXACTLY 1080 width spec gives 1080.
        int width = getDefaultSize(0, widthMeasureSpec);
        int hegiht = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, hegiht);
    }

    public ConditionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConditionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
