/*
 * Posts the lock registration body to the shared Api service and applies the common scheduler
 * transform, returning an Observable of the base response for the presenter to subscribe to.
 */
package com.alneren.ailockphone.ui.lockAdd.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockAdd.contract.LockAddContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockAddModel implements LockAddContract.Model {

    @Override
    public Observable<BaseEntity.BaseResBean> addLock(RequestBody requestBody) {
        return Api.getInstance().service.addLock(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

}
