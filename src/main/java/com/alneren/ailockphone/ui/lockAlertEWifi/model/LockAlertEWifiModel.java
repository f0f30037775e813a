/*
 * Sends the JSON request body to the shared Api service's alert log call and applies
 * RxSchedulers.mainThread() to the returned Observable before the presenter subscribes to it.
 */
package com.alneren.ailockphone.ui.lockAlertEWifi.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiAlertRes;
import com.alneren.ailockphone.ui.lockAlertEWifi.contract.LockAlertEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * M 层实现
 */

public class LockAlertEWifiModel implements LockAlertEWifiContract.Model {

    public LockAlertEWifiModel() {
    }

    @Override
    public Observable<GetLockEWifiAlertRes> getAlertList(RequestBody requestBody) {
        return Api.getInstance().service.getEWifiLockAlertLogList(requestBody).compose(RxSchedulers.mainThread());
    }
}
