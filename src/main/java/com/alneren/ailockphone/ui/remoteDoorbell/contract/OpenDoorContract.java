package com.alneren.ailockphone.ui.remoteDoorbell.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;

import okhttp3.RequestBody;

/**
 * Contract for the remote doorbell open-door screen, tying the model, view and presenter together.
 * Each network call reports back through a matching View callback.
 */
public interface OpenDoorContract {
    /**
     * Every call returns a stream already scheduled by the implementation; cType picks between the
     * UDP and TCP endpoints of the same operation.
     */
    interface Model extends BaseModel {
        /**
         * 门铃开锁
         *
         * @param body     body
         * @param cType cType
         * @return 返回
         */
        rx.Observable<BaseEntity.BaseResBean> bellOpen(RequestBody body, int cType);

        /**
         * 获取门锁在线状态
         *
         * @param body     body
         * @param cType cType
         * @return 返回
         */
        rx.Observable<GetOnlineStatusRes> getLockOnlineStatus(@NonNull RequestBody body, int cType);

        /**
         * 开锁
         *
         * @param deviceType 设备类型
         * @param lockBodyId 设备标识
         * @return 返回结果
         */
        rx.Observable<BaseEntity.BaseResBean> toOpenDoor(int deviceType, String lockBodyId);
    }

    /**
     * Both success and failure come back through the same result callback, so implementations must
     * check the code on the bean rather than expect an error callback.
     */
    interface View {
        /**
         * 显示加载中提示
         *
         * @param p 展示信息
         */
        void showLoading(String p);

        /**
         * 停止加载中提示
         */
        void stopLoading();

        /**
         * 显示错误信息
         *
         * @param p 错误信息
         */
        void showErrorTip(String p);

        /**
         * 权限
         *
         * @param p 信息
         */
        void forbidden(String p);

        /**
         * 获取锁在线状态
         *
         * @param r 结果
         */
        void getLockOnlineStatusRes(GetOnlineStatusRes r);

        /**
         * Bell开门，网络相关
         *
         * @param p result
         */
        void bellOpenRes(BaseEntity.BaseResBean p);

        /**
         * nb开门，网络相关
         *
         * @param p result
         */
        void nbOpenDoorRes(BaseEntity.BaseResBean p);

        /**
         * UDP通信控制结果
         *
         * @param r result
         */
        void wifiUdpComControlRes(int r);
    }

    /**
     * The toOpenDoor parameter names here differ from the implementation, which reads the third
     * argument as the lock body id and the fourth as the communication type.
     */
    abstract class Presenter extends BasePresenter<OpenDoorContract.View, OpenDoorContract.Model> {
        /**
         * 开门请求
         *
         * @param cType   cType
         * @param utcTime utcTime
         * @param b32Str  b32Str
         * @param uid     uid
         */
        public abstract void toOpenDoor(int cType, int utcTime, String b32Str, int uid);

        /**
         * 获取锁在线状态
         *
         * @param lockBodyId bid
         * @param cType      ut
         */
        public abstract void getLockOnlineStatus(@NonNull String lockBodyId, int cType);
    }
}
