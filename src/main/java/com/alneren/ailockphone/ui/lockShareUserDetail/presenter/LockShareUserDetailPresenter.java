/*
 * Runs the three shared-user requests by subscribing an RxSubscriber to the matching Model
 * Observable and adding that subscription to mRxManager. Success and failure both end in the same
 * View result method. On failure the View receives a locally built BaseResBean with code 404 and
 * the error message, while a forbidden response goes to View.forbidden instead. The three methods
 * differ only in the Model call and the View callback they use.
 */
package com.alneren.ailockphone.ui.lockShareUserDetail.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.lockShareUserDetail.contract.LockShareUserDetailContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LockShareUserDetailPresenter extends LockShareUserDetailContract.Presenter {
    private static final String TAG = LockShareUserDetailPresenter.class.getCanonicalName();

    /**
     * Left empty, so nothing is requested when the presenter starts and every call waits for the
     * view to trigger it.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void delLockShareUser(@NonNull RequestBody body) {
        // The base presenter's mModel and mView are cast to the contract types here and inside
        // each callback.
        mRxManager.add(((LockShareUserDetailContract.Model) mModel).delLockShareUser(body).subscribe(new RxSubscriber(mContext, true) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onError(String message) {
                // Every failure becomes code 404, whatever the real cause. A View that reads only
                // the code therefore sees a network error and a server rejection the same way, and
                // only the message tells them apart.
                BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                resBean.setCode(404);
                resBean.setMsg(message);
                ((LockShareUserDetailContract.View) mView).delLockShareUserRes(resBean);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockShareUserDetailContract.View) mView).forbidden(msg);
            }

            @Override
            protected void onSuccess(Object response) {
                // The cast relies on the Model declaring Observable of BaseResBean; any other
                // emitted type would throw ClassCastException here.
                deliverResult((BaseEntity.BaseResBean) response);
            }

            // Sends the server's own response object to the View, so success and the synthesized
            // 404 share one View method.
            protected void deliverResult(BaseEntity.BaseResBean response) {
                ((LockShareUserDetailContract.View) mView).delLockShareUserRes(response);
            }
        }));
    }

    @Override
    public void setLockShareUserNickName(@NonNull RequestBody body) {
        mRxManager.add(((LockShareUserDetailContract.Model) mModel).setLockShareUserNickName(body).subscribe(new RxSubscriber(mContext, true) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onError(String message) {
                // Same 404 result as in deletion, sent to the nickname callback.
                BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                resBean.setCode(404);
                resBean.setMsg(message);
                ((LockShareUserDetailContract.View) mView).setLockShareUserNickNameRes(resBean);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockShareUserDetailContract.View) mView).forbidden(msg);
            }

            @Override
            protected void onSuccess(Object response) {
                deliverResult((BaseEntity.BaseResBean) response);
            }

            protected void deliverResult(BaseEntity.BaseResBean response) {
                ((LockShareUserDetailContract.View) mView).setLockShareUserNickNameRes(response);
            }
        }));
    }

    @Override
    public void setLockShareUserForever(@NonNull RequestBody body) {
        // The permanent-access result goes to setLockUserForeverRes, whose name differs from this
        // method's, so keep the two paired when renaming either.
        mRxManager.add(((LockShareUserDetailContract.Model) mModel).setLockShareUserForever(body).subscribe(new RxSubscriber(mContext, true) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onError(String message) {
                // Failure is again reported as a 404 result through setLockUserForeverRes.
                BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                resBean.setCode(404);
                resBean.setMsg(message);
                ((LockShareUserDetailContract.View) mView).setLockUserForeverRes(resBean);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockShareUserDetailContract.View) mView).forbidden(msg);
            }

            @Override
            protected void onSuccess(Object response) {
                deliverResult((BaseEntity.BaseResBean) response);
            }

            protected void deliverResult(BaseEntity.BaseResBean response) {
                ((LockShareUserDetailContract.View) mView).setLockUserForeverRes(response);
            }
        }));
    }
}
