/*
 * Defines the MVP contract for adding a lock user, which can run two ways. One way is an HTTP call
 * through the Model that yields a BaseResBean. The other is a Bluetooth enrollment built and sent
 * by the Presenter alone. BasePresenter binds a View and a Model, and results flow back only
 * through View callbacks. HTTP outcomes arrive via addLockUserRes or forbidden. Bluetooth outcomes
 * arrive as a connection state, a send result, a receive-check error, or the final
 * addLockUserError/addLockUserSuccess pair.
 */
package com.alneren.ailockphone.ui.lockUserAdd.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;

import okhttp3.RequestBody;

import rx.Observable;

/**
* LockUserAddActivity契约
*/
public interface LockUserAddContract {
    interface View {
        void stopLoading();

        void showLoading(String title);

        void showErrorTip(String msg);

        /**
         * Receives both real server responses and failures that the presenter turns into a result
         * object with code 404, so implementations must check the code rather than assume success.
         */
        void addLockUserRes(BaseEntity.BaseResBean res);

        void forbidden(String msg);

        /**
         * 蓝牙连接状态
         *
         * @param state
         */
        void bleStateChanged(int state);

        /**
         * 蓝牙发送数据结果
         *
         * @param baseResBean
         */
        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean baseResBean);

        /**
         * 蓝牙接收数据校验结果Error
         *
         * @param res
         */
        void bleReceiveDataCheckError(BleReceiveDataCheckRes res);

        /**
         * addLockUserError
         *
         * @param errMsg 错误信息
         */
        void addLockUserError(String errMsg);

        /**
         * addLockUserSuccess
         *
         * @param enrollUserAck 成功
         */
        void addLockUserSuccess(IotLockKey.EnrollUserAck enrollUserAck);
    }

    /**
     * The two addLockUser overloads share a name but not a path: the RequestBody one goes through
     * the Model, while the one taking lock id, key and session id builds a Bluetooth command and
     * never uses the Model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 添加用户
         *
         * @param requestBody 参数
         */
        abstract public void addLockUser(@NonNull RequestBody requestBody);

        /**
         * 蓝牙添加用户
         *
         * @param sLockId 锁id
         * @param sUserId 用户编号
         * @param sUserKeyName 用户密码
         * @param privateKeyText 私钥
         * @param lockUsertype 用户类型
         * @param regType 注册类型
         * @param currentSessionId 当前sessionid
         */
        abstract public void addLockUser(@NonNull String sLockId,
                                         @NonNull String sUserId,
                                         @NonNull String sUserKeyName,
                                         @NonNull byte[] privateKeyText,
                                         IotLockKey.LockUsertype lockUsertype,
                                         IotLockKey.LockUserRegtype regType,
                                         int currentSessionId);
    }

    /**
    * M层 契约
    */
    interface Model extends BaseModel {
        /**
         * 添加用户
         *
         * @param requestBody
         * @return Observable<BaseResBean>
         */
        Observable<BaseEntity.BaseResBean> addLockUser(@NonNull RequestBody requestBody);
    }
}
