/*
 * Sends the add-device body through the same eWifiAddDevice endpoint as the step-two model,
 * composed with RxSchedulers.defaultTransformer, and returns the BaseResBean Observable for the
 * presenter to subscribe to.
 */
package com.alneren.ailockphone.ui.lockAddYLX2600.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockAddYLX2600.contract.LockAddV4Contract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddV4Model implements LockAddV4Contract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> addLock(RequestBody body) {
        return Api.getInstance()
                .service
                .eWifiAddDevice(body)
                .compose(RxSchedulers.defaultTransformer());
    }
}
