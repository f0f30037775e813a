/*
 * Carries out the contract's two server calls by forwarding each request body to the shared Api
 * service and switching the work to the io scheduler.
 */
package com.alneren.ailockphone.ui.lockUserDetail.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockUserDetail.contract.LockUserDetailContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserDetailModel implements LockUserDetailContract.Model {
    @Override
    public Observable<BaseEntity.BaseResBean> delLockUser(RequestBody requestBody) {
        // Returns the service Observable composed with RxSchedulers.io(), so subscribers in the
        // presenter do not need to set threads themselves.
        return Api.getInstance().service.delUserKey(requestBody)
                .compose(RxSchedulers.io());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> editLockUserNickName(RequestBody requestBody) {
        return Api.getInstance().service.saveUserKey(requestBody)
                .compose(RxSchedulers.io());
    }
}
