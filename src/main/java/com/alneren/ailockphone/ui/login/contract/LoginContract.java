/*
 * Defines the login screen's MVP contract: the model turns a JSON request body, or a mobile number
 * plus code, into Rx observables. The presenter starts those calls, and the view receives loading,
 * error, forbidden and result callbacks.
 */
package com.alneren.ailockphone.ui.login.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.LoginRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LoginContract {

    interface Model extends BaseModel {
        Observable<LoginRes> toLogin(RequestBody params);

        Observable<BaseEntity.BaseResBean> getVerifyCode(String mobile, String code);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        void getVerifyCodeRes(BaseEntity.BaseResBean data);

        void showLoginResult(LoginRes data);
    }

    /**
     * Binds the View and Model types for subclasses; both methods return nothing and report back
     * only through View callbacks.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        abstract public void toLogin(RequestBody params);


        abstract public void getVerifyCode(String mobile, String code);
    }

}
