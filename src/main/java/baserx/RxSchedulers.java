/*
 * Gives the single thread transformer that the app's requests compose onto an Observable. ioMain
 * and every alias below return the same behaviour, so a presenter can call any of the names and
 * get the same threads.
 */
package baserx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one thread rule of the app's requests: work on the IO threads, results on the main thread.
 * Every name here gives that same transformer.
 */
public class RxSchedulers {

    public static <T> Observable.Transformer<T, T> ioMain() {
        // Subscribing and unsubscribing both run on the IO pool, so the request and its
        // cancellation stay off the main thread. Only the items, the error and the completion are
        // moved to the main thread for the subscriber.
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return ioMain();
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return ioMain();
    }

    public static <T> Observable.Transformer<T, T> io() {
        return ioMain();
    }

    public static <T> Observable.Transformer<T, T> mainThread() {
        return ioMain();
    }

    public static <T> Observable.Transformer<T, T> defaultScheduler() {
        return ioMain();
    }

    public static <T> Observable.Transformer<T, T> defaultTransformer() {
        return ioMain();
    }
}
