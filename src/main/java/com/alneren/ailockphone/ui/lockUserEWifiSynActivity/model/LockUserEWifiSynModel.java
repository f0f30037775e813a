/*
 * Sends the user-sync request to one of two server endpoints, chosen by communication type.
 */
package com.alneren.ailockphone.ui.lockUserEWifiSynActivity.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.contract.LockUserEWifiSynContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserEWifiSynModel implements LockUserEWifiSynContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> synchEWifiLockUserList(@NonNull RequestBody body,int communicationType) {
        // Only Y_UDP uses the first endpoint; every other communication type goes to the TCP
        // endpoint.
        if(communicationType == Operation.CommunicationType.Y_UDP.getType()){
            return Api.getInstance().service.synchEWifiLockUserKeyList(body).compose(RxSchedulers.ioMain());
        }else{
            return Api.getInstance().service.synchTcpEWifiLockUserKeyList(body).compose(RxSchedulers.ioMain());
        }
    }
}
