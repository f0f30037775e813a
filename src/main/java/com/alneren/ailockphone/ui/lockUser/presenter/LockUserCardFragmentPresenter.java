/*
 * Reads a lock's user list for the card view over Bluetooth and fetches user nicknames over HTTP.
 * getUserList encodes a ReadUserList request and hands it to a BleControl, together with the
 * SENDDATA event key and a response callback built by setBleReadResponse. That callback and the
 * encoding-failure path post results to mRxManager under the CARD event keys. onStart registers
 * one handler per key, and each handler casts its payload and calls the matching view method. The
 * nickname path bypasses these events and calls the view directly from its subscriber.
 */
package com.alneren.ailockphone.ui.lockUser.presenter;

import androidx.annotation.NonNull;

import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockUserListRes;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserCardFragmentContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

/**
 * 钥匙列表设备卡
 */
public class LockUserCardFragmentPresenter extends LockUserCardFragmentContract.Presenter {

    @SuppressWarnings("unused")
    private static final String TAG = "com.alneren.ailockphone.ui.lockUser.presenter.LockUserCardFragmentPresenter";

    /**
     * Builds the callback for one request. lockId is captured so a reply for a different lock is
     * rejected, and cmd tags each check failure.
     */
    @NonNull
    private BleClient.BleReadResponse setBleReadResponse(@NonNull String lockId, int cmd) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            // A transport failure is posted to FAIL as a plain message, the same channel as a
            // command error reported by the lock, and not to CHECK.
            @Override
            public void onFailure(Exception exception) {
                mRxManager.post("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", exception.getMessage());
            }

            // Checks run in order: the transport ack code, then protobuf parsing, then the lock
            // id, then the command result inside the decoded ack. The first three failures go to
            // CHECK as a BleReceiveDataCheckRes. Only the last check splits into SUCCESS, carrying
            // the whole ack, or FAIL, carrying a message. A code of 0 means success at both
            // levels.
            @Override
            public void onResponse(IotAck.AckErrCode commandResult, byte[] bodyParam) {
                if (commandResult.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmd, Operation.Response.Ack.getAckMsg(commandResult));
                    return;
                }
                IotLockKey.ReadUserListAck ack;
                try {
                    ack = IotLockKey.ReadUserListAck.parseFrom(bodyParam);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmd, e.getMessage());
                    return;
                }
                if (!lockId.equals(ack.getLockId())) {
                    setBleReceiveDataCheckRes(cmd, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                commandResult = ack.getCommandResult();
                if (commandResult.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", ack);
                } else {
                    mRxManager.post("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }
        };
    }

    /**
     * Packs the rejection reason together with the command number, which is the payload type the
     * CHECK handler in onStart casts to.
     */
    private void setBleReceiveDataCheckRes(int cmd, String msg) {
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmd;
        bleReceiveDataCheckRes.msg = msg;
        mRxManager.post("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }

    /**
     * begin and count are copied unchanged into the request's beginpos and readcount fields.
     * sessionId goes into both the frame and BleControl.
     */
    @Override
    public void getUserList(@NonNull String lockId, @NonNull String userId, IotLockKey.LockUserRegtype lockUserRegtype
            , int begin, int count, int sessionId) {
        IotLockKey.ReadUserList body =
                IotLockKey.ReadUserList.newBuilder().setUserId(userId).setRegtype(lockUserRegtype).setLockId(lockId).setBeginpos(begin).setReadcount(count).build();
        byte[] sendData;
        try {
            sendData =
                    Operation.Request.createSendData(22
                            , body.toByteArray()
                            , null
                            , Operation.MessageFormat.Spi.SPI_DEFAULT
                            , Operation.MessageFormat.PADDING_DEFAULT, sessionId);
        } catch (Exception e) {
            // If framing throws, no Bluetooth traffic starts. A failed BleBaseResBean is posted on
            // the same SENDDATA key BleControl is given, so the view handles both cases through
            // mWiseBluetoothLeSendDataResult.
            BleConfig.BleBaseResBean res = new BleConfig.BleBaseResBean();
            res.success = false;
            res.message = e.getMessage();
            res.currentCmd = 22;
            res.currentSessionId = sessionId;
            mRxManager.post("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_SENDDATA_RESULT", res);
            return;
        }
        // The value 22 is used as the frame's command, as cmd for the callback and as BleControl's
        // command argument, so all three uses must change together.
        final BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponse(lockId, 22), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, sessionId, 22, 3500);
        bleControl.start();
    }

    @Override
    public void getLockUserNickNameList(RequestBody requestBody) {
        // The subscription is added to mRxManager rather than held by this presenter.
        mRxManager.add(mModel.
                getLockUserNickNameList(requestBody)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onSuccess(Object obj) {
                        handleLockUserListResult((GetLockUserListRes) obj);
                    }

                    protected void handleLockUserListResult(@NonNull GetLockUserListRes obj) {
                        mView.getLockUserNickNameListResult(obj);
                    }

                    @Override
                    protected void onForbidden(String msg) {
                        mView.forbidden(msg);
                    }

                    public void onStart() {
                        super.onStart();

                    }

                    // A network error becomes a GetLockUserListRes with code 404 and the error
                    // text. Success and error therefore reach the view through the same
                    // getLockUserNickNameListResult call, and the view must check the code.
                    @Override
                    protected void onError(String msg) {
                        GetLockUserListRes result = new GetLockUserListRes();
                        result.setCode(404);
                        result.setMsg(msg);
                        mView.getLockUserNickNameListResult(result);
                    }
                })

        );
    }

    /**
     * Each handler casts its payload, so state must be posted as an Integer, send results as
     * BleBaseResBean, check failures as BleReceiveDataCheckRes, success as ReadUserListAck and
     * failures as String.
     */
    @Override
    public void onStart() {
        mRxManager.on("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", bleState -> {
            mView.bleStateChanged((Integer) bleState);
        });
        // 发送蓝牙数据
        mRxManager.on("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_SENDDATA_RESULT", bleResponse -> {
            mView.mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) bleResponse);
        });
        //接受数据检查
        mRxManager.on("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", check -> {
            mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) check);
        });
        //接受成功
        mRxManager.on("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", ack -> {
            mView.getUserListSuccess((IotLockKey.ReadUserListAck) ack);
        });
        //接受失败
        mRxManager.on("EVENT_LOCK_USER_LIST_CARD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", msg -> {
            mView.getUserListError((String) msg);
        });
    }
}
