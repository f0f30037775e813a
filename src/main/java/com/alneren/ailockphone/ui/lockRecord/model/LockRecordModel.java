/*
 * Wraps the shared Api service: each method passes the request body to one service call and
 * composes the result with RxSchedulers.io(), leaving subscription to the caller.
 */
package com.alneren.ailockphone.ui.lockRecord.model;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockRecordRes;
import com.alneren.ailockphone.ui.lockRecord.contract.LockRecordContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockRecordModel implements LockRecordContract.Model {

    @Override
    public Observable<GetLockRecordRes> getRecordList(RequestBody params) {
        return Api.getInstance().service.getLockOpenRecordList(params).compose(RxSchedulers.io());
    }

    @Override
    public Observable<BaseEntity.BaseResBean> syncRecordList(RequestBody params) {
        return Api.getInstance().service.lockOpenRecordSync(params).compose(RxSchedulers.io());
    }

}
