/*
 * Shows pages in a ViewPager inflated from gallery_new with an indicator, and turns an adapter
 * whose first and last items are padding into an endless carousel. onPageSelected and the scroll
 * helpers jump without animation from a padding item to the matching real one. onPageScrolled
 * tracks drag direction so that a release at either end forces the jump. Auto-play runs on a Timer
 * that posts to a main-thread Handler; a touch down pauses it and a release schedules a restart 6
 * s later. setAdapter must be called before any touch or page callback, since those read the
 * adapter field.
 */
package com.alraren.gallery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import com.zhy.autolayout.AutoFrameLayout;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import support.DensityUtil;
import support.FixedSpeedScroller;
import support.IdRes;
import support.ItemCountListener;
import support.LayoutRes;

/**
 * 轮播图
 */
public class GalleryViewPager extends AutoFrameLayout implements ViewPager.OnPageChangeListener {

    private Context context;
    private ViewPager viewPager;
    private ViewPagerIndicator indicator;
    /**
     * Set only by startAutoPlay and never cleared here. scheduleResume and onAttachedToWindow
     * restart playback only while it is true.
     */
    private boolean autoPlayEnabled;

    /**
     * Position last accepted by onPageSelected, after any jump at the loop boundary has been
     * applied.
     */
    private int currentPosition;

    /**
     * The same object as the pager's adapter once setAdapter has run. Touch and page callbacks
     * read this field, so they need setAdapter first.
     */
    private ViewPagerAdapterNew adapter;

    private TimerTask autoPlayTask;
    private TimerTask resumeTask;
    /**
     * A cancelled Timer cannot be scheduled again, so each start or resume makes a new Timer and a
     * new TimerTask.
     */
    private Timer autoPlayTimer;
    private Timer resumeTimer;

    /**
     * Auto-play period in milliseconds; 4000 means one page every 4 s until setDuration or
     * startAutoPlay changes it.
     */
    private long interval = 4000;
    /**
     * True from startAutoPlay until a pause or a detach.
     */
    private boolean isAutoPlaying;
    /**
     * Replaced by startAutoPlay's loop argument; scheduleResume does nothing while it is false.
     */
    private boolean loopEnabled = true;
    /**
     * Direction of the last drag, taken from the change in pixel offset. On ACTION_UP at the first
     * or last item, a set flag sends message 1.
     */
    private boolean wrapForward = false;
    private boolean wrapBackward = false;
    /**
     * True only while the pager reports SCROLL_STATE_DRAGGING, and drag direction is tracked only
     * then.
     */
    private boolean isDragging = false;
    /**
     * Pixel offset from the previous drag callback. -1 means no drag has been seen yet.
     */
    private int lastPosition = -1;

