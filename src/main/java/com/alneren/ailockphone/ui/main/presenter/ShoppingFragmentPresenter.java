package com.alneren.ailockphone.ui.main.presenter;

import com.alraren.common.baserx.f;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;
import com.alneren.ailockphone.ui.main.contract.ShoppingFragmentContract;

import okhttp3.RequestBody;

public class ShoppingFragmentPresenter extends ShoppingFragmentContract.Presenter {

    @Override
    public void getBannerList() {
        // The subscription is handed to mRxManager so it is tracked with the presenter. Banners
        // use the flag true, goods use false.
        mRxManager.add(mModel.getBannerList().a(new f<GetBannerForGoodsRes>(mContext, true) {
            @Override
            protected void b(String forbidden) {
                mView.forbidden(forbidden);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void a(GetBannerForGoodsRes result) {
                mView.showBannerList(result);
            }

            @Override
            protected void a(String errorMsg) {
                // A failure reaches the view as a result built here, with code 404 and the error
                // text, so showBannerList handles both outcomes.
                GetBannerForGoodsRes result = new GetBannerForGoodsRes();
                result.code = 404;
                result.msg = errorMsg;
                mView.showBannerList(result);
            }
        }));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getGoodsList(RequestBody body, int page) {
        mRxManager.add(mModel.getGoodsList(body).a(new f<GetGoodsRes>(mContext, false) {
            @Override
            protected void b(String forbidden) {
                mView.forbidden(forbidden);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void a(GetGoodsRes result) {
                // page is passed on for success and failure alike, so the view can tell which page
                // a result belongs to.
                mView.showGoodsList(result, page);
            }

            @Override
            protected void a(String errorMsg) {
                GetGoodsRes result = new GetGoodsRes();
                result.code = 404;
                result.msg = errorMsg;
                mView.showGoodsList(result, page);
            }
        }));
    }
}
