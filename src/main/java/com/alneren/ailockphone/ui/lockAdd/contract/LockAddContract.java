/*
 * Declares the add-lock screen's contract: the Model posts a lock registration body, while the
 * Presenter also drives the Bluetooth steps of connecting and asking the lock for its MAC, keys
 * and hardware and software versions. Each Bluetooth request carries a requestCode and reports
 * back through a matching pair of View callbacks, one for the decoded acknowledgement and one for
 * an error message.
 */
package com.alneren.ailockphone.ui.lockAdd.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotAuthen;
import com.velralio.iot.common.protocol.IotOta;
import com.velralio.iot.common.protocol.LockProtos;
import com.google.protobuf.ByteString;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.AddLockPa;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockAddContract {

    interface Model extends BaseModel {
        Observable<BaseEntity.BaseResBean> addLock(RequestBody requestBody);
    }

    interface View {

        void addLockRes(BaseEntity.BaseResBean res);

        void mLeDeviceListAdapterNotifyDataSetChanged(int position);

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void bleStateChanged(int state);

        void bleConnectResult(int success);

        void forbidden(String msg);

        void getLockMacSuccess(IotAuthen.Ble_LinkReq_Ack linkReqAck);

        void getLockMacError(String msg);

        void getLockKeySuccess(LockProtos.BleGetKeyAck ack);

        void getLockKeyError(String msg);

        void getHwSwVerSuccess(IotOta.GetHwSwVerAck ack);

        void getHwSwVerError(String msg);

        void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes);

        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean resBean);

        void getLockSSKeySuccess(IotAuthen.Ble_LinkFinish_Ack ack);

        void getLockSSKeyError(String msg);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Takes an AddLockPa although the Model's addLock wants a RequestBody, so an
         * implementation has to build the body before calling the model; the answer returns
         * through addLockRes.
         */
        public abstract void addLock(@NonNull AddLockPa mapRequest);

        /**
         * Unlike the other Bluetooth steps, this returns a value, a ConnectBle, instead of void.
         */
        public abstract ConnectBle connectBle(@NonNull WiseBluetoothLe mWiseBluetoothLe, String macId, int requestCode,
                                              boolean fromUser);//连接蓝牙mac

        /**
         * Its acknowledgement is a Ble_LinkReq_Ack delivered through getLockMacSuccess, while
         * getLockSSKey's is a Ble_LinkFinish_Ack delivered through getLockSSKeySuccess.
         */
        public abstract void getLockMac(@NonNull byte[] salt, @NonNull String finalMac1, @NonNull String finalMac2,
                                        int channel_num_ver, int ver_bit, int requestCode);

        public abstract void getLockKey(@NonNull String lkey, @NonNull String finalMac, int requestCode);

        public abstract void getLockSSKey(@NonNull String lSsKey, @NonNull String mac,
                                          @NonNull IotAck.AckErrCode authenCode, @NonNull ByteString authenSalt,
                                          int randTag, int requestCode);
        public abstract void getHwSwVer(@NonNull String sSsKey, @NonNull String mac, int requestCode);
    }
}
