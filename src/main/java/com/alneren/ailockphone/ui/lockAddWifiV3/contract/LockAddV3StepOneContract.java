/*
 * Declares the step-one contract of a Wi-Fi lock add flow. The presenter takes a token string. The
 * model posts it as a request body and returns an Observable of GetAddDeviceTokenRes. The view
 * receives that result, or a forbidden message when the server refuses.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockAddV3StepOneContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDeviceSetToken(String token);
    }

    interface View {
        void getDeviceSetTokenRes(GetAddDeviceTokenRes bean);

        void forbidden(String message);

        void showLoading(String message);

        void stopLoading();

        void showErrorTip(String msg);
    }

    interface Model extends BaseModel {
        Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody requestBody);
    }
}
