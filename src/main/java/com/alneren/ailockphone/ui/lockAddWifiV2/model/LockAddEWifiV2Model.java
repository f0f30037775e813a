/*
 * Implements the contract's model. Each method hands the given request body to the matching
 * service call on the shared Api singleton and applies RxSchedulers.applySchedulers() to the
 * resulting Observable.
 */
package com.alneren.ailockphone.ui.lockAddWifiV2.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV2.contract.LockAddEWifiV2Contract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddEWifiV2Model implements LockAddEWifiV2Contract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> addLock(RequestBody body) {
        // Nothing is sent until the presenter subscribes, and the presenter adds that subscription
        // to its RxManager.
        return Api.getInstance().service.eWifiAddDevice(body)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody body) {
        return Api.getInstance().service.getEWifiDeviceSetToken(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
