/*
 * Declares the MVP contract for the lock-user detail screen: the View callbacks the presenter
 * reports to, the Model's server calls and the Presenter's abstract operations. Results come from
 * two sources. Server requests return RxJava Observables from the Model. Bluetooth commands to the
 * lock are answered later through View callbacks, with no return value. A View implementation
 * therefore has to handle several outcome paths per action: a send result, a check error, and
 * either a success or an error callback for the specific command.
 */
package com.alneren.ailockphone.ui.lockUserDetail.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.velralio.iot.common.protocol.IotSimple;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Groups the three roles. The presenter implementation casts mView and mModel to these nested
 * types, so every concrete View and Model must implement them.
 */
public interface LockUserDetailContract {

    /**
     * Bluetooth outcomes arrive here as separate callbacks. They include send results, frame check
     * errors, state changes and per-command success or error, so one Bluetooth action can trigger
     * more than one of these methods.
     */
    interface View {
        /**
         * 操作Loading
         *
         * @param msg loading描述
         */
        void showLoading(String msg);

        /**
         * 操作Loading
         */
        void stopLoading();

        /**
         * 删除用户结果
         */
        void delLockUserRes(BaseEntity.BaseResBean entity);

        /**
         * 删除用户错误
         */
        void delLockUserError(String msg);

        /**
         * 修改用户昵称结果
         */
        void editLockUserNickNameRes(BaseEntity.BaseResBean entity);

        /**
         * 蓝牙模块状态改变
         */
        void bleStateChanged(int state);

        /**
         * 蓝牙模块发送指令结果
         */
        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean);

        /**
         * 蓝牙模块返回数据解析错误
         */
        void bleReceiveDataCheckError(BleReceiveDataCheckRes error);

        /**
         * 删除用户成功
         */
        void delLockUserSuccess(IotSimple.StrCommandAck ack);


        /**
         * 获取用户信息成功
         */
        void getLockUserDetailSuccess(IotLockKey.ReadUserInfoAck entity);

        /**
         * 获取用户信息异常
         */
        void getLockUserDetailError(String msg);

        /**
         * 显示异常信息
         */
        void showErrorTip(String msg);

        /**
         * 设置用户有效期成功
         */
        void setLockUserEffectivenessSuccess(int entityId);

        /**
         * 设置用户有效期异常
         */
        void setLockUserEffectivenessError(String msg);

        /**
         * @param msg 无权限信息
         */
        void forbidden(String msg);
    }

    /**
     * Server-side operations. Both take a ready-built request body and emit a single BaseResBean.
     */
    interface Model extends BaseModel {
        /**
         * 删除用户
         */
        Observable<BaseEntity.BaseResBean> delLockUser(RequestBody requestBody);

        /**
         * 修改用户详情
         */
        Observable<BaseEntity.BaseResBean> editLockUserNickName(RequestBody requestBody);
    }

    /**
     * Declares two delLockUser overloads. The RequestBody one goes to the server. The
     * String/byte[] one sends a Bluetooth command, and its second String is used as the user id
     * despite its parameter name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 删除用户
         */
        public abstract void delLockUser(@NonNull RequestBody requestBody);

        /**
         * 修改用户详情
         */
        public abstract void editLockUserNickName(@NonNull RequestBody requestBody);


        /**
         * 获取用户详情
         *
         * @param key          key
         * @param lockId       锁ID
         * @param userId       用户id
         * @param usertype     用户类型
         * @param currentCmdId 操作的sessionId
         */
        public abstract void getLockUserDetail(@NonNull byte[] key, @NonNull String lockId,
                                               @NonNull String userId, int userSequence,
                                               IotLockKey.LockUsertype usertype, int currentCmdId);

        /**
         * 设置用户永久有效
         *
         * @param mAuthkey     key
         * @param lockId       锁ID
         * @param userId       用户id
         * @param usertype     用户类型
         * @param currentCmdId 操作的sessionId
         */
        public abstract void setLockUserForever(@NonNull byte[] mAuthkey, @NonNull String lockId,
                                                @NonNull String userId, int userSequence,
                                                IotLockKey.LockUsertype usertype, int currentCmdId);


        /**
         * 删除用户
         *
         * @param kId          锁ID
         * @param requestBody  用户id
         * @param authKey      authKey
         * @param currentCmdId 操作的sessionId
         */
        public abstract void delLockUser(@NonNull String kId, @NonNull String requestBody,
                                         @NonNull byte[] authKey, IotLockKey.LockUsertype usertype,
                                         int userSequence, int currentCmdId);
    }
}
