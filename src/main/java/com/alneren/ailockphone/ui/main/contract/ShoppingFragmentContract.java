/*
 * Declares the shopping tab's MVP roles: the model supplies banner and goods-list Observables, and
 * the list query arrives as a ready-made request body. The presenter hands showType through to
 * showGoodsList, so the view knows whether the results replace or extend the list.
 */
package com.alneren.ailockphone.ui.main.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;

import okhttp3.RequestBody;

public interface ShoppingFragmentContract {

  interface Model extends BaseModel {
    rx.Observable<GetBannerForGoodsRes> getBannerList();

    rx.Observable<GetGoodsRes>getGoodsList(RequestBody body);
  }

  interface View {
    void forbidden(String msg);

    void showBannerList(GetBannerForGoodsRes res);

    void showErrorMsg(String msg);

    void showGoodsList(GetGoodsRes res, int showType);
  }

  abstract class Presenter extends BasePresenter<View, Model> {
    public abstract void getBannerList();

    public abstract void getGoodsList(RequestBody body, int showType);
  }

}
