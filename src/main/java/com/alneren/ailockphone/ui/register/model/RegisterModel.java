package com.alneren.ailockphone.ui.register.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.register.contract.RegisterContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.c_2;

/**
 * Each call returns the service observable with the shared scheduler transformer applied, so
 * subscribers get results on the thread that transformer chooses.
 */
public class RegisterModel implements RegisterContract.Model {
    @Override
    public c_2<BaseEntity.BaseResBean> register(RequestBody params) {
        return Api.getInstance().service.register(params)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseEntity.BaseResBean> getVerifyCode(String phoneNo, String codeType) {
        return Api.getInstance().service.getVerifyCode(phoneNo, codeType)
                .a(RxSchedulers.applySchedulers());
    }
}
