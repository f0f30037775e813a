/*
 * Runs the lock-share requests and routes their outcomes to the view. Each method subscribes to
 * the model's Observable with an RxSubscriber created with mContext and true, and adds the
 * subscription to mRxManager. Success, failure and forbidden responses each reach a fixed view
 * callback.
 */
package com.alneren.ailockphone.ui.lockShare.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.lockShare.contract.LockShareContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

/**
 * 锁分享 Presenter
 */
public class LockSharePresenter extends LockShareContract.Presenter {

    @Override
    public void onStart() {

    }


    @Override
    public void getVerifyCode(String phone, String smsType) {
        // Success and failure both end in getVerifyCodeRes, so the view handles one callback and
        // tells the two apart by the result code.
        mRxManager.add(((LockShareContract.Model) mModel).getVerifyCode(phone, smsType).subscribe(new RxSubscriber(mContext,
                true) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onFailure(String e) {
                // Wraps the failure text in a new result bean with the fixed code 404, so a
                // failure reaches the view in the same shape as a server result.
                BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                resBean.setCode(404);
                resBean.setMsg(e);
                ((LockShareContract.View) mView).getVerifyCodeRes(resBean);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockShareContract.View) mView).forbidden(msg);
            }

            @Override
            protected void onSuccess(Object e) {
                // The raw success object is cast to BaseResBean; any other type would throw
                // ClassCastException here.
                deliverVerifyCodeRes((BaseEntity.BaseResBean) e);
            }

            protected void deliverVerifyCodeRes(BaseEntity.BaseResBean res) {
                ((LockShareContract.View) mView).getVerifyCodeRes(res);
            }
        }));
    }

    @Override
    public void shareRegister(RequestBody requestBody) {
        // Mirrors getVerifyCode, but every outcome except forbidden goes to registerRes.
        mRxManager.add(((LockShareContract.Model) mModel).shareRegister(requestBody).subscribe(new RxSubscriber(mContext,
                true) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onFailure(String e) {
                BaseEntity.BaseResBean resBean = new BaseEntity.BaseResBean();
                resBean.setCode(404);
                resBean.setMsg(e);
                ((LockShareContract.View) mView).registerRes(resBean);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockShareContract.View) mView).forbidden(msg);
            }

            @Override
            protected void onSuccess(Object e) {
                deliverRegisterRes((BaseEntity.BaseResBean) e);
            }

            protected void deliverRegisterRes(BaseEntity.BaseResBean res) {
                ((LockShareContract.View) mView).registerRes(res);
            }
        }));
    }
}
