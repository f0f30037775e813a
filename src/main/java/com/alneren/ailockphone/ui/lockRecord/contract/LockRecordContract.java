/*
 * Declares the model, view and presenter roles for the lock record screen. The Model turns request
 * bodies into Rx Observables for fetching and syncing records. The Presenter drives the Model and
 * reports to the View. The View receives both server responses and the results of a Bluetooth
 * record read as typed callbacks.
 */
package com.alneren.ailockphone.ui.lockRecord.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockRecordRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockRecordContract {
    interface Model extends BaseModel {
        Observable<GetLockRecordRes> getRecordList(RequestBody params);

        Observable<BaseEntity.BaseResBean> syncRecordList(RequestBody params);
    }

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        /**
         * getRecordListSuccess and getRecordListError carry the Bluetooth read result, while
         * getRecordListRes carries the server result, including failures that the presenter turns
         * into a response with code 404.
         */
        void getRecordListSuccess(IotLockKey.ReadRecordAck res);

        void getRecordListError(String msg);

        void getRecordListRes(GetLockRecordRes getLockRecordRes);

        void syncRecordListRes(BaseEntity.BaseResBean resBean);

        void bleStateChanged(int wiseBluetoothBleStateConnected);

        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean);

        void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecordList(RequestBody params);

        /**
         * Bluetooth read of one lock's records; in LockRecordPresenter its outcomes reach the View
         * only through the event-driven callbacks, never as a return value.
         */
        public abstract void getRecordList(@NonNull String lockId, @NonNull String userId, int beginpos, int count, int start_timepo);

        public abstract void syncRecordList(RequestBody params);
    }
}
