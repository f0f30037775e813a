package com.alneren.ailockphone.ui.main.model;

import com.alraren.common.baserx.e;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;
import com.alneren.ailockphone.ui.main.contract.ShoppingFragmentContract;

import okhttp3.RequestBody;

import rx.c_2;

public class ShoppingFragmentModel implements ShoppingFragmentContract.Model {

    @Override
    public c_2<GetBannerForGoodsRes> getBannerList() {
        // The banner language is fixed at "en" regardless of device locale. Both requests pass
        // through the same e.a() stage.
        return Api.getInstance().service.getBannerForGoodsList("en")
                .a(e.a());
    }

    @Override
    public c_2<GetGoodsRes> getGoodsList(RequestBody body) {
        return Api.getInstance().service.getGoodsList(body)
                .a(e.a());
    }
}
