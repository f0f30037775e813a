/*
 * Forwards record-list and remote-read request bodies to Api service calls, composing each
 * Observable with RxSchedulers.ioMain() before the presenter subscribes to it.
 */
package com.alneren.ailockphone.ui.lockRecordEWifi.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiRecordRes;
import com.alneren.ailockphone.ui.lockRecordEWifi.contract.LockRecordEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockRecordEWifiModel implements LockRecordEWifiContract.Model {
    @Override
    public Observable<GetLockEWifiRecordRes> getRecordList(RequestBody requestBody) {
        return Api.getInstance().service.getEWifiLockOpenLogList(requestBody).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> readRecord(@NonNull RequestBody requestBody, int comType) {
        // Only Y_UDP selects the UDP endpoint; any other value, including an unrecognized one,
        // falls through to the TCP endpoint.
        if (comType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.udpReadRecord(requestBody).compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.tcpReadRecord(requestBody).compose(RxSchedulers.ioMain());
        }
    }
}
