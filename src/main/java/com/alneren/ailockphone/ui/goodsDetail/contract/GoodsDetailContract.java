package com.alneren.ailockphone.ui.goodsDetail.contract;

import com.alraren.common.base.b_2;
import com.alraren.common.base.c_2;
import com.alraren.common.base.d;
import com.alneren.ailockphone.api.bean.GetGoodsDetailRes;

/**
 * MVP contract for the goods detail screen. The model fetches one item by goods id, and the view
 * gets the result.
 */
public interface GoodsDetailContract {

  interface Model extends b_2 {
    rx.Observable<GetGoodsDetailRes> getGoodsDetail(String goodsId);
  }

  interface View extends d {
    void getGoodsDetailRes(GetGoodsDetailRes res);
  }

  abstract class Presenter extends c_2<View, Model> {
    public abstract void getGoodsDetail(String goodsId);
  }
}
