/*
 * Sends the caller's JSON body unchanged to the shared API service's token endpoint and applies
 * the io scheduler transformer, so the presenter only subscribes.
 */
package com.alneren.ailockphone.ui.lockAddEWifi.model;

import androidx.annotation.NonNull;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddEWifi.contract.LockAddEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddEWifiModel implements LockAddEWifiContract.Model {

    @Override
    public Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody body) {
        return Api.getInstance().service.getEWifiDeviceSetToken(body).compose(RxSchedulers.io());
    }

}
