/*
 * Fetches one page of e-WiFi lock users by passing the presenter's JSON body straight to the
 * shared Api service's getEWifiLockUserKeyList call, then applies the RxSchedulers.ioMain()
 * transformer before returning the observable.
 */
package com.alneren.ailockphone.ui.lockUserListEWifi.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiUserListRes;
import com.alneren.ailockphone.ui.lockUserListEWifi.contract.LockUserListEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserListEWifiModel implements LockUserListEWifiContract.Model {


    @Override
    public Observable<GetLockEWifiUserListRes> getUserList(RequestBody body) {
        return
                Api.getInstance().service
                        .getEWifiLockUserKeyList(body).compose(RxSchedulers.ioMain());
    }
}
