/*
 * Carries out lock-user enrollment either by HTTP or by Bluetooth. The HTTP path runs through the
 * Model, and its outcome is passed to addLockUserRes. The Bluetooth path builds an EnrollUser
 * protobuf, frames it with Operation.Request.createSendData and hands it to BleControl. Bluetooth
 * callbacks never call the View directly: they post named events on mRxManager, and onStart
 * subscribes those same names and forwards each payload to the matching View method. The event
 * names are a shared contract between the posting and subscribing code, and each payload's type
 * must match the cast in onStart.
 */
package com.alneren.ailockphone.ui.lockUserAdd.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.ui.lockUserAdd.contract.LockUserAddContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

/**
 * LockUserAddActivity Presenter
 */
public class LockUserAddPresenter extends LockUserAddContract.Presenter {
    /**
     * 获取蓝牙接收服务器返回数据
     *
     * @param cmdType 添加锁用户命令
     * @param sLockId 当前锁id
     * @return 自定义接收对象
     */
    private BleClient.BleReadResponse setBleReadResponseForAddClockUser(final int cmdType, @NonNull final String sLockId) {
        // The callback is bound to one command type and one lock id, and turns every outcome into
        // an mRxManager event instead of a direct View call.
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                //蓝牙连接状态
                mRxManager.post("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(@NonNull Exception error) {
                //接收数据失败
                mRxManager.post("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", error.getMessage());
            }

            // Checks run in order: transport ack, protobuf parse, lock id match, then the lock's
            // own commandResult. The first three failures go to the receive-check event, and a
            // nonzero commandResult goes to the fail event. Example: a reply for another lock id
            // is reported as ACK_IDERR even if its commandResult is 0.
            @Override
            public void onResponse(IotAck.AckErrCode ack, byte[] bytes) {
                //服务器应答
                if (ack.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(ack));
                    return;
                }

                IotLockKey.EnrollUserAck enrollUserAck = null;
                try {
                    // The payload is decoded only after a zero ack, so a nonzero ack never reaches
                    // the parser.
                    enrollUserAck = IotLockKey.EnrollUserAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }
                if (!sLockId.equals(enrollUserAck.getLockId())) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                //成功接收到服务器返回的数据
                IotAck.AckErrCode commandResult = enrollUserAck.getCommandResult();
                if (commandResult.getNumber() == 0) {
                    //数据接收处理完成
                    mRxManager.post("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", enrollUserAck);
                } else {
                    //数据接收处理失败
                    mRxManager.post("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }
        };
    }

    /**
     * Packs the command type and message into a BleReceiveDataCheckRes posted on the check event,
     * which onStart routes to bleReceiveDataCheckError.
     */
    private void setBleReceiveDataCheckRes(final int cmdType, final String message) {
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmdType;
        bleReceiveDataCheckRes.msg = message;
        mRxManager.post("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }

    /**
     * 添加用户
     *
     * @param requestBody 参数
     */
    @Override
    public void addLockUser(@NonNull RequestBody requestBody) {
        mRxManager.add(((LockUserAddContract.Model) mModel).addLockUser(requestBody)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        ((LockUserAddContract.View) mView).forbidden(msg);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // Failures are reshaped into a result with code 404 and the failure text,
                        // so the View gets one callback whether or not the server answered.
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(msg);

                        ((LockUserAddContract.View) mView).addLockUserRes(baseResBean);
                    }

                    @Override
                    protected void onSuccess(BaseEntity.BaseResBean res) {
                        ((LockUserAddContract.View) mView).addLockUserRes(res);
                    }
                }));
    }

    /**
     * Subscribes the five Bluetooth event names, and each handler casts its payload, so anything
     * posted under a name must carry the type cast here. The fail event carries a String both from
     * onFailure and from a nonzero commandResult.
     */
    @Override
    public void onStart() {
        mRxManager.on("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", o -> {
            ((LockUserAddContract.View) mView).bleStateChanged((Integer) o);
        });

        mRxManager.on("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_SENDDATA_RESULT", o -> {
            ((LockUserAddContract.View) mView).mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) o);
        });

        mRxManager.on("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", o -> {
            ((LockUserAddContract.View) mView).bleReceiveDataCheckError((BleReceiveDataCheckRes) o);
        });

        mRxManager.on("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", o -> {
            ((LockUserAddContract.View) mView).addLockUserError((String) o);
        });

        mRxManager.on("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", o -> {
            ((LockUserAddContract.View) mView).addLockUserSuccess((IotLockKey.EnrollUserAck) o);
        });
    }

    /**
     * 蓝牙添加用户
     *
     * @param sLockId   锁id
     * @param sUserId   用户编号
     * @param sUserKeyName   用户密码
     * @param privateKeyText 私钥
     * @param regType   注册类型
     * @param lockUsertype   用户类型
     * @param currentSessionId 当前sessionid
     */
    @Override
    public void addLockUser(@NonNull String sLockId,
                            @NonNull String sUserId,
                            @NonNull String sUserKeyName,
                            @NonNull byte[] privateKeyText,
                            IotLockKey.LockUsertype lockUsertype, IotLockKey.LockUserRegtype regType,
                            int currentSessionId) {
        // sUserKeyName is written into the password field, next to lock id, user id, user type and
        // registration type.
        IotLockKey.EnrollUser enrollUser = IotLockKey.EnrollUser.newBuilder()
                .setLockId(sLockId)//锁id
                .setUserId(sUserId)
                .setUsertype(lockUsertype)
                .setRegtype(regType)
                .setPassword(sUserKeyName)
                .build();

        byte[] byDataElong;
        try {
            // Command 35 is framed with the caller's private key, the temporary-session-key AES128
            // ECB SPI, default padding and the current session id.
            byDataElong = Operation.Request.createSendData(35,
                    enrollUser.toByteArray(),
                    privateKeyText,
                    Operation.MessageFormat.Spi.SPI_TEMPORARY_SESSION_KEY_AES128_ECB,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            // If framing throws, nothing reaches BleControl. A failed BleBaseResBean tagged with
            // command 35 and the session id is posted on the send-result event, which onStart
            // forwards to mWiseBluetoothLeSendDataResult.
            BleConfig.BleBaseResBean baseResBean = new BleConfig.BleBaseResBean();
            baseResBean.success = false;
            baseResBean.message = "addLockUser ->" + e.getMessage();
            baseResBean.currentCmd = 35;
            baseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_SENDDATA_RESULT", baseResBean);
            return;
        }

        // BleControl gets mRxManager and the same send-result event name as the catch block, plus
        // a read callback bound to command 35 and this lock id, so replies are checked against
        // sLockId.
        BleControl bluetoothClient = new BleControl(mRxManager,
                "EVENT_LOCK_USER_ADD_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForAddClockUser(35, sLockId),
                byDataElong,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId,
                35,
                60000);

        bluetoothClient.start();
    }
}
