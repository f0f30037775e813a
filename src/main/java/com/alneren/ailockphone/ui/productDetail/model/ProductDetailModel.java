/*
 * Fetches the product attribute list by passing the request body to the shared Api service,
 * composes the result with RxSchedulers.ioMain(), and returns the Observable to the presenter.
 */
package com.alneren.ailockphone.ui.productDetail.model;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetProductAttListRes;
import com.alneren.ailockphone.ui.productDetail.contract.ProductDetailContract;

import baserx.RxSchedulers;

import okhttp3.RequestBody;

import rx.Observable;

public class ProductDetailModel implements ProductDetailContract.Model {

    @Override
    public Observable<GetProductAttListRes> getProductAttList(RequestBody body) {
        return Api.getInstance().service.getProductAttList(body).compose(RxSchedulers.ioMain());
    }

}
