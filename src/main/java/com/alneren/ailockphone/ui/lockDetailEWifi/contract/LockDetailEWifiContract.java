/*
 * Defines the MVP contract for the eWifi lock detail screen. The Presenter takes a lock id plus
 * flags, the Model takes a RequestBody, and results come back through View callbacks carrying a
 * BaseResBean or a status bean. The status, online status and app open requests carry an int that
 * selects the transport, named isWifiUDP on the Presenter and type on the Model.
 */
package com.alneren.ailockphone.ui.lockDetailEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.EditLockEWifiPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockStatusInfoRes;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetStatusRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockDetailEWifiContract {

    /**
     * Besides one result callback for each kind of request, it receives toUpdateDeviceStatusInfo
     * with a CmdCodeGetStatusRes from the push bean package, and wifiUdpComControlRes with a bare
     * int msgID.
     */
    interface View {
        //删除锁返回
        void delLockRes(BaseResBean res);

        //更新锁返回
        void editLockRes(BaseResBean res);

        //访问受限
        void forbidden(String msg);

        //获取锁状态信息返回
        void getLockStatusInfoRes(GetLockStatusInfoRes res);

        //获取锁线上状态返回
        void getLockOnlineStatusRes(GetOnlineStatusRes res);

        //开锁返回
        void openLockRes(BaseResBean res);

        // 设置心跳指令返回
        void setPlfHeartBeatRes(BaseResBean res);

        //设置开门通知返回
        void setPushNormalOpenRes(BaseResBean res);

        //设置异常提醒返回
        void setPushAbnormalOpenRes(BaseResBean res);

        //显示错误提示
        void showErrorTip(String msg);

        //显示加载中
        void showLoading(String content);

        //关闭加载中
        void stopLoading();

        //刷新锁状态
        void toUpdateDeviceStatusInfo(CmdCodeGetStatusRes status);

        //WiFi UDP 通讯状态返回
        void wifiUdpComControlRes(int msgID);
    }

    /**
     * openEWifiLock has no type argument and so always hits a single endpoint, while openLockApp,
     * getLockStatusInfo and getLockOnlineStatus take the transport type.
     */
    interface Model extends BaseModel {
        //删除锁
        Observable<BaseResBean> delLock(@NonNull RequestBody body);

        //修改锁
        Observable<BaseResBean> editLock(@NonNull RequestBody body);

        //获取锁状态信息
        Observable<GetLockStatusInfoRes> getLockStatusInfo(@NonNull RequestBody body, int type);

        //获取设备线上状态
        Observable<GetOnlineStatusRes> getLockOnlineStatus(@NonNull RequestBody body, int type);

        //开锁
        Observable<BaseResBean> openEWifiLock(@NonNull RequestBody body);

        //通过开锁app开锁
        Observable<BaseResBean> openLockApp(@NonNull RequestBody body, int type);

        //发送心跳指令
        Observable<BaseResBean> setPlfHeartBeat(@NonNull RequestBody body);

        //设置门锁异常提醒
        Observable<BaseResBean> setPushAbnormalOpen(@NonNull RequestBody body);

        //设置门锁开门通知
        Observable<BaseResBean> setPushNormalOpen(@NonNull RequestBody body);
    }

    /**
     * delLock takes the lock id as a String, while the other requests take a Long. The boolean
     * flags of setPlfHeartBeat, setPushNormalOpen and setPushAbnormalOpen have no parameter on the
     * Model side, so implementations must encode them in the RequestBody.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //删除锁
        public abstract void delLock(@NonNull String lockId);

        //修改锁
        public abstract void editLock(@NonNull EditLockEWifiPa paObj);

        //获取锁状态信息
        public abstract void getLockStatusInfo(@NonNull Long lockId, int isWifiUDP);

        //获取锁线上状态
        public abstract void getLockOnlineStatus(@NonNull Long lockId, int isWifiUDP);

        //开锁eWifi锁
        public abstract void openEWifiLock(@NonNull Long lockId);

        //通过开锁app开锁
        public abstract void openLockApp(@NonNull Long lockId, int isWifiUDP);

        //设置心跳
        public abstract void setPlfHeartBeat(@NonNull Long lockId, boolean hearted);

        //设置开锁提醒
        public abstract void setPushNormalOpen(@NonNull Long lockId, boolean open);

        //设置异常开锁提醒
        public abstract void setPushAbnormalOpen(@NonNull Long lockId, boolean open);
    }
}
