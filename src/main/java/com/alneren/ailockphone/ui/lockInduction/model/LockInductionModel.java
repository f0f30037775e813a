/*
 * Wraps two calls on the shared Api service. Each passes its request body through unchanged and
 * composes RxSchedulers.applySchedulers(), so threading is set here rather than in
 * LockInductionPresenter.
 */
package com.alneren.ailockphone.ui.lockInduction.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.GetLockInducEventLogListRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.ui.lockInduction.contract.LockInductionContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockInductionModel implements LockInductionContract.Model {
    @Override
    public Observable<GetPresignedObjectUrlRes> getPresignedUrl(RequestBody requestBody) {
        return Api.getInstance().service.getPresignedUrl(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Expects a body the caller has already built, because this model serializes nothing.
     */
    @Override
    public Observable<GetLockInducEventLogListRes> getInducEventListForDate(RequestBody body) {
        return Api.getInstance().service.getInducEventListForDate(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
