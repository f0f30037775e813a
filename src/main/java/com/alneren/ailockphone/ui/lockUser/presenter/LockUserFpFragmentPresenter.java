/*
 * Reads a lock's user list over Bluetooth and fetches user nicknames over HTTP for the fingerprint
 * list view. getUserList frames a ReadUserList request and starts a BleControl with a response
 * callback from setBleReadResponse. Outcomes are posted to mRxManager under LOCK_USER_LIST event
 * keys that carry no CARD marker. onStart subscribes a handler to each key that casts the payload
 * and forwards it to the view. The nickname request instead reports to the view straight from its
 * RxSubscriber.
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
import com.alneren.ailockphone.ui.lockUser.contract.LockUserFragmentContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

/**
 * 钥匙列表指纹
 */
public class LockUserFpFragmentPresenter extends LockUserFragmentContract.Presenter {

    @SuppressWarnings("unused")
    private static final String TAG = "com.alneren.ailockphone.ui.lockUser.presenter.LockUserFpFragmentPresenter";

    /**
     * Returns a per-request callback that closes over lockId, so replies naming another lock are
     * refused, and over cmd, which labels every check failure.
     */
    @NonNull
    private BleClient.BleReadResponse setBleReadResponse(@NonNull String lockId, int cmd) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            // The exception's message goes to FAIL, the channel also used for a nonzero command
            // result inside a valid ack.
            @Override
            public void onFailure(Exception exception) {
                mRxManager.post("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", exception.getMessage());
            }

            // Validation order: the outer ack code, decoding the body as ReadUserListAck, matching
            // the ack's lock id, and finally the ack's own command result. A failure at any of the
            // first three steps posts a CHECK event. The last step posts either SUCCESS with the
            // decoded ack or FAIL with the message from getAckMsg. Zero is the success value
            // throughout.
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
                    mRxManager.post("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", ack);
                } else {
                    mRxManager.post("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }
        };
    }

    /**
     * Bundles the command number with the reason, producing the BleReceiveDataCheckRes type the
     * CHECK handler expects.
     */
    private void setBleReceiveDataCheckRes(int cmd, String msg) {
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmd;
        bleReceiveDataCheckRes.msg = msg;
        mRxManager.post("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }

    /**
     * The request copies begin into beginpos and count into readcount without change. sessionId is
     * passed to createSendData and BleControl, and it is echoed in the failure result.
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
            // An encoding exception ends the call before any send. The failure is reported on the
            // SENDDATA key that BleControl also receives, so the view sees encoding and send
            // outcomes through one callback.
            BleConfig.BleBaseResBean res = new BleConfig.BleBaseResBean();
            res.success = false;
            res.message = e.getMessage();
            res.currentCmd = 22;
            res.currentSessionId = sessionId;
            mRxManager.post("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_SENDDATA_RESULT", res);
            return;
        }
        // The command value 22 appears in the frame, in the callback's cmd and in BleControl's
        // arguments, so these must stay in step.
        final BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponse(lockId, 22), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, sessionId, 22, 3500);
        bleControl.start();
    }

    @Override
    public void getLockUserNickNameList(RequestBody requestBody) {
        // mRxManager keeps the subscription returned here.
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

                    // Errors are reshaped into a GetLockUserListRes with code 404 and the message.
                    // The view's getLockUserNickNameListResult receives both outcomes and must
                    // tell them apart by the code.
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
     * The payload types posted under each key must match these casts: Integer, BleBaseResBean,
     * BleReceiveDataCheckRes, ReadUserListAck and String.
     */
    @Override
    public void onStart() {
        mRxManager.on("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_BLE_STATE_CHANGED", bleState -> {
            mView.bleStateChanged((Integer) bleState);
        });
        // 发送蓝牙数据
        mRxManager.on("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_SENDDATA_RESULT", bleResponse -> {
            mView.mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) bleResponse);
        });
        //接受数据检查
        mRxManager.on("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", check -> {
            mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) check);
        });
        //接受成功
        mRxManager.on("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", ack -> {
            mView.getUserListSuccess((IotLockKey.ReadUserListAck) ack);
        });
        //接受失败
        mRxManager.on("EVENT_LOCK_USER_LIST_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", msg -> {
            mView.getUserListError((String) msg);
        });
    }
}
