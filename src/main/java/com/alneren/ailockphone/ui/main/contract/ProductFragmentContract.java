/*
 * Defines the model, view and presenter roles for the product fragment, which loads three lists.
 * Banners and product categories come from map-based query parameters, and products come from a
 * request body. Each model method returns an Observable, and each result type has its own view
 * callback. showErrorTip, showErrorMsg and forbidden are the shared failure outlets, and the view
 * also offers showLoading and stopLoading.
 */
package com.alneren.ailockphone.ui.main.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetProductCategoryListRes;
import com.alneren.ailockphone.api.bean.GetProductListRes;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Observable;

public interface ProductFragmentContract {
    interface Model extends BaseModel {
        Observable<GetBannerRes> getBannerList(HashMap<String, Object> params);
        Observable<GetProductCategoryListRes> getProductCategoryList(HashMap<String, Object> params);
        Observable<GetProductListRes> getProductList(RequestBody body);
    }

    interface View {
        void showLoading(String msg);
        void stopLoading();
        void showErrorTip(String msg);
        void showErrorMsg(String msg);
        void forbidden(String msg);
        void showBannerList(GetBannerRes res);
        void showCategoryList(GetProductCategoryListRes res);
        void showProductList(GetProductListRes res);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBannerList(HashMap<String, Object> params);
        public abstract void getProductCategoryList(HashMap<String, Object> params);
        public abstract void getProductList(RequestBody body);
    }
}
