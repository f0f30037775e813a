/*
 * Implements the login model by forwarding each request to the shared Api service and composing
 * the returned observable with RxSchedulers.ioMain before the presenter subscribes to it.
 */
package com.alneren.ailockphone.ui.login.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.login.contract.LoginContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> getVerifyCode(String mobile, String code) {
        // The mobile number and code reach the service unchanged; no validation happens at this
        // layer.
        return Api.getInstance().service.getVerifyCode(mobile, code)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<LoginRes> toLogin(RequestBody params) {
        return Api.getInstance().service.login(params).compose(RxSchedulers.ioMain());
    }
}
