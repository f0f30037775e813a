/*
 * Declares the MVP contract that CardFragment implements for its IC-card user list. The Model
 * fetches a nickname list as an rx Observable from a JSON request body. The Presenter offers that
 * fetch plus a paged getUserList read for one registration type. The View receives both results,
 * BLE send results, data check errors, connection state and loading hooks.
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

public interface LockUserCardFragmentContract {
    interface Model extends BaseModel {
        rx.Observable<GetLockUserListRes> getLockUserNickNameList(RequestBody body);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getLockUserNickNameList(RequestBody body);

        /**
         * CardFragment passes the login user id as sspKey, and passes a start offset rather than a
         * page number as mPage, e.g. 20 for its third page of 10.
         */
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
