/*
 * Runs the about screen's version check by calling the shared Api service and composing
 * RxSchedulers.ioMain() onto the returned Observable.
 */
package com.alneren.ailockphone.ui.about.model;

import baserx.RxSchedulers;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.ui.about.contract.AboutContract;

import rx.Observable;

public class AboutModel implements AboutContract.Model {
    @Override
    public Observable<GetVersionRes> getVersion(String versionCode) {
        // Only versionCode comes from the caller; the "2" argument and
        // AppConstant.APP_VERSION_UP_TYPE are fixed for every request.
        return Api.getInstance().service.getVersion(versionCode, "2", AppConstant.APP_VERSION_UP_TYPE)
                .compose(RxSchedulers.ioMain());
    }
}
