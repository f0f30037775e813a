/*
 * Defines the three roles of the electronic-lock add flow. The view receives request results,
 * loading and error callbacks, forbidden notices and device-setup results. The presenter offers
 * two requests: add a lock, and fetch a device-setup token. The model turns each JSON request body
 * into an Observable of the server reply.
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

/**
 * 添加电子锁契约类
 */
public interface LockAddElContract {

    interface View {

        void addLockRes(BaseEntity.BaseResBean res);

        void getDeviceSetTokenRes(GetAddDeviceTokenRes res);

        void showErrorTip(String msg);

        void showLoading(String msg);

        void stopLoading();

        void forbidden(String res);

        void deviceSetResult(WifiSetV2Res res);
    }

    /**
     * Binds View and Model through BasePresenter; the implementation casts its inherited mView and
     * mModel back to these nested types.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addLock(@NonNull AddEWifiLockPa addLockPa);
        public abstract void getDeviceSetToken(String authToken);
    }

    interface Model extends BaseModel {
        /**
         * Model calls take an already serialized body, so callers build the JSON themselves; the
         * presenter does it with Gson.
         */
        Observable<BaseEntity.BaseResBean> addLock(RequestBody pa);
        Observable<GetAddDeviceTokenRes> getDeviceSetToken(@NonNull RequestBody pa);
    }
}
