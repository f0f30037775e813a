/*
 * Lists the users of a lock for the password screen. It fetches user nicknames from the server
 * through the model, and reads the lock's own user list over Bluetooth. For the Bluetooth read it
 * builds a ReadUserList protobuf request, frames it as command 22 and hands it to BleControl along
 * with a reply callback. Every Bluetooth outcome (state change, send result, check failure,
 * success or failure) is posted on mRxManager under a named event. The subscriptions made in
 * onStart route those same event names to view methods, while server results go straight to the
 * view.
 */
package com.alneren.ailockphone.ui.lockUser.presenter;

import androidx.annotation.NonNull;

import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockUserListRes;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserPwdFragmentContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LockUserPwdFragmentPresenter extends LockUserPwdFragmentContract.Presenter {
    private static final String TAG = LockUserPwdFragmentPresenter.class.getName();

    /**
     * 设置接收数据结果回调
     *
     * @param lockBodyId  用于校验应答的锁体 ID
     * @param ackToAppCMD 校验失败时上报的命令类型
     * @return 蓝牙读取应答回调
     */
    private BleClient.BleReadResponse setBleReadResponse(@NonNull String lockBodyId, final int ackToAppCMD) {
        // The reply is checked in order: outer ack code, protobuf parse, then lock id. A failure
        // at any of these goes to the CHECK event tagged with ackToAppCMD. Only a reply that
        // passes all three reaches the command-result test.
        BleClient.BleReadResponse bleReadResponse = new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                // The raw state integer is passed on unchanged; the view compares it against
                // WiseBluetoothLe.BleState values.
                mRxManager.post("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode ackErrCode, byte[] bytes) {
                // A non-zero outer code means the lock rejected the frame, so the payload is never
                // parsed.
                if (ackErrCode.getNumber() != 0) {
                    forwardBleReceiveDataCheckRes(LockUserPwdFragmentPresenter.this, ackToAppCMD, Operation.Response.Ack.getAckMsg(ackErrCode));
                    return;
                }

                IotLockKey.ReadUserListAck lockUserListAck;
                try {
                    lockUserListAck = IotLockKey.ReadUserListAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    forwardBleReceiveDataCheckRes(LockUserPwdFragmentPresenter.this, ackToAppCMD, e.getMessage());
                    return;
                }
                // An ack whose lock id differs from the requested lockBodyId is reported as an id
                // error instead of being shown as this lock's users.
                if (!lockBodyId.equals(lockUserListAck.getLockId())) {
                    forwardBleReceiveDataCheckRes(LockUserPwdFragmentPresenter.this, ackToAppCMD, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode commandResult = lockUserListAck.getCommandResult();
                // Zero means the lock carried out the read, and the whole parsed ack is posted so
                // the view receives the user entries.
                if (commandResult.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", lockUserListAck);
                    return;
                }

                // A non-zero command result goes to the FAIL event as text, the same event
                // onFailure uses. It does not go to CHECK, so the view treats it as a read error
                // rather than a format error.
                mRxManager.post("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
            }
        };
        return bleReadResponse;
    }

    /**
     * Static bridge that lets the anonymous callback reach the private method on the outer
     * presenter.
     */
    static void forwardBleReceiveDataCheckRes(LockUserPwdFragmentPresenter presenter, int cmdType, String msg) {
        presenter.setBleReceiveDataCheckRes(cmdType, msg);
    }

    /**
     * Packs the command type and message into the object that the view's bleReceiveDataCheckError
     * expects.
     */
    private void setBleReceiveDataCheckRes(int cmdType, String msg) {
        BleReceiveDataCheckRes responseResult = new BleReceiveDataCheckRes();
        responseResult.cmdType = cmdType;
        responseResult.msg = msg;
        mRxManager.post("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", responseResult);
    }

    @Override
    public void getLockUserNickNameList(RequestBody keyPwdLogReq) {
        mRxManager.add(mModel.getLockUserNickNameList(keyPwdLogReq)
                .subscribe(new RxSubscriber<GetLockUserListRes>(mContext, false) {

                    @Override
                    protected void onFailure(String forbiddenMsg) {
                        // Failures are turned into a result with code 404 and the failure text,
                        // then delivered through the same view method as success, so the view must
                        // tell them apart by code.
                        GetLockUserListRes getLockUserListRes = new GetLockUserListRes();
                        getLockUserListRes.setCode(404);
                        getLockUserListRes.setMsg(forbiddenMsg);

                        mView.getLockUserNickNameListResult(getLockUserListRes);
                    }

                    @Override
                    protected void onForbidden(String forbiddenMsg) {
                        // A forbidden reply skips the result method and goes to the view's
                        // forbidden handler.
                        mView.forbidden(forbiddenMsg);
                    }

                    @Override
                    protected void onSuccess(GetLockUserListRes getLockUserListRes) {
                        deliverLockUserNickNameList(getLockUserListRes);
                    }

                    protected void deliverLockUserNickNameList(GetLockUserListRes getLockUserListRes) {

                        mView.getLockUserNickNameListResult(getLockUserListRes);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    @Override
    public void getUserList(@NonNull String lockBodyId, @NonNull String userId, IotLockKey.LockUserRegtype type, int beginPos, int readCount, int messageSequence) {
        // beginPos and readCount select a window of the lock's user list, so callers can page
        // through it.
        MessageLite request = IotLockKey.ReadUserList.newBuilder()
                .setUserId(userId)
                .setRegtype(type)
                .setLockId(lockBodyId)
                .setBeginpos(beginPos)
                .setReadcount(readCount)
                .build();
        byte[] senddata;
        try {
            // Command 22 is repeated for the error bean, the BleControl command and ackToAppCMD,
            // so every report for this read carries the same command. messageSequence becomes the
            // session id.
            senddata = Operation.Request.createSendData(22, request.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, messageSequence);
        } catch (Exception e) {
            // If framing throws, Bluetooth is never started. The error is reported with success
            // false on the same send-result event that BleControl is given below.
            BleConfig.BleBaseResBean responseResult = new BleConfig.BleBaseResBean();
            responseResult.success = false;
            responseResult.message = e.getMessage();
            responseResult.currentCmd = 22;
            responseResult.currentSessionId = messageSequence;

            mRxManager.post("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_SENDDATA_RESULT", responseResult);
            return;
        }
        new BleControl(mRxManager,
                "EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponse(lockBodyId, 22),
                senddata,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                messageSequence,
                22,
                3500)
                .start();
    }

    @Override
    public void onStart() {
        // Each subscription maps one posted event to one view method. The casts rely on the
        // posting side sending an int state, BleBaseResBean, BleReceiveDataCheckRes,
        // ReadUserListAck and String respectively.
        mRxManager.on("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", o -> {
            mView.bleStateChanged((int) o);
        });
        mRxManager.on("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_SENDDATA_RESULT", o -> {
            mView.mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) o);
        });
        mRxManager.on("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", o -> {
            mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) o);
        });
        mRxManager.on("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", o -> {
            mView.getUserListSuccess((IotLockKey.ReadUserListAck) o);
        });
        mRxManager.on("EVENT_LOCK_USER_LIST_PWD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", o -> {
            mView.getUserListError((String) o);
        });
    }

}
