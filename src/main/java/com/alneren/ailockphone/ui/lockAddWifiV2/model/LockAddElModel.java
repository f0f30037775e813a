/*
 * Implements the model by passing each request body unchanged to the shared Api service. It
 * composes RxSchedulers.ioMain() onto the returned Observable, so every reply the presenter
 * subscribes to has that scheduling applied.
 */
package com.alneren.ailockphone.ui.lockAddWifiV2.model;

import androidx.annotation.NonNull;

import baserx.RxSchedulers;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV2.contract.LockAddElContract;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddElModel implements LockAddElContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> addLock(RequestBody pa) {
        return Api.getInstance().service.eWifiAddDevice(pa).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody pa) {
        // Same pattern as addLock: one service call plus the shared scheduler transformer.
        return Api.getInstance().service.getEWifiDeviceSetToken(pa).compose(RxSchedulers.ioMain());
    }
}
