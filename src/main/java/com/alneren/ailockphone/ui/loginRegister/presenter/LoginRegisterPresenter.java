/*
 * Drives the login and registration screen. Each public method takes the model's Observable,
 * subscribes an RxSubscriber built with mContext, and registers that subscription with mRxManager.
 * Success, error and forbidden outcomes are mapped onto view callbacks, and both success and error
 * go to the same result method, so the view tells failures apart by the result code.
 */
package com.alneren.ailockphone.ui.loginRegister.presenter;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.loginRegister.contract.LoginRegisterContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LoginRegisterPresenter extends LoginRegisterContract.Presenter {

    @Override
    public void getVerifyCode(String countryCode, String phoneNumber) {
        // mModel and mView are cast to the contract types before use. The second RxSubscriber
        // argument is true here, while the login request passes false.
        mRxManager.add(((LoginRegisterContract.Model) mModel).getVerifyCode(countryCode, phoneNumber)
                .subscribe(new RxSubscriber<BaseResBean>(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(BaseResBean data) {
                        handleVerifyCodeRes(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Report the failure to the view as a 404 result
                        BaseResBean bean = new BaseResBean();
                        bean.setCode(404);
                        bean.setMsg(msg);
                        ((LoginRegisterContract.View) mView).getVerifyCodeRes(bean);
                    }

                    // Forbidden responses skip getVerifyCodeRes and go straight to the view's
                    // forbidden callback with the message.
                    @Override
                    protected void onForbidden(String msg) {
                        ((LoginRegisterContract.View) mView).forbidden(msg);
                    }

                    // Passes the server's bean through unchanged, so the server's own code and
                    // message reach the same callback that also receives the synthetic 404 used
                    // for errors.
                    protected void handleVerifyCodeRes(BaseResBean deviceBtaList) {
                        ((LoginRegisterContract.View) mView).getVerifyCodeRes(deviceBtaList);
                    }
                }));
    }

    @Override
    public void toLoginRegister(RequestBody data) {
        mRxManager.add(((LoginRegisterContract.Model) mModel).toLoginRegister(data)
                .subscribe(new RxSubscriber<LoginRes>(mContext, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(LoginRes data) {
                        handleLoginRes(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Report the failure to the view as a 404 result
                        LoginRes loginRes = new LoginRes();
                        loginRes.setCode(404);
                        loginRes.setMsg(msg);
                        ((LoginRegisterContract.View) mView).showLoginResult(loginRes);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((LoginRegisterContract.View) mView).forbidden(msg);
                    }

                    // The login flow has the same shape as the verify-code flow. The server's
                    // LoginRes goes to showLoginResult as it is, and errors arrive there too as a
                    // LoginRes with code 404, so the view must check the code before reading login
                    // data.
                    protected void handleLoginRes(LoginRes deviceBtaList) {
                        ((LoginRegisterContract.View) mView).showLoginResult(deviceBtaList);
                    }
                }));
    }
}
