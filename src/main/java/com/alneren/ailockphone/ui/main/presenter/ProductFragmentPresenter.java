/*
 * Loads the product screen's data by requesting banners, categories and products through the
 * model. Every outcome goes to one view method per request (showBannerList, showCategoryList,
 * showProductList), and forbidden responses go to view.forbidden. Failures do not reach the view
 * as errors: each becomes a response object with code 404 and the message, so the view must check
 * the code on every result. All three subscriptions are added to mRxManager, and onStart registers
 * nothing.
 */
package com.alneren.ailockphone.ui.main.presenter;

import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetProductCategoryListRes;
import com.alneren.ailockphone.api.bean.GetProductListRes;
import com.alneren.ailockphone.ui.main.contract.ProductFragmentContract;

import java.util.HashMap;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class ProductFragmentPresenter extends ProductFragmentContract.Presenter{

    @Override
    public void getBannerList(HashMap<String, Object> options) {
        mRxManager.add(mModel.getBannerList(options).subscribe(new RxSubscriber<GetBannerRes>(mContext,
                false) {
            @Override
            protected void onError(String message) {
                // The substitute GetBannerRes has only code 404 and msg set, and its other fields
                // keep the class defaults, so the code alone marks it as a failure.
                GetBannerRes res = new GetBannerRes();
                res.setCode(404);
                res.setMsg(message);
                mView.showBannerList(res);
            }

            /**
             * 被禁止登陆
             */
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onSuccess(GetBannerRes res) {
                mView.showBannerList(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void getProductCategoryList(HashMap<String, Object> options) {
        mRxManager.add(mModel.getProductCategoryList(options).subscribe(new RxSubscriber<GetProductCategoryListRes>(mContext,
                false) {
            @Override
            protected void onError(String message) {
                GetProductCategoryListRes res = new GetProductCategoryListRes();
                res.setCode(404);
                res.setMsg(message);
                mView.showCategoryList(res);
            }

            /**
             * 被禁止登陆
             */
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onSuccess(GetProductCategoryListRes res) {
                mView.showCategoryList(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void getProductList(RequestBody params) {
        // params is the RequestBody built by the caller and is forwarded as is to
        // ProductFragmentModel.getProductList.
        mRxManager.add(mModel.getProductList(params).subscribe(new RxSubscriber<GetProductListRes>(mContext,
                false) {
            @Override
            protected void onError(String message) {
                // On failure showProductList receives a fresh GetProductListRes carrying code 404
                // and the message, the same shape the view gets for banner and category errors.
                GetProductListRes res = new GetProductListRes();
                res.setCode(404);
                res.setMsg(message);
                mView.showProductList(res);
            }

            /**
             * 被禁止登陆
             */
            @Override
            protected void onForbidden(String message) {
                mView.forbidden(message);
            }

            @Override
            protected void onSuccess(GetProductListRes res) {
                mView.showProductList(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void onStart() {

    }
}
