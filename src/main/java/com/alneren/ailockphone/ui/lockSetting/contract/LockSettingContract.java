/*
 * Contract for changing lock settings. All presenter methods take a lock id, a new value and a
 * communication type, and all but setRearProxi also take a user authorization string. The view has
 * Success and Error callbacks for most settings: the Success one carries the lock's
 * IotSimple.StrCommandAck and the Error one only a message. The view also receives BLE state
 * changes, receive-data check failures and send results. The model declares just one server call,
 * judgeLockCanAdd.
 */
package com.alneren.ailockphone.ui.lockSetting.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotSimple;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.JudgeLockIsCanAddRes;

import okhttp3.RequestBody;

public interface LockSettingContract {

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        /**
         * The acknowledgement object comes from the IotSimple protocol library and is passed
         * through unchanged.
         */
        void setBleFireOpenSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleFireOpenError(String msg);

        void setBleLangSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleLangError(String msg);

        void setBleAlertSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleAlertError(String msg);

        void setBleAutoLockSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleAutoLockError(String msg);

        void setBleNBServerSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleNBServerError(String msg);

        void setBleNbpushSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleNbpushError(String msg);

        void setBleBlnSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleBlnError(String msg);

        void setBleOpenModeSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleOpenModeError(String msg);

        void setBleRmtOpenSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setBleRmtOpenError(String msg);

        /**
         * State arrives as a raw int code, not as an enum.
         */
        void bleStateChanged(int state);

        /**
         * Delivers the whole check result object rather than just a message, so the view can
         * inspect it.
         */
        void bleReceiveDataCheckError(BleReceiveDataCheckRes checkRes);

        /**
         * Reports the outcome of a BLE send, separate from the per-setting Success and Error
         * callbacks.
         */
        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean);

        void setVoiceSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setVoiceError(String msg);

        void setSlideFuncSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setSlideFuncError(String msg);

        void setFrontProxiSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setFrontProxiError(String msg);

        void setFrontRadarSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setFrontRadarError(String msg);

        void setRearProxiSuccess(IotSimple.StrCommandAck iotSimpleBleCmdResult);

        void setRearProxiError(String msg);

    }


    /**
     * Unlike the presenter's many setters, the model declares only this check, which takes a
     * caller-built body and returns JudgeLockIsCanAddRes.
     */
    interface Model extends BaseModel {

        //子智能锁是否可以添加子用户、异地解封
        rx.Observable<JudgeLockIsCanAddRes> judgeLockCanAdd(RequestBody requestBody);

    }


    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Each toggle takes on/off as a boolean, and communicationType is an int code passed with
         * every call.
         */
        public abstract void setVoice(@NonNull String lockBodyId, @NonNull String userAuth, boolean on, int communicationType);

        public abstract void setSlideFunc(@NonNull String lockBodyId, @NonNull String userAuth, boolean on, int communicationType);

        /**
         * setStripFunc has no matching Success or Error pair on View.
         */
        public abstract void setStripFunc(@NonNull String lockBodyId, @NonNull String userAuth, boolean on, int communicationType);

        public abstract void setFrontProxi(@NonNull String lockBodyId, @NonNull String userAuth, boolean on, int communicationType);

        public abstract void setFrontRadar(@NonNull String lockBodyId, @NonNull String userAuth, boolean on, int communicationType);

        /**
         * Unlike every other setter here, setRearProxi takes no userAuth argument.
         */
        public abstract void setRearProxi(@NonNull String lockBodyId, boolean on, int communicationType);

        //设置ble消防开门
        public abstract void setBleFireOpen(@NonNull String lockBodyId, @NonNull String userAuth, boolean fire, int communicationType);

        //设置ble锁处于启用状态还是关闭状态
        public abstract void setBleAlert(@NonNull String lockBodyId, @NonNull String userAuth, boolean alert, int communicationType);

        //设置ble自动关锁
        public abstract void setAutoLock(@NonNull String lockBodyId, @NonNull String userAuth, boolean autoLock, int communicationType);

        //设置ble语言
        public abstract void setBleLang(@NonNull String lockBodyId, @NonNull String userAuth, boolean en, int communicationType);

        //设置ble锁NB服务器
        public abstract void setBleNBServer(@NonNull String lockBodyId, @NonNull String userAuth, @NonNull String ipStr, String portStr, int communicationType);

        //设置ble锁NB推送开关
        public abstract void setBleNbPush(@NonNull String lockBodyId, @NonNull String userAuth, boolean nbPush, int communicationType);

        //设置ble锁开门方式
        public abstract void setBleOpenMode(@NonNull String lockBodyId, @NonNull String userAuth, int openMode, int communicationType);

        //设置ble锁远程开门开关
        public abstract void setBleRmtOpen(@NonNull String lockBodyId, @NonNull String userAuth, boolean on, int communicationType);
    }

}
