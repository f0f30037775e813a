/*
 * Implements the lock detail Model by forwarding each request to Api.getInstance().service and
 * composing the result with RxSchedulers.ioMain(), with no logic of its own.
 */
package com.alneren.ailockphone.ui.lockDetail.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetWxShareTokenRes;
import com.alneren.ailockphone.ui.lockDetail.contract.LockDetailContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockDetailModel implements LockDetailContract.Model {

    @Override
    public Observable<BaseResBean> delLock(@NonNull RequestBody body) {
        return Api.getInstance().service.delLock(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResBean> editLock(@NonNull RequestBody body) {
        // Editing maps to the service's updateLock endpoint; the name differs but the body is
        // passed through as given.
        return Api.getInstance().service.updateLock(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetWxShareTokenRes> getWxShareToken(@NonNull Long lockId) {
        return Api.getInstance().service.getWxShareToken(lockId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResBean> saveRecord(RequestBody body) {
        // App open records are stored through lockAppOpenRecordSave; unlike the other methods
        // here, the body is not marked @NonNull.
        return Api.getInstance().service.lockAppOpenRecordSave(body).compose(RxSchedulers.ioMain());
    }
}
