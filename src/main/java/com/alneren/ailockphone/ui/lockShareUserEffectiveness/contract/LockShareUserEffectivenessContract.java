/*
 * Groups the model, view and presenter types for setting how long a shared lock user stays valid.
 * The presenter passes a request body to the model's observable and reports the reply, a failure
 * or a forbidden answer back through the view callbacks.
 */
package com.alneren.ailockphone.ui.lockShareUserEffectiveness.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * package：com.alneren.ailockphone.ui.lockShareUserEffectiveness.contract;
 * description：分享用户有效性设置
 *
 */

public interface LockShareUserEffectivenessContract {
    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> setLockShareUserTimeLimit(RequestBody requestBody);
    }

    interface View {
        void showLoading(String content);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String errorStr);

        /**
         * Receives the server reply, and also any failure, which the presenter turns into a
         * response object.
         */
        void setLockUserEffectivenessRes(BaseEntity.BaseResBean bResBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void setLockShareUserTimeLimit(@NonNull RequestBody requestBody);
    }
}
