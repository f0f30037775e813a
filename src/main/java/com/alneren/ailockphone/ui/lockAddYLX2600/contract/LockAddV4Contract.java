/*
 * Declares the contract for adding a lock in the YLX2600 flow. It mirrors the step-two contract.
 * The presenter takes an AddEWifiLockPa, the model emits a BaseResBean, and the view receives
 * addLockRes, forbidden and loading calls.
 */
package com.alneren.ailockphone.ui.lockAddYLX2600.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockAddV4Contract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addLock(@NonNull AddEWifiLockPa addEWifiLockPa);
    }

    interface View {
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
