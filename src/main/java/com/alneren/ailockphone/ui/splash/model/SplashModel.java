/*
 * Fetches the splash banner from the remote getBannerForSplash endpoint, always with the fixed
 * argument "en", and returns the reply as an observable.
 */
package com.alneren.ailockphone.ui.splash.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;
import com.alneren.ailockphone.ui.splash.contract.SplashContract;

import baserx.RxSchedulers;

import rx.Observable;

public class SplashModel implements SplashContract.Model
{
    @Override
    public Observable<GetBannerForSplashRes> getSplash()
    {
        // Composing RxSchedulers.mainThread() sets the thread on which the presenter's subscriber
        // gets results.
        return  Api
                .getInstance()
                .service
                .getBannerForSplash("en")
                .compose(RxSchedulers.mainThread());
    }
}
