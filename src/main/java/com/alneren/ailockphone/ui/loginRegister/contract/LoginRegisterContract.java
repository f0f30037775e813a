/*
 * Defines the model, view and presenter roles for the login and registration screen. The presenter
 * asks the model for an Observable that either requests a verification code for a country code and
 * phone number or posts a login/register request body. It hands the outcome to the view through
 * getVerifyCodeRes or showLoginResult, or through forbidden.
 */
package com.alneren.ailockphone.ui.loginRegister.contract;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.LoginRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LoginRegisterContract {
    interface Model extends BaseModel {
        Observable<BaseResBean> getVerifyCode(String countryCode, String phoneNumber);
        Observable<LoginRes> toLoginRegister(RequestBody data);
    }

    interface View {
        void showLoading(String msg);
        void stopLoading();
        void showErrorTip(String msg);
        void forbidden(String msg);
        void showLoginResult(LoginRes deviceBtaList);
        void getVerifyCodeRes(BaseResBean deviceBtaList);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVerifyCode(String countryCode, String phoneNumber);
        public abstract void toLoginRegister(RequestBody data);
    }
}
