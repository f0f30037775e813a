/*
 * Drives a lock detail screen in two ways. Server calls (delete, edit, share token, save record)
 * go through mModel, and each reply or failure goes back to a matching mView callback. Bluetooth
 * commands (link request with MAC check, link finish, open, status, heartbeat, server setting) are
 * built into frames by Operation.Request.createSendData. They are sent by BleControl or
 * BleHeartBeatControl, and the replies are checked in per-command BleReadResponse handlers.
 * Handlers and send failures never touch the view directly: they post named events on mRxManager.
 * The listeners registered in onStart turn those events into view calls, so the send path ends
 * only where onStart has subscribed the event name.
 */
package com.alneren.ailockphone.ui.lockDetail.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseEntity.BaseResBean;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotAuthen;
import com.velralio.iot.common.protocol.IotSimple;
import com.velralio.iot.common.protocol.LockProtos;
import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.ble.BleHeartBeatControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.DelLockPa;
import com.alneren.ailockphone.api.bean.EditLockPa;
import com.alneren.ailockphone.api.bean.GetWxShareTokenRes;
import com.alneren.ailockphone.ui.lockDetail.contract.LockDetailContract;

import java.security.NoSuchAlgorithmException;

import baserx.RxSubscriber;

import app.util.HexUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 锁详情
 */
public class LockDetailPresenter extends LockDetailContract.Presenter {
    private static final String TAG = LockDetailPresenter.class.getName();

