/*
 * Ends the request chains built with RxSchedulers. The dialog opens in onStart and closes in
 * onCompleted, and onError calls onCompleted too, so every end of the stream closes it. A
 * presenter subclasses this and overrides one hook of each chain. The chains end in empty methods,
 * so a result that no hook handles is dropped silently.
 */
package baserx;

import android.app.Activity;
import android.content.Context;

import com.alraren.common.base.BaseEntity;

import retrofit2.HttpException;
import rx.Subscriber;
import ui.ProgressUtils;

/**
 * Subscriber of the app's requests: shows the loading dialog while asked to, hands an answer on
 * to onSuccess, an expired login (code 401) to onForbidden and a failure's message to onError.
 * Presenters name these hooks differently (deliver, handleResult, setResult, onData, onSucceed, _onNext,
 * onResult; onFailure, onFail, onFailed, _onError, handleError; _onForbidden, handleForbidden):
 * each default passes on to the next name, so a presenter overrides whichever it uses.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    protected Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog needs an Activity's window, so any other Context shows nothing even when
        // showDialog is true.
        if (showDialog && mContext instanceof Activity) {
            ProgressUtils.show(mContext);
        }
    }

    @Override
    public void onCompleted() {
        // Dismisses whenever showDialog is set, even when onStart showed nothing because the
        // context was not an Activity.
        if (showDialog) {
            ProgressUtils.dismiss();
        }
    }

    @Override
    public void onNext(T t) {
        // A parsed answer that reports forbidden goes only to onForbidden with its code message;
        // onSuccess never sees it.
        if (t instanceof BaseEntity.BaseResBean && ((BaseEntity.BaseResBean) t).forbidden()) {
            onForbidden(((BaseEntity.BaseResBean) t).codeMsg());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The stream ends here without onCompleted, so this call is what closes the dialog.
        onCompleted();
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            onForbidden(e.getMessage());
        } else {
            // This calls the String overload, not itself. An exception without a message, such as
            // a bare NullPointerException, passes its toString instead, so the text is never null.
            onError(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /**
     * Overriding any link without calling super stops the chain there, so later names such as
     * onResult no longer run.
     */
    protected void onSuccess(T t) {
        deliver(t);
    }

    protected void deliver(T t) {
        handleResult(t);
    }

    protected void handleResult(T t) {
        setResult(t);
    }

    protected void setResult(T t) {
        onData(t);
    }

    protected void onData(Object t) {
        onSucceed(t);
    }

    protected void onSucceed(Object t) {
        _onNext(t);
    }

    protected void _onNext(Object t) {
        onResult(t);
    }

    protected void onResult(Object t) {
    }

    protected void onError(String message) {
        onFailure(message);
    }

    protected void onFailure(String message) {
        onFail(message);
    }

    protected void onFail(String message) {
        onFailed(message);
    }

    protected void onFailed(String message) {
        _onError(message);
    }

    protected void _onError(String message) {
        handleError(message);
    }

    protected void handleError(String message) {
    }

    protected void onForbidden(String message) {
        _onForbidden(message);
    }

    protected void _onForbidden(String message) {
        handleForbidden(message);
    }

    protected void handleForbidden(String message) {
    }
}
