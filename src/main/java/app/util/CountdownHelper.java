/*
 * Wraps Android's CountDownTimer so callers get ticks and completion through optional listeners;
 * an unset listener makes that callback do nothing.
 */
package app.util;

import android.os.CountDownTimer;

public class CountdownHelper extends CountDownTimer {

    public CountdownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountdownHelper(long millisInFuture) {
        // Defaults the tick interval to 1000 ms.
        this(millisInFuture, 1000);
    }

    /**
     * Both listeners are read at each callback, so one can be swapped while the timer runs.
     */
    private FinishListener finishListener;
    private TickListener tickListener;

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }

    @Override
    public void onFinish() {
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    @Override
    public void onTick(long l) {
        if (tickListener != null) {
            // Passes on the milliseconds left until the timer finishes.
            tickListener.onTick(l);
        }
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface TickListener {
        void onTick(long l);
    }

}