    /**
     * 删除锁
     */
    @Override
    public void delLock(@NonNull DelLockPa delLockPa) {
        //创建requestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(delLockPa));
        // The subscription is handed to mRxManager so it is held with the presenter's other
        // subscriptions. Every outcome except forbidden ends in mView.delLockRes, so the view has
        // one place to handle this request.
        mRxManager.add(mModel.delLock(body).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onData(Object o) {
                handleResult((BaseResBean) o);
            }

            @Override
            protected void onFail(String errorMsg) {
                // A transport or parsing failure has no server body, so a BaseResBean is made up
                // with code 404 and the error text. The view then gets the same type as a real
                // reply and must tell failure from success by the code alone.
                BaseResBean base = new BaseEntity.BaseResBean();
                base.setCode(404);
                base.setMsg(errorMsg);
                mView.delLockRes(base);
            }

            @Override
            protected void onForbidden(String ex) {
                // A forbidden result skips delLockRes and goes to the view's shared forbidden
                // handler, so delLockRes never sees that case.
                mView.forbidden(ex);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleResult(BaseResBean data) {
                mView.delLockRes(data);
            }
        }));
    }

    /**
     * 编辑锁
     */
    @Override
    public void editLock(@NonNull EditLockPa editLockPa) {
        //创建requestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(editLockPa));
        // Same flow as delLock. The EditLockPa is serialized to JSON with Gson, and every result
        // except forbidden ends in mView.editLockRes.
        mRxManager.add(mModel.editLock(body).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onData(Object o) {
                handleResult((BaseResBean) o);
            }

            @Override
            protected void onFail(String errorMsg) {
                // A failure becomes a synthetic BaseResBean with code 404 and the error text, so
                // editLockRes handles server replies and local failures alike.
                BaseResBean base = new BaseEntity.BaseResBean();
                base.setCode(404);
                base.setMsg(errorMsg);
                mView.editLockRes(base);
            }

            @Override
            protected void onForbidden(String ex) {
                mView.forbidden(ex);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleResult(BaseResBean data) {
                mView.editLockRes(data);
            }
        }));
    }

    /**
     * 获取分享微信信息
     */
    @Override
    public void getShareWxInfo(@NonNull Long deviceId) {
        // Unlike delete and edit, no JSON body is built: the device id is passed straight to the
        // model call.
        mRxManager.add(mModel.getWxShareToken(deviceId).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onData(Object o) {
                handleResult((GetWxShareTokenRes) o);
            }

            @Override
            protected void onFail(String errorMsg) {
                // A failure is wrapped in a GetWxShareTokenRes rather than a BaseResBean, because
                // getShareWxInfoRes takes that type. Code 404 marks it as locally made.
                GetWxShareTokenRes base = new GetWxShareTokenRes();
                base.setCode(404);
                base.setMsg(errorMsg);
                mView.getShareWxInfoRes(base);
            }

            @Override
            protected void onForbidden(String ex) {
                mView.forbidden(ex);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleResult(GetWxShareTokenRes data) {
                mView.getShareWxInfoRes(data);
            }
        }));
    }

    /**
     * 保存记录
     */
    @Override
    public void saveRecord(RequestBody body) {
        // The caller supplies a ready RequestBody, so the content type and serialization are the
        // caller's job here, unlike delLock and editLock.
        mRxManager.add(mModel.saveRecord(body).subscribe(new RxSubscriber(mContext, false) {
            @Override
            protected void onData(Object o) {
                handleResult((BaseResBean) o);
            }

            @Override
            protected void onFail(String errorMsg) {
                // Failures reach saveRecordRes as a BaseResBean with code 404 and the error text,
                // the same pattern as the other server calls.
                BaseResBean base = new BaseEntity.BaseResBean();
                base.setCode(404);
                base.setMsg(errorMsg);
                mView.saveRecordRes(base);
            }

            @Override
            protected void onForbidden(String ex) {
                mView.forbidden(ex);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            protected void handleResult(BaseResBean data) {
                mView.saveRecordRes(data);
            }
        }));
    }

    /**
     * 添加wisebluetooth接收回调
     */
    @Override
    public void onStart() {
        // Each listener casts its payload to the type the view method takes. Whoever posts under a
        // name must send that exact type, for example an Integer for the record count, or the cast
        // fails inside the listener.
        mRxManager.on("EVENT_LOCK_DETAIL_UPDATE_RECORD_CNT", (data) -> {
            mView.updateRecordCnt((Integer) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_HEART_BEAT_MONITOR", (data) -> {
            mView.toStartHeartBeat((Boolean) data);
        });
        // Every Bluetooth response handler below except the server-setting one posts raw
        // connection state ints under this name, so one view method sees state changes for all of
        // these commands.
        mRxManager.on("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", (data) -> {//蓝牙状态变化
            mView.bleStateChanged((Integer) data);
        });
        // Receives both the outcome that BleControl reports for a send and the success=false beans
        // the send methods post themselves when a frame cannot be built.
        mRxManager.on("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", (data) -> {//蓝牙发送结果
            mView.mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) data);
        });
        // Fed by setBleReceiveDataCheckRes. It carries a failed ack, a parse error, a lock id
        // mismatch or a MAC mismatch, tagged with the command number that failed.
        mRxManager.on("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", (data) -> {//蓝牙接收结果有错误
            mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_MAC_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", (data) -> {//wisebluetoothle获取Mac结果的:成功
            mView.getLockMacSuccess((IotAuthen.Ble_LinkReq_Ack) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", (data) -> {//wisebluetoothle获取Mac结果的:失败
            mView.getLockMacError((String) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", (data) -> {//wisebluetoothle获取最终密钥结果的:成功
            mView.getLockSSKeySuccess((IotAuthen.Ble_LinkFinish_Ack) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", (data) -> {//wisebluetoothle获取最终密钥结果的:失败
            mView.getLockSSKeyError((String) data);
        });
        // The payload is ignored. The open-lock handler posts the constant 1 just to fire the
        // event.
        mRxManager.on("EVENT_LOCK_DETAIL_OPEN_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", (data) -> {//wisebluetoothle开锁结果的:成功
            mView.openLockSuccess();
        });
        mRxManager.on("EVENT_LOCK_DETAIL_OPEN_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", (data) -> {//wisebluetoothle开锁结果的:失败
            mView.openLockError((String) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_STATUS_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", (data) -> {//wisebluetoothle获取锁状态的结果:成功
            mView.getLockStatusSuccess((LockProtos.QueryStatusAck) data);
        });
        mRxManager.on("EVENT_LOCK_DETAIL_STATUS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", (data) -> {//wisebluetoothle获取锁状态的结果:失败
            mView.getLockStatusError((String) data);
        });
        // Of the server-setting events, only the success one is subscribed in this presenter. The
        // setting failure, state and send-result events posted by setBleNBServer have no listener
        // here.
        mRxManager.on("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_SUCCESS", (data) -> {//wisebluetoothle设置锁的后台结果:成功
            mView.setBleNBServerSuccess((IotSimple.StrCommandAck) data);
        });
    }

    /**
     * 发送wisebluetoothle:获取lock Mac
     */
    @Override
    public void getLockMac(@NonNull byte[] key, @NonNull String lockId, @NonNull String userId, int random, int protocolVersion, int currentSessionId) {
        // First step of the link handshake. The random value sent here is kept by the response
        // handler, which uses it to recompute the MAC that the lock returns.
        MessageLite iotServer = IotAuthen.Ble_LinkReq.newBuilder()
                .setUserId(userId)
                .setLockId(lockId)
                .setRandom(random)
                .setProtocolVersion(protocolVersion)
                .build();
        // Command 1 is stored in any error bean and check result, so the view can tell which step
        // failed.
        int currentCmd = 1;
        byte paddingEnum = Operation.MessageFormat.PADDING_DEFAULT;
        byte spiEnum = Operation.MessageFormat.Spi.SPI_DEFAULT;
        byte[] bytes;
        try {
            // The frame is built with a null key and SPI_DEFAULT. The session key only exists
            // after getLockSSKey succeeds, and only openLock passes a key.
            bytes = Operation.Request.createSendData(currentCmd, iotServer.toByteArray(), null, spiEnum, paddingEnum, currentSessionId);
        } catch (Exception e) {
            // When frame building throws, the error goes out as a failed send result that carries
            // the command and session id, and no BleControl is started, so no response handler
            // runs.
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = currentCmd;
            bleBaseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        // The response handler is created with the same command, key, ids and random as the
        // request, so the reply is checked against exactly what was sent.
        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForGetMac(currentCmd, key, userId, lockId, random), bytes, spiEnum, currentSessionId, currentCmd, 3500);
        bleControl.start();
    }

    /**
     * 发送wisebluetoothle:获取锁Mac response
     */
    private BleClient.BleReadResponse setBleReadResponseForGetMac(int currentCmd, byte[] key, @NonNull String userId, @NonNull String lockId, int random) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception de) {
                mRxManager.post("EVENT_LOCK_DETAIL_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", de.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode commandCode, byte[] bytes) {
                // Checks run in a fixed order: frame ack, protobuf parse, lock id echo, the lock's
                // own result, then the MAC. The first three failures go to the check-error event,
                // not to the MAC fail event.
                if (commandCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(commandCode));
                    return;
                }
                IotAuthen.Ble_LinkReq_Ack iotServer;
                try {
                    iotServer = IotAuthen.Ble_LinkReq_Ack.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmd, e.getMessage());
                    return;
                }
                // A reply for another lock id is rejected as ACK_IDERR. This way a frame from a
                // different device can never be taken as this lock's answer.
                if (!lockId.equals(iotServer.getLockId())) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode errCode = iotServer.getCommandResult();
                // A non-zero command result means the lock refused. That goes to the MAC fail
                // event as readable text, not to the check-error event.
                if (errCode.getNumber() == 0) {
                    byte[] mac2;
                    try {
                        // The expected MAC is recomputed from the userId and lockId strings turned
                        // into bytes, the caller's key and the request's random as a byte array.
                        // It must match the lock's authData for the link to count as successful.
                        mac2 = Operation.Connect.getMac(HexUtils.stringToBytes(userId),
                                HexUtils.stringToBytes(lockId),
                                key,
                                Operation.intToByteArray(random));
                    } catch (NoSuchAlgorithmException e) {
                        // If the MAC algorithm is not available, this is reported as a failed MAC
                        // step, not as a check error.
                        mRxManager.post("EVENT_LOCK_DETAIL_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
                        return;
                    }
                    byte[] mac1 = iotServer.getAuthData().toByteArray();
                    String mac2_ = HexUtils.bytesToSpacedHex(mac2);
                    String mac1_ = HexUtils.bytesToSpacedHex(mac1);
                    // The two MACs are compared as formatted hex strings. The same formatting is
                    // applied to both arrays, so the strings are equal only when the bytes are. On
                    // success the whole ack is posted, so the view can read its fields for the
                    // next step.
                    if (mac2_.equals(mac1_)) {
                        mRxManager.post("EVENT_LOCK_DETAIL_MAC_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", iotServer);
                    } else {
                        // A mismatch is reported as ACK_MAC1ERR through the check-error event
                        // tagged with command 1. The success event is not posted.
                        setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_MAC1ERR));
                    }
                } else {
                    mRxManager.post("EVENT_LOCK_DETAIL_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(errCode));
                }
            }
        };
    }

    /**
     * 发送wisebluetoothle:获取锁最终密钥
     */
    @Override
    public void getLockSSKey(@NonNull String lockId, @NonNull String userId, @NonNull IotAck.AckErrCode commandResult, @NonNull ByteString authData, int utcTime, int currentSessionId) {
        // Second step of the link handshake. The caller supplies authData, the command result and
        // a UTC time, which are sent to the lock as given.
        MessageLite iotServer = IotAuthen.Ble_LinkFinish.newBuilder()
                .setUserId(userId)
                .setLockId(lockId)
                .setAuthData(authData)
                .setCommandResult(commandResult)
                .setUtcTime(utcTime)
                .build();
        // Command 3, again sent unkeyed with SPI_DEFAULT, because no session key has been received
        // yet.
        int currentCmd = 3;
        byte paddingEnum = Operation.MessageFormat.PADDING_DEFAULT;
        byte spiEnum = Operation.MessageFormat.Spi.SPI_DEFAULT;
        byte[] bytes;
        try {
            // On a build failure, control flows as in getLockMac: a failed send result is posted
            // for command 3 and nothing is sent.
            bytes = Operation.Request.createSendData(currentCmd, iotServer.toByteArray(), null, spiEnum, paddingEnum, currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = currentCmd;
            bleBaseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForGetSSKey(currentCmd, lockId), bytes, spiEnum, currentSessionId, currentCmd, 3500);
        bleControl.start();
    }

    /**
     * 发送wisebluetoothle:获取lock获取锁最终密钥 response
     */
    private BleClient.BleReadResponse setBleReadResponseForGetSSKey(int currentCmd, @NonNull String lockId) {
        // Uses the same check order as the MAC handler but without a MAC comparison. The lock id
        // echo and the command result decide the outcome.
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception de) {
                mRxManager.post("EVENT_LOCK_DETAIL_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", de.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode commandCode, byte[] bytes) {
                if (commandCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(commandCode));
                    return;
                }
                IotAuthen.Ble_LinkFinish_Ack iotServer;
                try {
                    iotServer = IotAuthen.Ble_LinkFinish_Ack.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmd, e.getMessage());
                    return;
                }
                if (!lockId.equals(iotServer.getLockId())) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode errCode = iotServer.getCommandResult();
                if (errCode.getNumber() == 0) {
                    // The whole Ble_LinkFinish_Ack is posted, so getLockSSKeySuccess gets every
                    // field of the lock's reply.
                    mRxManager.post("EVENT_LOCK_DETAIL_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", iotServer);
                } else {
                    mRxManager.post("EVENT_LOCK_DETAIL_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(errCode));
                }
            }
        };
    }

    /**
     * 发送wisebluetoothle:开锁
     */
    @Override
    public void openLock(@NonNull String lockId, @NonNull String userId, @NonNull byte[] sskey, int currentSessionId) {
        // The open command carries only the lock id and user id. The sskey argument is used only
        // to build the frame.
        MessageLite iotServer = IotSimple.DoubleStrCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .build();
        int currentCmd = 34;
        byte paddingEnum = Operation.MessageFormat.PADDING_DEFAULT;
        // The only frame in this class built with a key. It passes sskey together with
        // SPI_TEMPORARY_SESSION_KEY_AES128_ECB to createSendData, so it needs the key from a
        // finished handshake.
        byte spiEnum = Operation.MessageFormat.Spi.SPI_TEMPORARY_SESSION_KEY_AES128_ECB;
        byte[] bytes;
        try {
            // Command 34. If building fails, for example over the key, the failure goes out as a
            // send result with success=false, and the lock is never contacted.
            bytes = Operation.Request.createSendData(currentCmd, iotServer.toByteArray(), sskey, spiEnum, paddingEnum, currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = currentCmd;
            bleBaseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForOpenClock(currentCmd, lockId), bytes, Operation.MessageFormat.Spi.SPI_DEFAULT, currentSessionId, currentCmd, 3500);
        bleControl.start();
    }

    /**
     * 开锁回调
     */
    private BleClient.BleReadResponse setBleReadResponseForOpenClock(int currentCmd, @NonNull String lockId) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception de) {
                mRxManager.post("EVENT_LOCK_DETAIL_OPEN_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", de.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode commandCode, byte[] bytes) {
                if (commandCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(commandCode));
                    return;
                }
                IotSimple.StrCommandAck iotServer;
                try {
                    iotServer = IotSimple.StrCommandAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmd, e.getMessage());
                    return;
                }
                // The open reply is a StrCommandAck whose strVal must echo the lock id. The result
                // code is read from ackCode, not commandResult.
                if (!lockId.equals(iotServer.getStrVal())) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode errCode = iotServer.getAckCode();
                if (errCode.getNumber() == 0) {
                    // The constant 1 only signals success. The listener in onStart calls
                    // openLockSuccess without reading it.
                    mRxManager.post("EVENT_LOCK_DETAIL_OPEN_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", 1);
                } else {
                    mRxManager.post("EVENT_LOCK_DETAIL_OPEN_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(errCode));
                }
            }
        };
    }

    /**
     * 发送wisebluetoothle:获取锁状态
     */
    @Override
    public void queryStatus(@NonNull String lockId, @NonNull String userId, int currentSessionId) {
        // Command 17 sends the same lock id and user id pair as opening, but unkeyed with
        // SPI_DEFAULT.
        MessageLite iotServer = IotSimple.DoubleStrCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .build();
        int currentCmd = 17;
        byte paddingEnum = Operation.MessageFormat.PADDING_DEFAULT;
        byte spiEnum = Operation.MessageFormat.Spi.SPI_DEFAULT;
        byte[] bytes;
        try {
            bytes = Operation.Request.createSendData(currentCmd, iotServer.toByteArray(), null, spiEnum, paddingEnum, currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = currentCmd;
            bleBaseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForStatus(currentCmd, lockId), bytes, spiEnum, currentSessionId, currentCmd, 3500);
        bleControl.start();
    }

    /**
     * 发送wisebluetoothle:获取锁状态 response
     */
    private BleClient.BleReadResponse setBleReadResponseForStatus(int currentCmd, @NonNull String lockId) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception de) {
                mRxManager.post("EVENT_LOCK_DETAIL_STATUS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", de.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode commandCode, byte[] bytes) {
                if (commandCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(commandCode));
                    return;
                }
                LockProtos.QueryStatusAck iotServer;
                try {
                    // A QueryStatusAck is parsed. On success the whole message goes to
                    // getLockStatusSuccess, so the view reads the status fields itself.
                    iotServer = LockProtos.QueryStatusAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmd, e.getMessage());
                    return;
                }
                if (!lockId.equals(iotServer.getLockId())) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode errCode = iotServer.getCommandResult();
                if (errCode.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_DETAIL_STATUS_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", iotServer);
                } else {
                    mRxManager.post("EVENT_LOCK_DETAIL_STATUS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(errCode));
                }
            }
        };
    }

    /**
     * 发送wisebluetoothle:心跳
     */
    @Override
    public void heartbeat(@NonNull String lockId, @NonNull String userId, int currentSessionId) {
        // Command 41 sends the lock id and user id unkeyed, through BleHeartBeatControl rather
        // than BleControl, and with no numeric argument after the command.
        MessageLite iotServer = IotSimple.DoubleStrCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .build();
        int currentCmd = 41;
        byte paddingEnum = Operation.MessageFormat.PADDING_DEFAULT;
        byte spiEnum = Operation.MessageFormat.Spi.SPI_DEFAULT;
        byte[] bytes;
        try {
            bytes = Operation.Request.createSendData(currentCmd, iotServer.toByteArray(), null, spiEnum, paddingEnum, currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = currentCmd;
            bleBaseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        // Only the state callback posts anything. onFailure and onResponse are empty, so heartbeat
        // replies and receive failures produce no events, and the view learns about a heartbeat
        // only through state changes and the send-result event.
        BleHeartBeatControl bleHeartBeatControl = new BleHeartBeatControl(mRxManager, "EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception de) {

            }

            @Override
            public void onResponse(IotAck.AckErrCode commandCode, byte[] bytes) {

            }
        }, bytes, spiEnum, currentSessionId, currentCmd);
        bleHeartBeatControl.start();
    }

    /**
     * 设置wisebluetoothle错误回调
     */
    private void setBleReceiveDataCheckRes(int cmd, String msg) {
        // All reply-check failures pass through here. cmdType holds the command number (1, 3, 34,
        // 17 or 45), so bleReceiveDataCheckError can tell which exchange the message belongs to.
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmd;
        bleReceiveDataCheckRes.msg = msg;
        mRxManager.post("EVENT_LOCK_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }

    /**
     * 发送wisebluetoothle:设置锁的后台
     */
    @Override
    public void setBleNBServer(@NonNull String lockId,
                               @NonNull String userId,
                               @NonNull String serverIp,
                               String serverPort,
                               int currentSessionId) {
        // The server IP and port are sent as UTF-8 bytes of the given strings, not as parsed
        // numbers.
        MessageLite iotServer = LockProtos.BleNBServSet.newBuilder()
                .setUserId(userId)
                .setLockId(lockId)
                .setServerIP(ByteString.copyFromUtf8(serverIp))
                .setServerPort(ByteString.copyFromUtf8(serverPort))
                .build();
        // Command 45, unkeyed. Unlike the other send methods, its failures and send results use
        // the EVENT_LOCK_SETTING names, not the EVENT_LOCK_DETAIL names.
        int currentCmd = 45;
        byte paddingEnum = Operation.MessageFormat.PADDING_DEFAULT;
        byte spiEnum = Operation.MessageFormat.Spi.SPI_DEFAULT;
        byte[] bytes;
        try {
            bytes = Operation.Request.createSendData(currentCmd, iotServer.toByteArray(), null, spiEnum, paddingEnum, currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = e.getMessage();
            bleBaseResBean.currentCmd = currentCmd;
            bleBaseResBean.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        // The send result is reported under the lock-setting event name, which the onStart
        // listeners here do not subscribe to.
        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForSetBleNBServer(lockId, currentCmd), bytes, spiEnum, currentSessionId, currentCmd, 3500);
        bleControl.start();
    }

    /**
     * 设置蓝牙设备的后台回调
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleNBServer(@NonNull String lockId, int currentCmd) {
        // The parameters come in the order lockId then currentCmd, the reverse of the other
        // handler factories, so callers must keep them in that order.
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                // State changes for this command go to the lock-setting state event, not the
                // lock-detail one the view's bleStateChanged listens on.
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception de) {
                mRxManager.post("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_FAIL", de.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode commandCode, byte[] bytes) {
                if (commandCode.getNumber() != 0) {
                    // Check errors still go through the shared helper to the EVENT_LOCK_DETAIL
                    // check event, so they reach bleReceiveDataCheckError here tagged with command
                    // 45.
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(commandCode));
                    return;
                }
                IotSimple.StrCommandAck iotServer;
                try {
                    iotServer = IotSimple.StrCommandAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmd, e.getMessage());
                    return;
                }
                if (!lockId.equals(iotServer.getStrVal())) {
                    setBleReceiveDataCheckRes(currentCmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode errCode = iotServer.getAckCode();
                if (errCode.getNumber() == 0) {
                    // The parsed StrCommandAck is posted, and the listener in onStart passes it to
                    // setBleNBServerSuccess.
                    mRxManager.post("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_SUCCESS", iotServer);
                } else {
                    mRxManager.post("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(errCode));
                }
            }
        };
    }

}
