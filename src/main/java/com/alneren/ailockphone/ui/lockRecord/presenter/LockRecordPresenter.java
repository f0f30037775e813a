/*
 * Loads and syncs lock records through the Model, and reads records straight from a lock over
 * Bluetooth. Server calls hand each result to the View; a failure becomes a response object with
 * code 404 and the error text, so success and failure arrive through one callback. The Bluetooth
 * path builds a ReadRecord request, sends it with BleControl and posts every outcome as a
 * string-keyed event on mRxManager. onStart registers listeners for those same keys and forwards
 * each payload to the matching View method.
 */
package com.alneren.ailockphone.ui.lockRecord.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockRecordRes;
import com.alneren.ailockphone.ui.lockRecord.contract.LockRecordContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LockRecordPresenter extends LockRecordContract.Presenter {
    @Override
    public void getRecordList(RequestBody data) {
        this.mRxManager.add(((LockRecordContract.Model) this.mModel).getRecordList(data).subscribe(new RxSubscriber(this.mContext, false) {

            @Override
            protected void onSuccess(Object o) {
                showRecordList((GetLockRecordRes) o);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockRecordContract.View) LockRecordPresenter.this.mView).forbidden(msg);
            }

            @Override
            protected void onFailure(String msg) {
                // The failure becomes a GetLockRecordRes with code 404 and the message, so the
                // View branches on the response instead of on a separate error callback.
                GetLockRecordRes bean = new GetLockRecordRes();
                bean.setCode(404);
                bean.setMsg(msg);
                ((LockRecordContract.View) LockRecordPresenter.this.mView).getRecordListRes(bean);
            }

            protected void showRecordList(GetLockRecordRes res) {
                ((LockRecordContract.View) LockRecordPresenter.this.mView).getRecordListRes(res);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    @Override
    public void onStart() {
        // Each listener casts the payload to the type its poster uses (Integer, BleBaseResBean,
        // BleReceiveDataCheckRes, String, ReadRecordAck); posting any other type under one of
        // these keys fails the cast.
        this.mRxManager.on("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_BLE_STATE_CHANGED",
                obj -> ((LockRecordContract.View) LockRecordPresenter.this.mView).bleStateChanged(((Integer) obj).intValue()));
        this.mRxManager.on("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_SENDDATA_RESULT",
                obj -> ((LockRecordContract.View) LockRecordPresenter.this.mView).mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) obj));
        this.mRxManager.on("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK",
                obj -> ((LockRecordContract.View) LockRecordPresenter.this.mView).bleReceiveDataCheckError((BleReceiveDataCheckRes) obj));
        this.mRxManager.on("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL",
                obj -> ((LockRecordContract.View) LockRecordPresenter.this.mView).getRecordListError((String) obj));
        this.mRxManager.on("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS",
                obj -> ((LockRecordContract.View) LockRecordPresenter.this.mView).getRecordListSuccess((IotLockKey.ReadRecordAck) obj));
    }

    @Override
    public void syncRecordList(RequestBody params) {
        this.mRxManager.add(((LockRecordContract.Model) this.mModel).syncRecordList(params).subscribe(new RxSubscriber(this.mContext, false) {

            @Override
            protected void onSuccess(Object o) {
                showSyncResult((BaseEntity.BaseResBean) o);
            }

            @Override
            protected void onForbidden(String msg) {
                ((LockRecordContract.View) LockRecordPresenter.this.mView).forbidden(msg);
            }

            protected void showSyncResult(BaseEntity.BaseResBean res) {
                ((LockRecordContract.View) LockRecordPresenter.this.mView).syncRecordListRes(res);
            }

            @Override
            protected void onFailure(String msg) {
                // As in getRecordList, a failed sync reaches syncRecordListRes as a BaseResBean
                // with code 404 and the message.
                BaseEntity.BaseResBean bean = new BaseEntity.BaseResBean();
                bean.setCode(404);
                bean.setMsg(msg);
                ((LockRecordContract.View) LockRecordPresenter.this.mView).syncRecordListRes(bean);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        }));
    }

    /**
     * Reports a rejected Bluetooth reply, tagged with its command type and reason, under the key
     * that onStart routes to bleReceiveDataCheckError.
     */
    private void setBleReceiveDataCheckRes(int cmdType, String msg) {
        BleReceiveDataCheckRes res = new BleReceiveDataCheckRes();
        res.cmdType = cmdType;
        res.msg = msg;
        this.mRxManager.post("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", res);
    }

    /**
     * Builds the reply handler for one send; it captures the lock id to check the reply against
     * and the command type to tag errors with, and it only posts events, never calling the View
     * directly.
     */
    private BleClient.BleReadResponse setBleReadResponse(@NonNull final String targetLockId, final int buildCmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void onResponse(IotAck.AckErrCode ackErrCode, byte[] data) {
                // A non-zero ack code rejects the reply before its payload is read.
                if (ackErrCode.getNumber() != 0) {
                    LockRecordPresenter.this.setBleReceiveDataCheckRes(buildCmdType, Operation.Response.Ack.getAckMsg(ackErrCode));
                    return;
                }
                IotLockKey.ReadRecordAck resData = null;
                try {
                    // If the payload does not parse as a ReadRecordAck, the parser's message is
                    // reported as a check error.
                    resData = IotLockKey.ReadRecordAck.parseFrom(data);
                } catch (InvalidProtocolBufferException e) {
                    LockRecordPresenter.this.setBleReceiveDataCheckRes(buildCmdType, e.getMessage());
                    return;
                }
                // A reply naming a different lock is rejected as ACK_IDERR, so records from
                // another lock never reach the success event.
                if (!targetLockId.equals(resData.getLockId())) {
                    LockRecordPresenter.this.setBleReceiveDataCheckRes(buildCmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode commandResult = resData.getCommandResult();
                // Once the lock id matches, the reply's own command result decides: zero posts the
                // whole ReadRecordAck as success, and anything else posts its ack message as
                // failure, which onStart forwards to getRecordListError.
                if (commandResult.getNumber() == 0) {
                    LockRecordPresenter.this.mRxManager.post("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", resData);
                } else {
                    LockRecordPresenter.this.mRxManager.post("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }

            @Override
            public void OnWiseBluetoothState(int mWiseBluetoothBleState) {
                // The state is boxed so the listener in onStart can unbox it with intValue.
                LockRecordPresenter.this.mRxManager.post("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", Integer.valueOf(mWiseBluetoothBleState));
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures share the failure event with rejected command results, so the
                // View gets only the exception message.
                LockRecordPresenter.this.mRxManager.post("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }
        };
    }

    @Override
    public void getRecordList(@NonNull String lockid, @NonNull String userId, int beginpos, int count, int start_timepo) {
        // The payload carries start position, record count, lock id and user id; start_timepo
        // stays out of it and goes to createSendData and BleControl instead.
        MessageLite dataByte = IotLockKey.ReadRecord.newBuilder().setBeginpos(beginpos).setRecordcount(count).setLockId(lockid).setUserId(userId).build();
        byte[] sendData;
        try {
            // Wraps the payload with command type 21, default SPI and padding, and start_timepo;
            // the same 21 also tags BleControl and the reply handler, so all three must change
            // together.
            sendData = Operation.Request.createSendData(21, dataByte.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, start_timepo);
        } catch (Exception e) {
            // If building the frame throws, nothing is sent: a failed result is posted with
            // command 21 and start_timepo as the session id, on the same send-result key that is
            // passed to BleControl.
            BleConfig.BleBaseResBean bean = new BleConfig.BleBaseResBean();
            bean.success = false;
            bean.message = e.getMessage();
            bean.currentCmd = 21;
            bean.currentSessionId = start_timepo;
            this.mRxManager.post("EVENT_LOCK_RECORD_WISEBLUETOOTHLE_SENDDATA_RESULT", bean);
            return;
        }
        // BleControl gets the send-result key, the reply handler bound to this lock id, the frame
        // and 3500; start begins the exchange.
        BleControl control = new BleControl(this.mRxManager, "EVENT_LOCK_RECORD_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponse(lockid, 21), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, start_timepo, 21, 3500);
        control.start();
    }
}
