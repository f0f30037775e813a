/*
 * Declares the three parts of adding a user to a wifi lock. The Presenter builds the request from
 * the user's fields. The Model sends it and returns the server reply as an Observable. The View
 * gets the reply through addEWifiUserRes, and later gets a separate command result through
 * wifiUdpCmdControlRes.
 */
package com.alneren.ailockphone.ui.lockUserAddEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockUserAddEWifiContract {
    interface View {
        // 公共
        void showLoading(String msg);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        /**
         * wifi锁添加用户
         */
        void addEWifiUserRes(BaseResBean res);

        /**
         * wifi成功之后，返回推送结果监听事件
         */
        void wifiUdpCmdControlRes(CmdCodeSetRes res);

    }

    /**
     * The caller builds the JSON body. type only picks which server endpoint receives it.
     */
    interface Model extends BaseModel {

        /**
         * wifi添加用户
         */
        Observable<BaseResBean> addEWifiUserKey(@NonNull RequestBody body, int type);

    }

    /**
     * Concrete presenters get the View and Model pair from BasePresenter and must turn the raw
     * user fields into the body that the Model sends.
     */
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * 添加wifi锁用户
         */
        public abstract void addEWifiUserKey(
                int type,
                @NonNull Long lockId,
                @NonNull String keyName,
                @NonNull String keyPwd,
                IotLockKey.LockUsertype usertype,
                IotLockKey.LockUserRegtype regType
        );

    }


}
