/*
 * Supplies the shopping screen's banner list and its goods list as Rx Observables built from the
 * shared Api service. Each passes through the same RxSchedulers transformer.
 */
package com.alneren.ailockphone.ui.main.model;

import baserx.RxSchedulers;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;
import com.alneren.ailockphone.ui.main.contract.ShoppingFragmentContract;

import okhttp3.RequestBody;

import rx.Observable;

public class ShoppingFragmentModel implements ShoppingFragmentContract.Model {

    @Override
    public Observable<GetBannerForGoodsRes> getBannerList() {
        // The banner request always asks for "en", whatever the device language.
        return Api.getInstance().service.getBannerForGoodsList("en")
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<GetGoodsRes> getGoodsList(RequestBody body) {
        // The body is built by the caller and forwarded as is.
        return Api.getInstance().service.getGoodsList(body)
                .compose(RxSchedulers.ioMain());
    }
}
