/*
 * Implements the model side of the contract by passing the request body to the API service's
 * getEWifiDeviceSetToken call.
 */
package com.alneren.ailockphone.ui.lockAddWifiV1.model;

import androidx.annotation.NonNull;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV1.contract.LockAddYlContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddYlModel implements LockAddYlContract.Model {
    @Override

    public Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody requestBody) {
        // Returns the Observable composed with RxSchedulers.ioMain() without subscribing; the
        // presenter subscribes.
        return Api.getInstance().service.getEWifiDeviceSetToken(requestBody).compose(RxSchedulers.ioMain());

    }
}
