/*
 * Declares the screen contract for setting a lock user's validity period over Bluetooth. The
 * presenter takes the lock's Bluetooth address, its ids and session, and the time-limit fields.
 * The view gets loading, connection-state, send-result, reply-check and success or error
 * callbacks.
 */
package com.alneren.ailockphone.ui.lockUserEffectiveness.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;

/**
 * Description: 门锁用户(用户有效期)
 */

public interface LockUserEffectivenessContract {
    /**
     * Declares no members of its own, so this feature's data work goes through the presenter's
     * Bluetooth calls.
     */
    interface Model extends BaseModel {
    }

    interface View {
        void showLoading(String content);

        void stopLoading();

        void forbidden(String msg);

        void showErrorTip(String msg);

        // 非成功处理的所有消息
        void bleReceiveDataCheckError(BleReceiveDataCheckRes result);

        //蓝牙连接状态的改变
        void bleStateChanged(int state);
        // 蓝牙消息停止后的提醒
        void mWiseBluetoothLeSendDataSuccess(BleConfig.BleBaseResBean bleBaseResBean);

        // 有效期绑定应答
        void setLockUserEffectivenessSuccess(int status);
        void setLockUserEffectivenessError(String msg);

    }

    /**
     * The setter returns nothing; every outcome reaches the screen later through one of the View
     * callbacks above.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        // 设置用户有效期
        public abstract void setLockUserEffectiveness(@NonNull byte[] address, @NonNull String lockId, @NonNull String userName, IotLockKey.LockUsertype usertype, int userSequence, int sessionId, int timeLimitBegin, int timeLimitEnd, int timeLimitRule, int timeRepeatBegin, int timeRepeatEnd);
    }
}
