/*
 * Sends the caller's RequestBody to the saveUserKey endpoint of the shared Api service and returns
 * the Observable composed with RxSchedulers.ioMain() for thread switching; nothing runs until it
 * is subscribed.
 */
package com.alneren.ailockphone.ui.lockUserAdd.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockUserAdd.contract.LockUserAddContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * LockUserAddActivity Model
 */
public class LockUserAddModel implements LockUserAddContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> addLockUser(@NonNull RequestBody requestBody) {
        return Api.getInstance()
                .service.saveUserKey(requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
