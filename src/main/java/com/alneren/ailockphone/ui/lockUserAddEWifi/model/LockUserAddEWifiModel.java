/*
 * Sends the add-user request to one of two service endpoints, chosen by communication type, and
 * applies the shared ioMain scheduler transform to whichever Observable is picked.
 */
package com.alneren.ailockphone.ui.lockUserAddEWifi.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockUserAddEWifi.contract.LockUserAddEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserAddEWifiModel implements LockUserAddEWifiContract.Model {
    /**
     * 按通信类型选择UDP或TCP接口添加wifi锁用户
     */
    @Override
    public Observable<BaseResBean> addEWifiUserKey(@NonNull RequestBody body, int type) {
        // Only an exact match with Y_UDP's type goes to the UDP endpoint. Every other int,
        // including unknown values, falls through to the TCP endpoint.
        if (type == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.addEWifiUserKey(body).compose(RxSchedulers.ioMain());
        } else {
            return Api.getInstance().service.addTcpEWifiUserKey(body).compose(RxSchedulers.ioMain());
        }
    }

}
