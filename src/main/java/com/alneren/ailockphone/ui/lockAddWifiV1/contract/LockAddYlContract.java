/*
 * Defines the parts of the device-set token flow. The presenter's getDeviceSetToken takes a token
 * string, and the model turns a request body into an Observable of GetAddDeviceTokenRes.
 * Responses, forbidden messages and wifi/add outcomes then return to the screen through the View
 * callbacks.
 */
package com.alneren.ailockphone.ui.lockAddWifiV1.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.agreement.entity.WifiSetRes;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;

import okhttp3.RequestBody;

public interface LockAddYlContract {

    public interface View {

        void deviceSetResult(WifiSetRes wifiSetRes);

        /**
         * Gets both server responses and failures, which arrive wrapped as a response, so callers
         * should check its code.
         */
        void getDeviceSetTokenRes(GetAddDeviceTokenRes deviceTokenPaRes);

        void forbidden(String str);

        void showErrorTip(String str);

        void addDeviceSetResultRes(boolean isSuccess);

        void showLoading(String str);

        void stopLoading();

    }


    public interface Model extends BaseModel {

        rx.Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody requestBody);


    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getDeviceSetToken(String str);


    }
}
