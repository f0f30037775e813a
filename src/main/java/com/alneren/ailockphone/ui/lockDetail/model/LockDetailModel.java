package com.alneren.ailockphone.ui.lockDetail.model;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetWxShareTokenRes;
import com.alneren.ailockphone.ui.lockDetail.contract.LockDetailContract;

import schedulers.RxSchedulers;

import okhttp3.RequestBody;

import rx.c_2;

/**
 * Each call returns the service stream with RxSchedulers.ioMain() applied, so requests run off the
 * main thread and results come back on it for the view.
 */
public class LockDetailModel implements LockDetailContract.Model {

    @Override
    public c_2<BaseResBean> delLock(@NonNull RequestBody body) {
        // Both delete and edit take a prepared request body; building the JSON is left to the
        // caller.
        return Api.getInstance().service.delLock(body)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseResBean> editLock(@NonNull RequestBody body) {
        return Api.getInstance().service.updateLock(body)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<GetWxShareTokenRes> getWxShareToken(@NonNull Long lockId) {
        return Api.getInstance().service.getWxShareToken(lockId)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseResBean> saveRecord(RequestBody body) {
        // Stores the request and response data of an app-driven unlock on the server.
        return Api.getInstance().service.lockAppOpenRecordSave(body).a(RxSchedulers.ioMain());
    }
}
