/*
 * Maps each contract request to a call on the shared Api service and applies
 * RxSchedulers.applySchedulers to the result, so callers get an Observable ready to subscribe to.
 * For detail, delete and effectiveness, the communication type picks the endpoint. The Y_UDP type
 * goes to one endpoint, and every other value goes to the Tcp variant. The nickname and coerce
 * requests always use a single endpoint.
 */
package com.alneren.ailockphone.ui.lockUserDetailEWifi.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.contract.LockUserDetailEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserDetailEWifiModel implements LockUserDetailEWifiContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> getLockUserDetail(@NonNull RequestBody requestBody, int communicationType) {
        // Only an exact match with the Y_UDP type takes this branch. Any other int, even one not
        // defined in Operation.CommunicationType, falls through to the Tcp query.
        if(communicationType== Operation.CommunicationType.Y_UDP.getType()){
            return Api.getInstance().service.queryEWifiUserKey(requestBody)
                    .compose(RxSchedulers.applySchedulers());
        }else{
            return Api.getInstance().service.queryTcpEWifiUserKey(requestBody)
                    .compose(RxSchedulers.applySchedulers());
        }
    }

    @Override
    public Observable<BaseEntity.BaseResBean> delLockUser(@NonNull RequestBody requestBody, int communicationType) {
        if(communicationType==Operation.CommunicationType.Y_UDP.getType()){
            return Api.getInstance().service.delEWifiUserKey(requestBody)
                    .compose(RxSchedulers.applySchedulers());
        }else{
            return Api.getInstance().service.delTcpEWifiUserKey(requestBody)
                    .compose(RxSchedulers.applySchedulers());
        }
    }

    @Override
    public Observable<BaseEntity.BaseResBean> editLockUserNickName(@NonNull RequestBody requestBody) {
        // There is one endpoint for nickname edits, so the same call is made whatever transport
        // the lock uses.
        return Api.getInstance().service.editEWifiUserKey(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> setLockUserForever(@NonNull RequestBody requestBody, int communicationType) {
        // Same selection rule as getLockUserDetail: Y_UDP goes to setLockUserEffectiveness, and
        // anything else goes to setTcpLockUserEffectiveness.
        if(communicationType==Operation.CommunicationType.Y_UDP.getType()){
            return Api.getInstance().service.setLockUserEffectiveness(requestBody)
                    .compose(RxSchedulers.applySchedulers());
        }else{
            return Api.getInstance().service.setTcpLockUserEffectiveness(requestBody)
                    .compose(RxSchedulers.applySchedulers());
        }
    }

    @Override
    public Observable<BaseEntity.BaseResBean> setCoerce(@NonNull RequestBody requestBody) {
        return Api.getInstance().service.setCoerce(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
}
