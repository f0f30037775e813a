/*
 * Runs the two registration requests for the view. Each method asks the model for an Observable,
 * subscribes an RxSubscriber that reports the outcome to the view, and hands the subscription to
 * mRxManager. Success and ordinary failure both reach the same view callback, while a forbidden
 * outcome goes to the view's forbidden method instead.
 */
package com.alneren.ailockphone.ui.register.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.ui.register.contract.RegisterContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class RegisterPresenter extends RegisterContract.Presenter {
    private static final String TAG = "com.alneren.ailockphone.ui.register.presenter.RegisterPresenter";

    @Override
    public void getVerifyCode(String phoneNo, String codeType) {
        // The subscription is handed to mRxManager rather than kept here; the presenter holds no
        // reference of its own.
        mRxManager.add(((RegisterContract.Model) mModel).getVerifyCode(phoneNo, codeType)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(BaseEntity.BaseResBean verifyCodeResult) {
                        onVerifyCodeSuccess(verifyCodeResult);
                    }

                    protected void onVerifyCodeSuccess(BaseEntity.BaseResBean verifyCodeResult) {
                        ((RegisterContract.View) mView).getVerifyCodeRes(verifyCodeResult);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        // A failure is turned into a result bean with code 404 and the error text,
                        // so the view handles it through getVerifyCodeRes and must tell success
                        // from failure by the code, not by which callback ran.
                        BaseEntity.BaseResBean errorBean = new BaseEntity.BaseResBean();
                        errorBean.setCode(404);
                        errorBean.setMsg(errorMsg);
                        ((RegisterContract.View) mView).getVerifyCodeRes(errorBean);
                    }

                    @Override
                    protected void onForbidden(String errorMsg) {
                        ((RegisterContract.View) mView).forbidden(errorMsg);
                    }
                })
        );
    }

    /**
     * Nothing happens when the presenter starts; requests run only when the view calls one of the
     * two methods.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void register(RequestBody params) {
        mRxManager.add(((RegisterContract.Model) mModel).register(params)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(BaseEntity.BaseResBean body) {
                        onRegisterSuccess(body);
                    }

                    protected void onRegisterSuccess(BaseEntity.BaseResBean registerResult) {
                        ((RegisterContract.View) mView).registerRes(registerResult);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        // As on the verification-code failure path, registerRes receives a built
                        // bean with code 404 and the message.
                        BaseEntity.BaseResBean errorBean = new BaseEntity.BaseResBean();
                        errorBean.setCode(404);
                        errorBean.setMsg(errorMsg);
                        ((RegisterContract.View) mView).registerRes(errorBean);
                    }

                    @Override
                    protected void onForbidden(String errorMsg) {
                        ((RegisterContract.View) mView).forbidden(errorMsg);
                    }
                }));
    }
}
