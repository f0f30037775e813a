/*
 * Declares an MVP contract for a lock-user list screen, matching the card contract member for
 * member. The Model returns nickname lists as an rx Observable built from a JSON body. The
 * Presenter exposes that fetch and a paged getUserList read for one registration type. The View
 * receives list results, BLE send and check errors, connection state and loading hooks.
 */
package com.alneren.ailockphone.ui.lockUser.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockUserListRes;

import okhttp3.RequestBody;

public interface LockUserFragmentContract {
    interface Model extends BaseModel {
        /**
         * Returns an rx.Observable from the RxJava 1 package, so callers subscribe with that
         * library's API.
         */
        rx.Observable<GetLockUserListRes> getLockUserNickNameList(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getLockUserNickNameList(RequestBody body);

        public abstract void getUserList(@NonNull String lockId,@NonNull String sspKey, IotLockKey.LockUserRegtype lockUserType,
                                         int mPage, int mPageSize, int mDeviceValue);
    }

    interface View {
        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean data);
        void bleReceiveDataCheckError(BleReceiveDataCheckRes dataCheckRes);
        void bleStateChanged(int status);
        void forbidden(String msg);
        void showErrorTip(String msg);
        void showLoading(String msg);
        void stopLoading();

        void getUserListError(String msg);

        void getUserListSuccess(IotLockKey.ReadUserListAck ble);

        void getLockUserNickNameListResult(GetLockUserListRes data);
    }
}
