/*
 * Declares the three roles for adding an E-WiFi lock. The presenter builds JSON request bodies and
 * passes them to the model. The model returns Observables for the server calls. Each outcome goes
 * back to the view through the matching callback, and a forbidden response goes to
 * forbidden(String).
 */
package com.alneren.ailockphone.ui.lockAddWifiV2.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.agreement.entity.WifiSetV2Res;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockAddEWifiV2Contract {
    interface View {
        void forbidden(String errMsg);

        void showLoading(String title);

        void stopLoading();

        /**
         * Receives both real server replies and the 404 results the presenter builds when a
         * request fails.
         */
        void addLockRes(BaseEntity.BaseResBean res);

        void getDeviceSetTokenRes(GetAddDeviceTokenRes res);

        /**
         * 设备配网结果
         *
         * @param wifiSetRes WifiSetV2Res
         */
        void deviceSetResult(WifiSetV2Res wifiSetRes);

        /**
         * showErrorTip
         *
         * @param errorMsg msg
         */
        void showErrorTip(String errorMsg);
    }

    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> addLock(RequestBody body);

        /**
         * The body is JSON holding the MD5 of the device MAC as a token, built by the presenter.
         */
        Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody body);

    }

    abstract class Presenter extends BasePresenter<LockAddEWifiV2Contract.View, LockAddEWifiV2Contract.Model> {

        public abstract void addLock(@NonNull AddEWifiLockPa AddLockPa);

        public abstract void getDeviceSetToken(String macMd5);

    }
}
