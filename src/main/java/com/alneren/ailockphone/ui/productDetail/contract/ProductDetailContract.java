/*
 * Ties together the product detail screen's view, model and presenter to fetch a product's
 * attribute list from a request body and pass the result back to the view.
 */
package com.alneren.ailockphone.ui.productDetail.contract;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.GetProductAttListRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface ProductDetailContract {

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        void getProductAttListRes(GetProductAttListRes bean);

    }

    interface Model extends BaseModel {

        Observable<GetProductAttListRes> getProductAttList(RequestBody body);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Subclasses run the model call and report through the View callbacks.
         */
        public abstract void getProductAttList(RequestBody body);

    }

}
