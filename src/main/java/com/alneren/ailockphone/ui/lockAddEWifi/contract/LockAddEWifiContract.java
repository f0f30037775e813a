/*
 * Declares the view, model and presenter roles for requesting a device setup token and reporting
 * Wi-Fi setup and lock-add outcomes. The presenter asks the model for a token and passes results,
 * errors and forbidden notices back through these view callbacks.
 */
package com.alneren.ailockphone.ui.lockAddEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.agreement.entity.WifiSetRes;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockAddEWifiContract {
    interface View {
        void getDeviceSetTokenRes(GetAddDeviceTokenRes getAddDeviceTokenRes);
        void deviceSetResult(WifiSetRes wifiSetRes);
        /**
         * Receives the boolean carried by the add-lock result event.
         */
        void addDeviceSetResultRes(boolean isAddSuccess);

        void showLoading(String msg);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);
    }

    interface Model extends BaseModel {
        Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDeviceSetToken(String deviceSn);
    }
}
