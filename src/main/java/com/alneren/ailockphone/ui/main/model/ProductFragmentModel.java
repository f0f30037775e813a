/*
 * Supplies the product screen's three requests, for banners, product categories and the product
 * list, from the shared Api service. Each method only forwards its argument and composes
 * RxSchedulers.ioMain(), leaving subscription and result handling to ProductFragmentPresenter.
 */
package com.alneren.ailockphone.ui.main.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetProductCategoryListRes;
import com.alneren.ailockphone.api.bean.GetProductListRes;
import com.alneren.ailockphone.ui.main.contract.ProductFragmentContract;

import java.util.HashMap;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 主页面model
 */
public class ProductFragmentModel implements ProductFragmentContract.Model
{
    @Override
    public Observable<GetBannerRes> getBannerList(HashMap<String, Object> options)
    {
        // This is the same banner request the lock screen model makes, with the query map passed
        // through unchanged.
        return Api.getInstance().service.getBannerList(options)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetProductCategoryListRes> getProductCategoryList(HashMap<String, Object> options)
    {
        return Api.getInstance().service.getProductCategoryList(options)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetProductListRes> getProductList(RequestBody body)
    {
        // The product list takes a prepared RequestBody rather than a map, so the caller builds
        // and encodes the request content.
        return Api.getInstance().service.getProductList(body)
                .compose(RxSchedulers.ioMain());
    }
}
