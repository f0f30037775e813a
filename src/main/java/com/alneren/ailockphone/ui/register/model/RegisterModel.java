/*
 * Implements the registration model by forwarding each request unchanged to the singleton Api
 * service and applying RxSchedulers.applySchedulers to the returned Observable, so callers receive
 * streams whose scheduling is already set and only need to subscribe.
 */
package com.alneren.ailockphone.ui.register.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.register.contract.RegisterContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> register(RequestBody params) {
        return Api.getInstance().service.register(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> getVerifyCode(String phoneNo, String codeType) {
        return Api.getInstance().service.getVerifyCode(phoneNo, codeType)
                .compose(RxSchedulers.applySchedulers());
    }
}
