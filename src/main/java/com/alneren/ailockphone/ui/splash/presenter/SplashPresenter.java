/*
 * Runs the getSplash request and passes its outcome to the view: a reply, or a 404 result built
 * from the error text, goes to getSplashRes, and a forbidden response goes to forbidden. The
 * subscription is added to mRxManager, and mModel and mView must be set before calling.
 */
package com.alneren.ailockphone.ui.splash.presenter;

import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;
import com.alneren.ailockphone.ui.splash.contract.SplashContract;

import baserx.RxSubscriber;

public class SplashPresenter extends SplashContract.Presenter
{

    private static final String TAG = SplashPresenter.class.getCanonicalName();

         @Override
    public void getSplash()
    {
        // The second RxSubscriber argument is false here, whereas the SOS presenter passes true.
        mRxManager.add(((SplashContract.Model) mModel).getSplash().subscribe(new RxSubscriber<GetBannerForSplashRes>(mContext, false)
        {
            @Override
            protected void onSuccess(GetBannerForSplashRes customBean)
            {
                showResult(customBean);
            }

            protected void showResult(GetBannerForSplashRes customBean)
            {
                ((SplashContract.View) mView).getSplashRes(customBean);

            }

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            protected void onError(String errorMsg)
            {
                // Failures become a GetBannerForSplashRes with code 404 and the error message, so
                // the view can tell errors from replies only by that code.
                GetBannerForSplashRes customBean = new GetBannerForSplashRes();
                customBean.setCode(404);
                customBean.setMsg(errorMsg);
                ((SplashContract.View) mView).getSplashRes(customBean);
            }

            @Override
            protected void onForbidden(String errorMsg)
            {
                ((SplashContract.View) mView).forbidden(errorMsg);
            }
        }));
    }

     /**
      * Nothing is requested at start; getSplash must be called explicitly.
      */
     @Override
     public void onStart()
     {

     }
 }
