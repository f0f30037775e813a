/*
 * Sends the lifecycle request through the shared Api service and composes
 * RxSchedulers.applySchedulers(), so the presenter's subscriber runs on whatever schedulers that
 * helper picks.
 */
package com.alneren.ailockphone.ui.lockInduction.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockInduction.contract.ChangeInductionContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class ChangeInductionModel implements ChangeInductionContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> minioBucketLifeCycle(RequestBody requestBody) {
        return Api.getInstance().service.minioBucketLifeCycle(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
}
