/*
 * Declares the step-two contract of the same flow. The presenter takes an AddEWifiLockPa, the
 * model sends it as a request body and emits a BaseResBean, and the view is updated through
 * addLockRes or forbidden.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockAddV3StepTwoContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addLock(@NonNull AddEWifiLockPa addEWifiLockPa);
    }

    interface View {
        /**
         * Called with the server reply on success and, on failure, with a bean the presenter fills
         * with code 404 and the error text.
         */
        void addLockRes(BaseEntity.BaseResBean bean);

        void forbidden(String message);

        void showLoading(String message);

        void stopLoading();

        void showErrorTip(String msg);
    }

    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> addLock(RequestBody requestBody);
    }
}
