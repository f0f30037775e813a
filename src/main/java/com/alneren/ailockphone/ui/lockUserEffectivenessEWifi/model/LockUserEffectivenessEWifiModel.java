/*
 * Sends a request to change a lock user's validity period. A type equal to Y_UDP's value goes to
 * setLockUserEffectiveness, and any other type goes to setTcpLockUserEffectiveness. Both results
 * are composed with RxSchedulers.defaultScheduler() before they are returned to the presenter.
 */
package com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.contract.LockUserEffectivenessEWifiContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserEffectivenessEWifiModel implements
        LockUserEffectivenessEWifiContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> setLockUserEffectiveness(
            RequestBody body, int communicationType) {
        if (communicationType == Operation.CommunicationType.Y_UDP.getType()) {
            return Api.getInstance().service.setLockUserEffectiveness(body)
                    .compose(RxSchedulers.defaultScheduler());
        } else {
            return Api.getInstance().service.setTcpLockUserEffectiveness(body)
                    .compose(RxSchedulers.defaultScheduler());
        }
    }
}
