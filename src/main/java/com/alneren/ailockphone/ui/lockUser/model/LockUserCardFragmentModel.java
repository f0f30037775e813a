/*
 * Fetches the lock user list by passing the request body to the API service's getUserKeyList call
 * and applying the RxSchedulers.io() transformer before the presenter subscribes.
 */
package com.alneren.ailockphone.ui.lockUser.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockUserListRes;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserCardFragmentContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class LockUserCardFragmentModel implements LockUserCardFragmentContract.Model{

    @Override
    public Observable<GetLockUserListRes> getLockUserNickNameList(RequestBody requestBody) {
        return Api.getInstance().service.getUserKeyList(requestBody)
                .compose(RxSchedulers.io());
    }
}
