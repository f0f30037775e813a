/*
 * Turns each contract call into a request on the shared Api service and applies
 * RxSchedulers.applySchedulers() before returning the Observable. The model holds no state.
 */
package com.alneren.ailockphone.ui.lockShare.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockShare.contract.LockShareContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 锁分享 Model
 */
public class LockShareModel implements LockShareContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> getVerifyCode(String phone, String smsType) {
        return Api.getInstance()
                .service
                .getVerifyCode(phone, smsType)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The body is forwarded unchanged; the caller decides its fields.
     */
    @Override
    public Observable<BaseEntity.BaseResBean> shareRegister(RequestBody body) {
        return Api.getInstance()
                .service
                .shareRegister(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
