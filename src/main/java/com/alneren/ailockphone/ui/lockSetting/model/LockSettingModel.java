/*
 * Implements the lock-setting model by passing the caller's request body to Api's judgeLockCanAdd
 * service call and composing the resulting Observable with RxSchedulers.ioMain().
 */
package com.alneren.ailockphone.ui.lockSetting.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.JudgeLockIsCanAddRes;
import com.alneren.ailockphone.ui.lockSetting.contract.LockSettingContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockSettingModel implements LockSettingContract.Model {

    private static final String TAG = LockSettingModel.class.getName();

    @Override
    public Observable<JudgeLockIsCanAddRes> judgeLockCanAdd(RequestBody requestBody) {
        return Api.getInstance().service.judgeLockCanAdd(requestBody).compose(RxSchedulers.ioMain());
    }

}
