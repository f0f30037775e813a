/*
 * Defines the lock-share MVP contract: the view callbacks that receive verify-code and
 * share-registration results, the model calls that return Rx observables, and an abstract
 * presenter bound to both through BasePresenter. The presenter calls the model and hands each
 * outcome to the matching view callback.
 */
package com.alneren.ailockphone.ui.lockShare.contract;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockShareContract {
    interface View {

        void getVerifyCodeRes(BaseEntity.BaseResBean res);

        void registerRes(BaseEntity.BaseResBean res);

        void showErrorTip(String msg);

        void forbidden(String msg);

        void showLoading(String title);

        void stopLoading();
    }

    /**
     * 描述：定义中转页面，可以不实现方法，由继承之后的类去实现
     * P持有M接口，完成P与M层的交互
     */
    interface Model extends BaseModel {

        /**
         * 获取验证码
         *
         * @param phone 手机号
         */
        Observable<BaseEntity.BaseResBean> getVerifyCode(String phone, String smsType);

        /**
         * Takes an already built request body, so callers choose its content and media type.
         */
        Observable<BaseEntity.BaseResBean> shareRegister(RequestBody map);
    }

    /**
     * 描述：定义中转页面，可以不实现方法，由继承之后的类去实现
     * P持有m,v接口，完成P与M、V层的交互
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取验证码
         *
         * @param phone 手机号
         */
        public abstract void getVerifyCode(String phone, String smsType);

        /**
         * LockSharePresenter reports this call's success, failure or forbidden outcome through
         * View.registerRes or View.forbidden.
         */
        public abstract void shareRegister(RequestBody requestBody);
    }
}
