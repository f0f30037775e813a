package com.alneren.ailockphone.ui.lockShareUserList.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockShareUserListRes;
import com.alneren.ailockphone.ui.lockShareUserList.contract.LockShareUserListContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockShareUserListModel implements LockShareUserListContract.Model {

    @Override
    public Observable<GetLockShareUserListRes> getShareUserList(RequestBody body) {
        // Method named "a" is applied with RxSchedulers.defaultTransformer() to the service
        // call; its effect is set by that transformer.
        return Api.getInstance().service.getShareUserList(body).compose(RxSchedulers.defaultTransformer());
    }


}
