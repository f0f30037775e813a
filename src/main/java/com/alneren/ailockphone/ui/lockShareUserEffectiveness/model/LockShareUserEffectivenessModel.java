/*
 * Sends the share-user time-limit request through the shared Api service and applies the
 * RxSchedulers transformer to the observable. It then returns that observable to the presenter,
 * which subscribes to it.
 */
package com.alneren.ailockphone.ui.lockShareUserEffectiveness.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.contract.LockShareUserEffectivenessContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * <p>
 * description：分享用户有效性设置Model
 *
 */
public class LockShareUserEffectivenessModel implements LockShareUserEffectivenessContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> setLockShareUserTimeLimit(RequestBody requestBody) {
        return Api.getInstance().service.setShareUserTimeLimit(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
}
