/*
 * Defines the three roles of the E-WiFi lock user detail screen: a View that receives results, a
 * Model that returns Observables of server calls, and a Presenter base class bound to both through
 * BasePresenter. The presenter takes a user action, asks the model for an Observable, and hands
 * each outcome to the matching View callback. Device command results reach the View through
 * separate callbacks, not as replies to a presenter call.
 */
package com.alneren.ailockphone.ui.lockUserDetailEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Groups the View, Model and Presenter so that one screen's contract is referenced by a single
 * outer name.
 */
public interface LockUserDetailEWifiContract {
    /**
     * Each result callback that takes a BaseResBean receives both real server replies and failure
     * replies built locally by the presenter. An implementation must check the code on the bean
     * rather than assume success.
     */
    interface View{
        /**
         * 显示加载
         */
        void showLoading(String mString);

        /**
         * 停止加载
         */
        void stopLoading();

        /**
         * 错误提示
         * @param string
         */
        void showErrorTip(String string);

        /**
         * 获取锁用户详情
         */
        void getLockUserDetailRes(BaseEntity.BaseResBean baseResBean);

        /**
         * 删除锁用户
         */
        void delLockUserRes(BaseEntity.BaseResBean baseResBean);

        /**
         * 修改锁用户昵称
         */
        void editLockUserNickNameRes(BaseEntity.BaseResBean baseResBean);

        /**
         * 长期有效/时效模板
         * @param baseResBean
         */
        void setLockUserEffectivenessRes(BaseEntity.BaseResBean baseResBean);

        /**
         * WiFi通信设置锁用户结果
         */
        void wifiUdpCmdControlRes(CmdCodeSetRes cmdCodeSetRes);

        /**
         * WiFi通信获取udp访问用户密钥
         * @param cmdCodeGetRes
         */
        void readUserInfoRes(IotLockKey.ReadUserInfoAck cmdCodeGetRes);

        /**
         * 更改强制开关
         * @param cmdCodeGetRes
         */
        void setCoerceRes(BaseEntity.BaseResBean cmdCodeGetRes);

        /**
         * 账号异常
         */
        void forbidden(String s);
    }

    /**
     * Where a method takes communicationType, the value selects between two server endpoints. The
     * nickname and coerce calls have one endpoint each, so they take no type.
     */
    interface Model extends BaseModel{
        /**
         * 获取E-WiFi锁用户详情
         * @param requestBody
         * @param communicationType
         * @return
         */
        Observable<BaseEntity.BaseResBean> getLockUserDetail(@NonNull RequestBody requestBody, int communicationType);

        /**
         * 删除锁用户
         * @param requestBody
         * @param communicationType
         * @return
         */
        Observable<BaseEntity.BaseResBean> delLockUser(@NonNull RequestBody requestBody, int communicationType);

        /**
         * 修改锁用户昵称
         * @param requestBody
         * @return
         */
        Observable<BaseEntity.BaseResBean> editLockUserNickName(@NonNull RequestBody requestBody);

        /**
         * 长期有效/时效
         * @param requestBody
         * @param communicationType
         * @return
         */
        Observable<BaseEntity.BaseResBean> setLockUserForever(@NonNull RequestBody requestBody, int communicationType);

        /**
         * 更改强制开关
         * @param requestBody
         * @return
         */
        Observable<BaseEntity.BaseResBean> setCoerce(@NonNull RequestBody requestBody);
    }

    /**
     * Detail, delete and effectiveness take a lock user id and build their own request body.
     * Nickname and coerce take a body the caller has already built.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * 获取E-WiFi锁用户详情
         * @param lockUserId
         * @param communicationType
         */
        public abstract void getLockUserDetail(@NonNull Long lockUserId, int communicationType);

        /**
         * 删除锁用户
         * @param lockUserId
         * @param communicationType
         */
        public abstract void delLockUser(@NonNull Long lockUserId, int communicationType);

        /**
         * 修改锁用户昵称
         * @param requestBody
         */
        public abstract void editLockUserNickName(@NonNull RequestBody requestBody);

        /**
         * 长期有效通信
         * @param lockUserId
         * @param communicationType
         */
        public abstract void setLockUserForever(@NonNull Long lockUserId, int communicationType);

        /**
         * 更改强制开关
         * @param requestBody
         */
        public abstract void setCoerce(@NonNull RequestBody requestBody);
    }
}
