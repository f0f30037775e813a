/*
 * Wraps the version check request: getVersion forwards the current version string, a fixed "2" and
 * AppConstant.APP_VERSION_UP_TYPE to the shared Api service, and returns the Observable for the
 * presenter to subscribe to.
 */
package com.alneren.ailockphone.ui.main.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.ui.main.contract.MainContract;

import baserx.RxSchedulers;

import rx.Observable;

/**
 * 主页面model
 */
public class MainModel implements MainContract.Model
{
    public MainModel()
    {
    }

    @Override
    public Observable<GetVersionRes> getVersion(String version)
    {
        return Api.getInstance().service.getVersion(version, "2",
                AppConstant.APP_VERSION_UP_TYPE)
                .compose(RxSchedulers.ioMain());
    }
}
