/*
 * Defines the MVP contract for the lock detail screen. It has a View of callbacks, a Model of four
 * server requests returned as rx Observables, and an abstract Presenter typed on both through
 * BasePresenter<View, Model>. Presenter calls that act on the lock itself (heartbeat, open, MAC,
 * SSKey, status, server address) take the device number, the product id and an int productModel.
 * The server calls take a parameter object, a lock id or a body. Results come back through the
 * View, mostly as a success and error pair for each operation, carrying the protobuf ack or the
 * response bean.
 */
package com.alneren.ailockphone.ui.lockDetail.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotAuthen;
import com.velralio.iot.common.protocol.IotSimple;
import com.velralio.iot.common.protocol.LockProtos;
import com.google.protobuf.ByteString;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.DelLockPa;
import com.alneren.ailockphone.api.bean.EditLockPa;
import com.alneren.ailockphone.api.bean.GetWxShareTokenRes;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockDetailContract {

    /**
     * The View type argument of BasePresenter. Lock operations report back here, successes with
     * the decoded protobuf ack from IotAuthen, LockProtos or IotSimple, and failures with a
     * message string.
     */
    interface View {
        void bleStateChanged(int state);

        //蓝牙返回数据有效性检测失败
        void bleReceiveDataCheckError(BleReceiveDataCheckRes bleReceiveDataCheckRes);

        //蓝牙发送接收指令处理
        void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean);

        //开锁成功
        void openLockSuccess();

        //开锁失败
        void openLockError(String msg);

        //显示错误提示
        void showErrorTip(String msg);

        //获取Mac地址成功
        void getLockMacSuccess(IotAuthen.Ble_LinkReq_Ack ack);

        //获取Mac地址错误
        void getLockMacError(String msg);

        //获取锁SSKey成功
        void getLockSSKeySuccess(IotAuthen.Ble_LinkFinish_Ack data);

        //获取锁SSKey错误
        void getLockSSKeyError(String msg);

        //显示加载中
        void showLoading(String content);

        //关闭加载中
        void stopLoading();

        //获取锁状态
        void getLockStatusSuccess(LockProtos.QueryStatusAck queryStatusAck);

        //获取锁状态失败
        void getLockStatusError(String msg);

        //设备级二级判断，获取连接服务器地址返回
        void setBleNBServerSuccess(IotSimple.StrCommandAck strCommandAck);

        //删除锁返回
        void delLockRes(BaseResBean res);

        //更新锁返回
        void editLockRes(BaseResBean res);

        //获取微信分享token返回
        void getShareWxInfoRes(GetWxShareTokenRes res);

        //访问受限
        void forbidden(String msg);

        // 是否开始获取设备状态：true 开始获取；false 关闭获取
        void toStartHeartBeat(boolean start);

        // 更新开锁记录数量
        void updateRecordCnt(int cnt);

        // 保存记录返回
        void saveRecordRes(BaseResBean res);
    }

    /**
     * The body-taking methods expect an okhttp RequestBody that is already built, so turning
     * DelLockPa or EditLockPa into a body is left to the Presenter. getWxShareToken takes only the
     * lock id.
     */
    interface Model extends BaseModel {
        //删除锁
        Observable<BaseResBean> delLock(@NonNull RequestBody body);

        //修改锁
        Observable<BaseResBean> editLock(@NonNull RequestBody body);

        //获取微信分享token
        Observable<GetWxShareTokenRes> getWxShareToken(@NonNull Long lockId);

        //保存通过Api 开锁APP请求和返回基础数据
        Observable<BaseResBean> saveRecord(RequestBody body);
    }

    /**
     * Typed on this contract's View and Model, so implementations get typed access to both.
     * getLockMac and getLockSSKey take an int defaultReadLocalAgreement on top of productModel.
     * getLockSSKey also takes an IotAck.AckErrCode together with an error ByteString. saveRecord
     * takes a raw RequestBody, while delLock and editLock take parameter objects.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        //发送心跳开始
        public abstract void heartbeat(@NonNull String deviceNo, @NonNull String productId, int productModel);

        //开锁
        public abstract void openLock(@NonNull String deviceNo, @NonNull String productId,
                                      @NonNull byte[] contents, int productModel);

        //获取mac地址开始
        public abstract void getLockMac(@NonNull byte[] Agreement_version, @NonNull String productId, @NonNull String deviceNo, int productModel, int defaultReadLocalAgreement, int defaultUnknownKey);

        //获取锁内锁SSKey
        public abstract void getLockSSKey(@NonNull String productId, @NonNull String deviceNo, @NonNull IotAck.AckErrCode code, @NonNull ByteString errorByteString, int productModel, int defaultReadLocalAgreement);

        //查询锁状态
        public abstract void queryStatus(@NonNull String deviceNo, @NonNull String productId, int productModel);

        //设备级二级判断，设置连接服务器信息
        public abstract void setBleNBServer(@NonNull String deviceNO, @NonNull String productId, @NonNull String serverAddress, String serverPort, int productModel);

        //删除锁
        public abstract void delLock(@NonNull DelLockPa paObj);

        //更新锁
        public abstract void editLock(@NonNull EditLockPa paObj);

        //获取微信分享token
        public abstract void getShareWxInfo(@NonNull Long lockId);

        //保存通过Api 开锁APP请求和返回基础数据
        public abstract void saveRecord(RequestBody body);
    }
}
