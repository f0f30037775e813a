/*
 * Fetches a goods detail by id from the shared Api service and applies the RxSchedulers.ioMain
 * transformer, so the presenter can subscribe to the returned Observable directly.
 */
package com.alneren.ailockphone.ui.goodsDetail.model;

import baserx.RxSchedulers;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetGoodsDetailRes;
import com.alneren.ailockphone.ui.goodsDetail.contract.GoodsDetailContract;

import rx.Observable;

public class GoodsDetailModel implements GoodsDetailContract.Model {
  @Override
  public Observable<GetGoodsDetailRes> getGoodsDetail(String goodsId) {
    return Api.getInstance()
        .service
        .getGoodsDetail(goodsId)
        .compose(RxSchedulers.ioMain());
  }
}