    /**
     * Timer tasks run off the main thread, so they post here and the page change happens on the UI
     * thread. what 0 moves to the next page; any other value goes through previousPage.
     */
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds this view, which
        // is the UI thread for a view in a layout.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                nextPage();
            } else {
                previousPage();
            }
        }
    };

    private ViewPagerAdapterNew getRealAdapter() {
        // The cast assumes the pager only ever gets its adapter through setAdapter.
        return (ViewPagerAdapterNew) viewPager.getAdapter();
    }

    public GalleryViewPager(Context context) {
        super(context, null);
        this.context = context;
        initView();
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(this.context).inflate(LayoutRes.gallery_new, this);
        // The gallery_new layout must contain the ids viewpager and indicate_points, looked up in
        // this view after inflating.
        viewPager = findViewById(IdRes.viewpager);
        // 15 dp gap between pages, converted to pixels for this display.
        viewPager.setPageMargin(DensityUtil.dpToPx(context, 15.0F));
        viewPager.setOffscreenPageLimit(3);
        // On finger release, auto-play is scheduled to resume. If the pager sits at either end and
        // a drag toward that end was recorded, a boundary jump is forced. Returns false so the
        // ViewPager still handles the touch itself.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scheduleResume();
                    // Reads the adapter field, so a touch before setAdapter throws
                    // NullPointerException.
                    int limit = adapter.getCount() - 1;
                    if ((currentPosition == limit && wrapForward) || (currentPosition == 0 && wrapBackward)) {
                        // Message 1 goes through previousPage, whose boundary cases make the jump.
                        handler.sendEmptyMessage(1);
                    }
                }
                return false;
            }
        });
        indicator = findViewById(IdRes.indicate_points);
    }

    private void updateIndicator(int position, float offset) {
        // Passes the raw pager position and fraction, padding items included, to the indicator.
        indicator.setPositionAndOffset(position, offset);
    }

    /**
     * Goes to the next item.
     */
    public void nextPage() {
        // Always smooth, except that the jump from the last item is never animated.
        scrollToNext(true);
    }

    /**
     * 多了个控制模式，默认是 true 的，表示会有平滑的滚动。
     */
    public void scrollToNext(boolean smoothScroll) {
        // The local variable shadows the field: it is only checked for null, while the count comes
        // from the field.
        ViewPagerAdapterNew adapter = getRealAdapter();
        if (adapter == null) {
            throw new IllegalStateException("You did not set a slider adapter");
        }
        // With 0 or 1 items there is nothing to cycle, so the call does nothing.
        if (this.adapter.getCount() <= 1) {
            return;
        }
        // Treats the last item as a duplicate of item 1: from the end it jumps straight to 1
        // without animation. With 5 items, 4 becomes 1.
        if (viewPager.getCurrentItem() == this.adapter.getCount() - 1) {
            viewPager.setCurrentItem(1, false);
        } else {
            // Smooth or not, this move fires onPageSelected, which handles landing on a padding
            // item.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, smoothScroll);
        }
    }

    /**
     * Jumps across the loop boundary at either end, otherwise moves back one item.
     */
    public void previousPage() {
        // Always smooth, except for the boundary jumps, which are not animated.
        scrollToPrevious(true);
    }

    /**
     * 多了个控制模式，默认是 true 的，表示会有平滑的滚动。
     */
    public void scrollToPrevious(boolean smoothScroll) {
        // Apart from the two boundary cases, this moves back by one item.
        ViewPagerAdapterNew adapter = getRealAdapter();
        if (adapter == null) {
            throw new IllegalStateException("You did not set a slider adapter");
        }
        if (this.adapter.getCount() <= 1) {
            return;
        }
        // From the last item it jumps to 1. From item 0 it jumps to count - 2, e.g. 3 when count
        // is 5. Both jumps are made without animation.
        if (viewPager.getCurrentItem() == this.adapter.getCount() - 1) {
            viewPager.setCurrentItem(1, false);
        } else if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem(this.adapter.getCount() - 2, false);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, smoothScroll);
        }
    }

    /**
     * 对用户触摸的一种行为处理，意思是：用户触摸之后，会暂停幻灯片的自动播放，等 6s 左右再启动播放。
     */
    public void pauseAutoPlay() {
        // While playing, the touch stops the timer. If playback is already paused and a resume was
        // pending, the 6 s wait starts again.
        if (isAutoPlaying) {
            // Only the auto-play timer stops here; the restart comes from scheduleResume when the
            // finger is released.
            autoPlayTimer.cancel();
            autoPlayTask.cancel();
            isAutoPlaying = false;
        } else {
            if (resumeTimer != null && resumeTask != null) {
                scheduleResume();
            }
        }
    }


    /**
     * 一段时间后，重新启动幻灯片的自动播放。
     */
    public void scheduleResume() {
        // Does nothing unless looping and auto-play are both on and playback is currently stopped.
        if (!loopEnabled || !autoPlayEnabled || isAutoPlaying) {
            return;
        }
        // Cancels any pending resume first, so that only one resume timer is ever active.
        if (resumeTask != null && resumeTimer != null) {
            resumeTimer.cancel();
            resumeTask.cancel();
        }
        resumeTimer = new Timer();
        resumeTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the resume timer's thread. startAutoPlay only sets up timers there, and
                // page changes still go through the handler.
                restartAutoPlay();
            }
        };
        // Resumes after 6000 ms, counted from the most recent touch.
        resumeTimer.schedule(resumeTask, 3000 * 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // A touch down pauses auto-play. Returns false so the child pager still gets the full
        // gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            pauseAutoPlay();
        }
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is SCROLL_STATE_DRAGGING. State 2 is SCROLL_STATE_SETTLING, and it clears the
        // wrap flags once the finger has let go.
        if (state == 1) {
            isDragging = true;
        } else {
            // Idle (0) and settling (2) both end the drag.
            isDragging = false;
        }
        if (state == 2) {
            wrapForward = false;
            wrapBackward = false;
        }
    }

    @Override
    public void onPageScrolled(int realPosition, float positionOffset, int positionOffsetPixels) {
        // The indicator follows every scroll callback, including those caused by jumps and
        // auto-play.
        updateIndicator(realPosition, positionOffset);
        if (isDragging) {
            // A falling pixel offset counts as a backward drag and a rising one as forward. Equal
            // offsets clear both flags.
            if (lastPosition > positionOffsetPixels) {
                // Example: offsets 40 then 25 set wrapBackward, and 25 then 40 set wrapForward.
                wrapBackward = true;
                wrapForward = false;
            } else if (lastPosition < positionOffsetPixels) {
                wrapBackward = false;
                wrapForward = true;
            } else if (lastPosition == positionOffsetPixels) {
                wrapForward = false;
                wrapBackward = false;
            }
            // Updated only while dragging, so after a drag ends it keeps the last offset until the
            // next drag.
            lastPosition = positionOffsetPixels;
        }
        // A zero offset at either end forces the wrap flag for that end, even when no drag has
        // happened.
        if (currentPosition == adapter.getCount() - 1 && lastPosition == 0) {
            wrapBackward = false;
            wrapForward = true;
        } else if (currentPosition == 0 && lastPosition == 0) {
            wrapBackward = true;
            wrapForward = false;
        }
    }

    @Override
    public void onPageSelected(int realPosition) {
        // Items 0 and count - 1 act as loop padding. Landing on 0 moves to count - 2, and landing
        // on count - 1 moves to 1, in both cases without animation. With count 5, only positions 1
        // to 3 stay selected.
        if (adapter.getCount() > 1) {
            if (realPosition < 1) {
                realPosition = adapter.getCount() - 2;
                // This non-animated jump fires onPageSelected again with an in-range position, and
                // the outer call then stores the same value.
                viewPager.setCurrentItem(realPosition, false);
            } else if (realPosition > adapter.getCount() - 2) {
                viewPager.setCurrentItem(1, false);
                realPosition = 1;
            }
        }
        // With one item or none, no remapping happens and the raw position is stored.
        currentPosition = realPosition;
    }

    /**
     * restart auto play with the current interval
     */
    public void restartAutoPlay() {
        // Uses the interval as both the first delay and the period, so the first page change comes
        // one full interval after the restart.
        startAutoPlay(interval, interval, loopEnabled);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if auto-play was started before; a detach leaves isAutoPlaying false but
        // autoPlayEnabled true.
        if (autoPlayEnabled && !isAutoPlaying) {
            restartAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoPlayTimer != null) {
            // Cancelling the timer also drops its scheduled task. isAutoPlaying is cleared below
            // so that a reattach can restart playback.
            autoPlayTimer.cancel();
        }
        if (resumeTimer != null) {
            resumeTimer.cancel();
        }
        isAutoPlaying = false;
        // Drops page-change messages the timer has already queued, so no page moves after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * Starts auto playing with the interval set by setDuration.
     */
    public void startAutoScroll() {
        // Same as restartAutoPlay: the delay and the period both equal the current interval.
        restartAutoPlay();
    }

    /**
     * Start auto playing.
     *
     * @param delayed Delay in millisecond.
     * @param period  Loop period in millisecond.
     */
    public void startAutoPlay(long delayed, long period, boolean loop) {
        // Cancels both timers before making new ones, so repeated calls never leave two auto-play
        // loops running.
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
        }
        if (autoPlayTask != null) {
            autoPlayTask.cancel();
        }

        if (resumeTask != null) {
            resumeTask.cancel();
        }

        if (resumeTimer != null) {
            resumeTimer.cancel();
        }
        // period becomes the interval that restartAutoPlay and setDuration use later.
        interval = period;
        autoPlayTimer = new Timer();
        // Passing false for loop makes later resumes do nothing, since scheduleResume checks this
        // flag.
        loopEnabled = loop;
        autoPlayTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread; the page change itself is posted to the main-thread
                // handler.
                handler.sendEmptyMessage(0);
            }
        };

        // The first page change comes after delayed ms, then one every interval ms.
        autoPlayTimer.schedule(autoPlayTask, delayed, interval);
        isAutoPlaying = true;
        // Any start enables auto-play for later resumes and reattaches.
        autoPlayEnabled = true;
    }

    // You must set an adapter, or nothing shows.
    public void setAdapter(ViewPagerAdapterNew adapter) {
        // Registers this view as the page listener on every call, so setting an adapter twice adds
        // the listener twice.
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Set after the pager so that both refer to the same adapter.
        this.adapter = adapter;
        // Keeps the dot count in step with the adapter. This relies on the adapter's listener list
        // being non-null.
        this.adapter.addUpdateListener(new ItemCountListener() {
            @Override
            public void update(int count) {
                indicator.setItemCount(count);
            }
        });
    }

    /**
     * Sets the current item position, relative to the current cycle of the adapter.
     *
     * @param position     position
     * @param smoothScroll smoothScroll
     */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        if (getRealAdapter() == null) {
            throw new IllegalStateException("You did not set a slider adapter");
        }
        // Positions equal to or above getCount are rejected.
        if (position >= getRealAdapter().getCount()) {
            // Only the upper bound is checked; negative values pass through.
            throw new IllegalStateException("Item position is not exist");
        }
        // Moves relative to the current cycle: current - current % count + position. With count 5,
        // current 7 and position 2, the target is 7 - 2 + 2 = 7.
        position = position - viewPager.getCurrentItem() % getRealAdapter().getCount() + viewPager.getCurrentItem();
        // When the current item lies within the adapter, current % count equals current, so the
        // target is just position; e.g. count 5, current 3 and position 1 give 1 - 3 + 3 = 1.
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }


    /**
     * Set the interval of auto sliding.(in millisecond)
     *
     * @param duration duration
     */
    public void setDuration(long duration) {
        // Values under 500 ms are ignored. A running loop is restarted so the new period applies
        // at once.
        if (duration >= 500) {
            // When auto-play is stopped, the new value waits for the next start.
            interval = duration;
            if (autoPlayEnabled && isAutoPlaying) {
                restartAutoPlay();
            }
        }
    }

    /**
     * @param limit How many pages will be kept offscreen.
     */
    public void setOffscreenPageLimit(int limit) {
        // Replaces the limit of 3 set in initView.
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * @param margin Page margin.
     */
    public void setPageMargin(int margin) {
        // Gap between neighbouring pages in pixels; it replaces the 15 dp set in initView.
        viewPager.setPageMargin(margin);
    }

    /**
     * Set the transform animation of the viewpager.
     *
     * @param reverseDrawingOrder reverseDrawingOrder
     * @param transformer         transformer
     */
    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        // A true reverseDrawingOrder makes the pager draw its pages from last to first.
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Set custom duration on the animation of view pager sliding.
     *
     * @param sliderTransformDuration The duration of pager sliding animation in ms.
     * @param interpolator            Optional interpolator of animation.
     */
    public void setSliderTransformDuration(int sliderTransformDuration, Interpolator interpolator) {
        try {
            // Swaps ViewPager's private scroller by reflection to change the slide duration. Any
            // failure is ignored, and the default duration stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), interpolator, sliderTransformDuration);
            // The pager keeps this scroller for all later animated scrolls, including smooth
            // setCurrentItem calls.
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {

        }
    }

    /**
     * Sets the left and right margin of the view pager.
     *
     * @param margin margin
     */
    public void setViewPagerMargin(int margin) {
        // Assumes the pager's layout params are MarginLayoutParams; other params types make the
        // cast fail.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
        // Top and bottom margins are set to 0, replacing whatever the layout gave them.
        params.setMargins(margin, 0, margin, 0);
        // Setting the params again makes the pager lay out with the new margins.
        viewPager.setLayoutParams(params);
    }
}
