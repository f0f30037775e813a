/*
 * Declares the password-recovery contract. The view drives a Presenter, which asks the Model for
 * Observables of BaseResBean replies. Each reply goes back to the View through a matching result
 * callback. Both operations, resetting with a request body and requesting a verify code, follow
 * that same route.
 */
package com.alneren.ailockphone.ui.findpwd.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

import rx.Observable;

public interface FindPwdContract {

    //model层
    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> findPwd(RequestBody body);
        Observable<BaseEntity.BaseResBean> getVerifyCode(String phone,String verifyType);
    }

    //view层
    interface View {
        void findPwdRes(BaseEntity.BaseResBean baseEntity);
        void getVerifyCodeRes(BaseEntity.BaseResBean baseEntity);
        void showLoading(String message);
        void stopLoading();
        void showErrorTip(String msg);
        void forbidden(String msg);
    }

    //控制层，需要持有model、view层引用
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void findPwd(RequestBody body);
        public abstract void getVerifyCode(String phone,String verifyType);
    }

}
