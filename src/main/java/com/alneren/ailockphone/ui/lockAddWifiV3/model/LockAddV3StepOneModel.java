/*
 * Sends the step-one token request through the shared Api service and applies
 * RxSchedulers.defaultTransformer. The presenter then only subscribes to an Observable whose
 * scheduling is already set. The Observable emits GetAddDeviceTokenRes.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.model;

import androidx.annotation.NonNull;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.ui.lockAddWifiV3.contract.LockAddV3StepOneContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddV3StepOneModel implements LockAddV3StepOneContract.Model {

    @Override
    public Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody requestBody) {
        return Api.getInstance()
                .service
                .getEWifiDeviceSetToken(requestBody)
                .compose(RxSchedulers.defaultTransformer());
    }
}
