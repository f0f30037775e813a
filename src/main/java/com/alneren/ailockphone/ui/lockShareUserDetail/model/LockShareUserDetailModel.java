/*
 * Maps each contract operation onto one call of the shared Api service. The caller's RequestBody
 * is passed through unchanged, and the resulting Observable is composed with
 * RxSchedulers.applySchedulers() before the presenter subscribes to it.
 */
package com.alneren.ailockphone.ui.lockShareUserDetail.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockShareUserDetail.contract.LockShareUserDetailContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockShareUserDetailModel implements LockShareUserDetailContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> delLockShareUser(RequestBody body) {
        // Deleting a shared user goes to the relieveShare endpoint.
        return Api.getInstance().service.relieveShare(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> setLockShareUserNickName(RequestBody body) {
        return Api.getInstance().service.setShareUserNickName(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> setLockShareUserForever(RequestBody body) {
        // The permanent-access operation goes to setShareUserLimitForever.
        return Api.getInstance().service.setShareUserLimitForever(body).compose(RxSchedulers.applySchedulers());
    }
}
