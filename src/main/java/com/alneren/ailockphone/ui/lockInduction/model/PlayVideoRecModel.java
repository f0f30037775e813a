/*
 * Forwards a ready JSON body to the shared Api service's presigned URL call and composes
 * RxSchedulers.applySchedulers(). It makes the same call as LockInductionModel but serves the
 * video playback contract.
 */
package com.alneren.ailockphone.ui.lockInduction.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.ui.lockInduction.contract.PlayVideoRecContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class PlayVideoRecModel implements PlayVideoRecContract.Model {
    @Override
    public Observable<GetPresignedObjectUrlRes> getPresignedUrl(RequestBody requestBody) {
        return Api.getInstance().service.getPresignedUrl(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
}
