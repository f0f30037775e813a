/*
 * Runs the login model calls and relays their outcomes to the view. Each method subscribes to the
 * model's observable with an RxSubscriber, registers that subscription with mRxManager, and maps
 * the success, forbidden and error callbacks onto View methods. mModel and mView must be set
 * before either method runs, because both are cast to the contract types and used directly.
 */
package com.alneren.ailockphone.ui.login.presenter;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.login.contract.LoginContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void getVerifyCode(String mobile, String code) {
        // The subscriber is built with true here and false for login; the untyped success object
        // is cast to BaseResBean before it reaches the view.
        mRxManager.add(((LoginContract.Model) mModel).getVerifyCode(mobile, code).subscribe(new RxSubscriber(mContext, true) {
            @Override
            protected void onSuccess(Object resObj) {
                handleResult((BaseEntity.BaseResBean) resObj);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LoginContract.View) mView).forbidden(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleResult(BaseEntity.BaseResBean res) {
                ((LoginContract.View) mView).getVerifyCodeRes(res);
            }

            @Override
            protected void onError(String error) {
                // A failure becomes a synthetic response carrying code 404 and the error text, so
                // the view handles success and failure through the single getVerifyCodeRes
                // callback.
                BaseEntity.BaseResBean bean = new BaseEntity.BaseResBean();
                bean.setCode(404);
                bean.setMsg(error);
                ((LoginContract.View) mView).getVerifyCodeRes(bean);
            }
        }));
    }

    @Override
    public void toLogin(RequestBody params) {
        mRxManager.add(((LoginContract.Model) mModel).toLogin(params).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onSuccess(Object resObj) {
                handleResult((LoginRes) resObj);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LoginContract.View) mView).forbidden(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleResult(LoginRes res) {
                ((LoginContract.View) mView).showLoginResult(res);
            }

            @Override
            protected void onError(String error) {
                // As with the verification code, errors become a LoginRes with code 404 and the
                // error message, so showLoginResult sees them like a rejected login.
                LoginRes res = new LoginRes();
                res.setCode(404);
                res.setMsg(error);
                ((LoginContract.View) mView).showLoginResult(res);
            }
        }));
    }

}
