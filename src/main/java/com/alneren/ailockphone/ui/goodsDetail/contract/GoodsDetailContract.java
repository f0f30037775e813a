/*
 * Declares the goods-detail MVP roles: the model returns an Observable of the detail response for
 * a goods id, the presenter fetches it, and the view receives either that response or a forbidden
 * message.
 */
package com.alneren.ailockphone.ui.goodsDetail.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetGoodsDetailRes;

public interface GoodsDetailContract {

  interface Model extends BaseModel {
    rx.Observable<GetGoodsDetailRes> getGoodsDetail(String goodsId);
  }

  interface View {
    void forbidden(String msg);

    void getGoodsDetailRes(GetGoodsDetailRes res);
  }

  abstract class Presenter extends BasePresenter<View, Model> {
    public abstract void getGoodsDetail(String goodsId);
  }
}
