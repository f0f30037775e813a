package com.alneren.ailockphone.ui.main.contract;

import com.alraren.common.base.b_2;
import com.alraren.common.base.c_2;
import com.alraren.common.base.d;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;

import okhttp3.RequestBody;

public interface ShoppingFragmentContract {

  interface Model extends b_2 {
    rx.Observable<GetBannerForGoodsRes> getBannerList();

    rx.Observable<GetGoodsRes>getGoodsList(RequestBody body);
  }

  interface View extends d {
    void showBannerList(GetBannerForGoodsRes res);

    void showErrorMsg(String msg);

    void showGoodsList(GetGoodsRes res, int showType);
  }

  abstract class Presenter extends c_2<View, Model> {
    public abstract void getBannerList();

    /**
     * showType is one of ShoppingFragment's SHOW_TYPE_ values. It reaches showGoodsList, which
     * uses it to replace the list or append to it.
     */
    public abstract void getGoodsList(RequestBody body, int showType);
  }

}
