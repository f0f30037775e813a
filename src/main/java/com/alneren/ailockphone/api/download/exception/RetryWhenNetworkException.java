/*
 * Retry policy for an RxJava retryWhen chain. Each upstream failure is paired with an attempt
 * number. A network-type failure within budget is answered with a timer whose delay grows by
 * attempt, and the timer's emission makes the source resubscribe. Any other failure, or one past
 * the budget, ends the chain with the original error. The three settings are fixed at construction
 * and only read in call.
 */
package com.alneren.ailockphone.api.download.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {

    public RetryWhenNetworkException() {
    }

    /**
     * Number of retries allowed; the delay fields are in milliseconds.
     */
    private int count = 3;//重试次数
    private long delay = 3000;//延迟
    private long increaseDelay = 3000;//叠加延迟

    public RetryWhenNetworkException(int count, long delay) {
        this.count = count;
        this.delay = delay;
    }

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        // Zipping with range(1, count + 1) numbers failures from 1. The extra (count + 1)th slot
        // lets the last failure reach the error branch instead of the zip simply completing.
        return attempts.zipWith(Observable.range(1, count + 1), new Func2<Throwable, Integer, RetryInfo>() {
            @Override
            public RetryInfo call(Throwable throwable, Integer integer) {
                return new RetryInfo(throwable, integer);
            }
        }).flatMap(new Func1<RetryInfo, Observable<?>>() {
            @Override
            public Observable<?> call(RetryInfo retryInfo) {
                // With the defaults (count 3, delay 3000, increaseDelay 3000), attempts 1, 2 and 3
                // wait 3000, 6000 and 9000 ms before resubscribing, and attempt 4 re-emits its
                // error.
                if ((retryInfo.error instanceof ConnectException ||
                        retryInfo.error instanceof SocketTimeoutException ||
                        retryInfo.error instanceof TimeoutException) && retryInfo.attempt < count + 1) {
                    String s = "retry---->" + retryInfo.attempt;
                    return Observable.timer(delay + (retryInfo.attempt - 1) * increaseDelay,
                            TimeUnit.MILLISECONDS);
                }
                // Errors that are not connection or timeout failures stop the chain at once, even
                // on the first attempt.
                return Observable.error(retryInfo.error);
            }
        });
    }

    private class RetryInfo {
        private int attempt;
        private Throwable error;

        public RetryInfo(Throwable throwable, int i) {
            this.attempt = i;
            this.error = throwable;
        }
    }

}
