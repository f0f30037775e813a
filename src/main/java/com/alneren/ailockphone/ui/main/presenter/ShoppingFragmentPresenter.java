/*
 * Runs the shopping screen's two requests through the model and hands every outcome to the view.
 * Success and failure reach the same view method; failures become a response with code 404 and the
 * error text, so the view decides from one callback. A forbidden reply goes to the view's
 * forbidden method instead.
 */
package com.alneren.ailockphone.ui.main.presenter;

import baserx.RxSubscriber;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;
import com.alneren.ailockphone.ui.main.contract.ShoppingFragmentContract;

import okhttp3.RequestBody;

public class ShoppingFragmentPresenter extends ShoppingFragmentContract.Presenter {

    @Override
    public void getBannerList() {
        // The banner subscriber gets true and the goods subscriber gets false as the second
        // argument; this is the only setting that differs between them.
        mRxManager.add(mModel.getBannerList().subscribe(new RxSubscriber<GetBannerForGoodsRes>(mContext, true) {
            @Override
            protected void onForbidden(String forbidden) {
                mView.forbidden(forbidden);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(GetBannerForGoodsRes result) {
                mView.showBannerList(result);
            }

            @Override
            protected void onError(String errorMsg) {
                // Example: a failure with text "timeout" reaches showBannerList as code 404 with
                // msg "timeout".
                GetBannerForGoodsRes result = new GetBannerForGoodsRes();
                result.setCode(404);
                result.setMsg(errorMsg);
                mView.showBannerList(result);
            }
        }));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getGoodsList(RequestBody body, int page) {
        mRxManager.add(mModel.getGoodsList(body).subscribe(new RxSubscriber<GetGoodsRes>(mContext, false) {
            @Override
            protected void onForbidden(String forbidden) {
                mView.forbidden(forbidden);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(GetGoodsRes result) {
                // page plays no part in the request. It is handed back so the view knows which
                // page the result belongs to.
                mView.showGoodsList(result, page);
            }

            @Override
            protected void onError(String errorMsg) {
                GetGoodsRes result = new GetGoodsRes();
                result.setCode(404);
                result.setMsg(errorMsg);
                mView.showGoodsList(result, page);
            }
        }));
    }
}
