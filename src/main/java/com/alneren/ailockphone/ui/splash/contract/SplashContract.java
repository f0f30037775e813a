/*
 * Declares the view, model and presenter roles for the getSplash banner request; its reply or
 * error result reaches the view through getSplashRes.
 */
package com.alneren.ailockphone.ui.splash.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;

public interface SplashContract
{
    interface View
    {
        void showErrorTip(String msg);

        void forbidden(String msg);

        void showLoading(String title);

        void stopLoading();


        /**
         * Also called with a locally built result carrying code 404 when the request fails.
         */
        void getSplashRes(GetBannerForSplashRes res);
    }

    interface Model extends BaseModel
    {
        rx.Observable<GetBannerForSplashRes> getSplash();
    }

    abstract class Presenter extends BasePresenter
    {
        public abstract void getSplash();
    }
}
