/*
 * Posts the step-two add-device body through the shared Api service's eWifiAddDevice call,
 * composed with RxSchedulers.defaultTransformer so the presenter only subscribes; the result is
 * the generic BaseResBean.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockAddWifiV3.contract.LockAddV3StepTwoContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddV3StepTwoModel implements LockAddV3StepTwoContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> addLock(RequestBody body) {
        return Api.getInstance()
                .service
                .eWifiAddDevice(body)
                .compose(RxSchedulers.defaultTransformer());
    }
}
