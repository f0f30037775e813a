package com.alneren.ailockphone.ui.splash.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;
import com.alneren.ailockphone.ui.splash.contract.SplashContract;

import network.RxSchedulers;

import rx.c_2;

public class SplashModel implements SplashContract.Model
{
    @Override
    public c_2<GetBannerForSplashRes> getSplash()
    {
        // The language code is fixed to "en"; results are delivered on the main thread.
        return  Api
                .getInstance()
                .service
                .getBannerForSplash("en")
                .a(RxSchedulers.mainThread());
    }
}
