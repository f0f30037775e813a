/*
 * Implements the login and registration model by forwarding each call to the shared Api instance's
 * service and composing the resulting Observable with RxSchedulers.ioToMain(). Neither method
 * subscribes, so no request starts until the presenter subscribes.
 */
package com.alneren.ailockphone.ui.loginRegister.model;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.loginRegister.contract.LoginRegisterContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LoginRegisterModel implements LoginRegisterContract.Model {

    @Override
    public Observable<BaseResBean> getVerifyCode(String countryCode, String phoneNumber) {
        // The country code and phone number reach the service unchanged, with no checks at this
        // layer.
        return Api.getInstance()
                .service
                .getVerifyCode(countryCode, phoneNumber)
                .compose(RxSchedulers.<BaseResBean>ioToMain());
    }

    @Override
    public Observable<LoginRes> toLoginRegister(RequestBody data) {
        return Api.getInstance()
                .service
                .loginRegister(data)
                .compose(RxSchedulers.<LoginRes>ioToMain());
    }
}
