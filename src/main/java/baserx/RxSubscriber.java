package baserx;

import android.app.Activity;
import android.content.Context;

import com.alraren.common.base.BaseEntity;

import retrofit2.HttpException;
import rx.Subscriber;
import ui.ProgressUtils;

/**
 * Subscriber of the app's requests: shows the loading dialog while asked to, hands an answer on
 * to onSuccess, an expired login (code 401) to onForbidden and a failure's message to onError,
 * whose default passes it to onFailure.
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
        if (showDialog && mContext instanceof Activity) {
            ProgressUtils.show(mContext);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            ProgressUtils.dismiss();
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseEntity.BaseResBean && ((BaseEntity.BaseResBean) t).forbidden()) {
            onForbidden(((BaseEntity.BaseResBean) t).codeMsg());
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onCompleted();
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            onForbidden(e.getMessage());
        } else {
            onError(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    protected void onSuccess(T t) {
    }

    protected void onError(String message) {
        onFailure(message);
    }

    protected void onFailure(String message) {
    }

    protected void onForbidden(String message) {
    }
}
