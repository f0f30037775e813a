/*
 * Defines the registration MVP contract: the model returns Rx Observables of BaseResBean for
 * registering with a request body and for requesting a verification code, and the view receives
 * loading, result, error and forbidden callbacks.
 */
package com.alneren.ailockphone.ui.register.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

import rx.Observable;

public interface RegisterContract {
    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> register(RequestBody params);

        Observable<BaseEntity.BaseResBean> getVerifyCode(String phoneNo, String codeType);
    }

    interface View {
        void showLoading(String title);
        void stopLoading();
        void getVerifyCodeRes(BaseEntity.BaseResBean verifyCodeResult);
        void registerRes(BaseEntity.BaseResBean registerResult);
        void showErrorTip(String msg);
        void forbidden(String msg);
    }

    /**
     * Concrete presenters get the view and model types through BasePresenter and must implement
     * both request entry points.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void register(RequestBody params);
        public abstract void getVerifyCode(String phoneNo, String codeType);
    }
}
