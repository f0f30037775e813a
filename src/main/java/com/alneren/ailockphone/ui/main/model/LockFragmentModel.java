/*
 * Builds the lock screen's two network requests, for the banner list and the lock list, from the
 * shared Api service. Each method composes the request with RxSchedulers.ioMain() and returns the
 * Observable without subscribing, so the caller decides when the call runs.
 */
package com.alneren.ailockphone.ui.main.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.ui.main.contract.LockFragmentContract;

import java.util.HashMap;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 主页面model
 */
public class LockFragmentModel implements LockFragmentContract.Model
{
    @Override
    public Observable<GetBannerRes> getBannerList(HashMap<String, Object> options)
    {
        // The options map goes to the service call unchanged, and the service comes from the
        // single instance returned by Api.getInstance().
        return Api.getInstance().service.getBannerList(options)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetLockRes> getLockList(RequestBody body)
    {
        return Api.getInstance().service.getLockList(body)
                .compose(RxSchedulers.ioMain());
    }
}
