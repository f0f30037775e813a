/*
 * Overrides both startScroll forms so every scroll uses the duration given at construction.
 */
package support;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that slides every page change in the same fixed time, whatever distance ViewPager asks
 * for.
 */
public class FixedSpeedScroller extends Scroller {

    private final int duration;

    /**
     * duration is in milliseconds, as Scroller expects; the interpolator shapes the motion within
     * that time.
     */
    public FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
        // The duration ViewPager computes from distance and velocity is dropped.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override the four-argument form would fall back to Scroller's default
        // duration.
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
