/*
 * Drives the lock-user detail screen through two server calls via the Model (delete and nickname
 * edit) and three Bluetooth commands (read user info, delete user, set time limit). Each Bluetooth
 * method builds a protobuf request, encodes it with Operation.Request.createSendData under a
 * command number and hands it to a BleControl together with a reply callback from one of the
 * setBleReadResponseFor... factories. The callbacks never touch the View directly: they post
 * tagged events on mRxManager, and onStart subscribes each tag to one View method. A tag posted in
 * a callback and its subscription in onStart must therefore stay paired.
 */
package com.alneren.ailockphone.ui.lockUserDetail.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.velralio.iot.common.protocol.IotSimple;
import com.google.protobuf.InvalidProtocolBufferException;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.ui.lockUserDetail.contract.LockUserDetailContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LockUserDetailPresenter extends LockUserDetailContract.Presenter {

    /**
     * Builds the reply callback for the read-user-info command. A reply passes through the
     * transport ack, protobuf parsing and a check of the echoed lock id, in that order, before the
     * lock's own command result is examined. The caller passes the command number 20 as
     * currentCmdId, so that number becomes cmdType in any check error.
     */
    private BleClient.BleReadResponse setBleReadResponseForGetLockUserInfo(
            @NonNull String lockId, final int currentCmdId) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                // All three callbacks use this one tag, so bleStateChanged cannot tell which
                // command was running.
                mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                // Transport failures share this tag with a rejected command result below, and both
                // end in getLockUserDetailError.
                mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode ack, byte[] responseData) {
                // A non-zero outer ack rejects the frame itself. It is reported as a check error
                // and the payload is never parsed.
                if (ack.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmdId, Operation.Response.Ack.getAckMsg(ack));
                    return;
                }
                IotLockKey.ReadUserInfoAck response = null;
                try {
                    response = IotLockKey.ReadUserInfoAck.parseFrom(responseData);
                } catch (InvalidProtocolBufferException e) {
                    // A payload that does not parse as ReadUserInfoAck is reported as a check
                    // error carrying the parser's message.
                    setBleReceiveDataCheckRes(currentCmdId, e.getMessage());
                    return;
                }
                // A reply for another lock is treated as an id error rather than accepted. For
                // example, a request to lock "A" answered with lock id "B" yields the ACK_IDERR
                // message.
                if (!lockId.equals(response.getLockId())) {
                    setBleReceiveDataCheckRes(currentCmdId, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                // The inner command result is the lock's verdict on the request. Zero forwards the
                // whole parsed ack for display, and any other value forwards only its message
                // text.
                IotAck.AckErrCode detailErrorMsg = response.getCommandResult();
                if (detailErrorMsg.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", response);
                } else {
                    mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(detailErrorMsg));
                }
            }
        };
    }

    /**
     * Builds the reply callback for the delete command. The checks match the read callback, but
     * the reply is a StrCommandAck whose string value must equal the lock id passed as devId. It
     * uses DEL_ tags, so results reach delLockUserError and delLockUserSuccess.
     */
    private BleClient.BleReadResponse setBleReadResponseForDelClockUser(@NonNull String devId, final int currentCmdId) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_USER_DETAIL_DEL_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode ack, byte[] responseData) {
                if (ack.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmdId, Operation.Response.Ack.getAckMsg(ack));
                    return;
                }
                IotSimple.StrCommandAck response;
                try {
                    response = IotSimple.StrCommandAck.parseFrom(responseData);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmdId, e.getMessage());
                    return;
                }
                if (!devId.equals(response.getStrVal())) {
                    setBleReceiveDataCheckRes(currentCmdId, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode detailErrorMsg = response.getAckCode();
                if (detailErrorMsg.getNumber() == 0) {
                    // The parsed StrCommandAck itself is forwarded on success.
                    mRxManager.post("EVENT_LOCK_USER_DETAIL_DEL_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", response);
                } else {
                    mRxManager.post("EVENT_LOCK_USER_DETAIL_DEL_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(detailErrorMsg));
                }

            }
        };
    }


    /**
     * Builds the reply callback for the time-limit command. It has the same StrCommandAck parsing
     * and lock-id check as delete, but posts on EFFECTIVENESS tags.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetLockUserForever(@NonNull String lockId, final int currentCmdId) {
        return new BleClient.BleReadResponse() {
            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_USER_DETAIL_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode ack, byte[] responseData) {
                if (ack.getNumber() != 0) {
                    setBleReceiveDataCheckRes(currentCmdId, Operation.Response.Ack.getAckMsg(ack));
                    return;
                }
                IotSimple.StrCommandAck response;
                try {
                    response = IotSimple.StrCommandAck.parseFrom(responseData);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(currentCmdId, e.getMessage());
                    return;
                }
                if (!lockId.equals(response.getStrVal())) {
                    setBleReceiveDataCheckRes(currentCmdId, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                IotAck.AckErrCode detailErrorMsg = response.getAckCode();
                if (detailErrorMsg.getNumber() == 0) {
                    // Success carries the constant 1 rather than the ack. onStart casts it to
                    // Integer and passes it to setLockUserEffectivenessSuccess as entityId.
                    mRxManager.post("EVENT_LOCK_USER_DETAIL_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", 1);
                } else {
                    mRxManager.post("EVENT_LOCK_USER_DETAIL_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(detailErrorMsg));
                }

            }
        };
    }


    /**
     * 蓝牙返回数据校验异常
     */
    private void setBleReceiveDataCheckRes(int cmdId, String msg) {
        // All three callbacks end their transport, parse and lock-id failures here, on a single
        // CHECK tag. The cmdType value (20, 33 or 36) is all the View has to tell the commands
        // apart.
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmdId;
        bleReceiveDataCheckRes.msg = msg;
        mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }

    @Override
    public void delLockUser(@NonNull RequestBody requestBody) {
        // The Model already schedules on the io thread, and the subscription is added to
        // mRxManager alongside the Bluetooth events.
        mRxManager.add(((LockUserDetailContract.Model) mModel).delLockUser(requestBody)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    protected void handleResult(BaseEntity.BaseResBean result) {
                        ((LockUserDetailContract.View) mView).delLockUserRes(result);
                    }

                    @Override
                    protected void handleError(String msg) {
                        // A request error becomes a result with code 404 and the error text. The
                        // View receives success and failure alike in delLockUserRes and has to
                        // inspect the code. A forbidden response goes to forbidden instead.
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(msg);
                        ((LockUserDetailContract.View) mView).delLockUserRes(baseResBean);
                    }

                    @Override
                    protected void handleForbidden(String msg) {
                        ((LockUserDetailContract.View) mView).forbidden(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }


    @Override
    public void editLockUserNickName(@NonNull RequestBody requestBody) {
        // Same pattern as the server delete. Errors become a code-404 result delivered through
        // editLockUserNickNameRes.
        mRxManager.add(((LockUserDetailContract.Model) mModel).editLockUserNickName(requestBody)
                .subscribe(new RxSubscriber<BaseEntity.BaseResBean>(mContext, true) {
                    @Override
                    protected void handleResult(BaseEntity.BaseResBean result) {
                        ((LockUserDetailContract.View) mView).editLockUserNickNameRes(result);
                    }

                    @Override
                    protected void handleError(String msg) {
                        BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(msg);
                        ((LockUserDetailContract.View) mView).editLockUserNickNameRes(baseResBean);
                    }

                    @Override
                    protected void handleForbidden(String msg) {
                        ((LockUserDetailContract.View) mView).forbidden(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }


    @Override
    public void getLockUserDetail(@NonNull byte[] authkey, @NonNull String lockId, @NonNull String userId,
                                  int userSequence, IotLockKey.LockUsertype usertype, int currentCmdId) {
        // The request carries lock id, user id, user type and sequence. The delete command reuses
        // this DblStrUserCommand message.
        final IotLockKey.DblStrUserCommand request = IotLockKey.DblStrUserCommand.newBuilder().setLockId(lockId)
                .setUserId(userId)
                .setUsertype(usertype).setUsersequen(userSequence).build();
        byte[] v2Data;
        try {
            // Command number 20 appears in four places: the encoding, the error result's
            // currentCmd, the callback's cmdType and BleControl's command argument. They have to
            // agree.
            v2Data = Operation.Request.createSendData(20, request.toByteArray(),
                    authkey, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, currentCmdId);
        } catch (Exception e) {
            // If encoding throws, nothing is sent. The failure is posted on the same
            // SENDDATA_RESULT tag that BleControl reports on, so the View handles both through
            // mWiseBluetoothLeSendDataResult.
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = "getUserKeyDetail" + " - >" + e.getMessage();
            bleBaseResBean.currentCmd = 20;
            bleBaseResBean.currentSessionId = currentCmdId;
            mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }
        // BleControl receives the result tag, the reply callback, the encoded frame and the same
        // session id used for encoding. start() then begins the exchange.
        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForGetLockUserInfo(lockId, 20),
                v2Data, Operation.MessageFormat.Spi.SPI_DEFAULT, currentCmdId, 20,
                3500);
        bleControl.start();
    }

    /**
     * Subscribes every event tag to its View method. This is the only route from the Bluetooth
     * callbacks to the View, so any new tag needs an entry here.
     */
    @Override
    public void onStart() {
        //蓝牙状态发生变化
        mRxManager.on("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state -> ((LockUserDetailContract.View) mView).bleStateChanged((Integer) state));
        //蓝牙模块通讯返回结果
        mRxManager.on("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean -> ((LockUserDetailContract.View) mView).mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) bleBaseResBean));

        //蓝牙模块返回数据校验异常
        mRxManager.on("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes -> ((LockUserDetailContract.View) mView).bleReceiveDataCheckError((BleReceiveDataCheckRes) bleReceiveDataCheckRes));
        //蓝牙模块删除用户返回异常
        mRxManager.on("EVENT_LOCK_USER_DETAIL_DEL_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", msg -> ((LockUserDetailContract.View) mView).delLockUserError((String) msg));
        //蓝牙模块删除用户返回成功
        mRxManager.on("EVENT_LOCK_USER_DETAIL_DEL_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", response -> ((LockUserDetailContract.View) mView).delLockUserSuccess((IotSimple.StrCommandAck) response));

        //获取用户详情
        mRxManager.on("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", response -> ((LockUserDetailContract.View) mView).getLockUserDetailSuccess((IotLockKey.ReadUserInfoAck) response));
        // This tag carries both transport failures and rejected command results of the read
        // command, always as a String message.
        mRxManager.on("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", msg -> ((LockUserDetailContract.View) mView).getLockUserDetailError((String) msg));

        //设置用户有效期
        mRxManager.on("EVENT_LOCK_USER_DETAIL_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", response -> ((LockUserDetailContract.View) mView).setLockUserEffectivenessSuccess((Integer) response));
        // Carries time-limit transport failures and rejected results, also as a String message.
        mRxManager.on("EVENT_LOCK_USER_DETAIL_EFFECTIVENESS_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", msg -> ((LockUserDetailContract.View) mView).setLockUserEffectivenessError((String) msg));
    }

    @Override
    public void delLockUser(@NonNull String lockId, @NonNull String userId, @NonNull byte[] mAuthkey,
                            IotLockKey.LockUsertype usertype, int userSequence, int currentCmdId) {
        // Uses the same message as the read command, sent as command 36.
        final IotLockKey.DblStrUserCommand request = IotLockKey.DblStrUserCommand.newBuilder().setLockId(lockId)
                .setUserId(userId)
                .setUsertype(usertype).setUsersequen(userSequence).build();
        byte[] v2Data;
        try {
            // Unlike the read and time-limit commands, this payload is encoded with the
            // SPI_TEMPORARY_SESSION_KEY_AES128_ECB selector.
            v2Data = Operation.Request.createSendData(36, request.toByteArray(),
                    mAuthkey, Operation.MessageFormat.Spi.SPI_TEMPORARY_SESSION_KEY_AES128_ECB, Operation.MessageFormat.PADDING_DEFAULT, currentCmdId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = "delLockUser" + " ->" + e.getMessage();
            bleBaseResBean.currentCmd = 36;
            bleBaseResBean.currentSessionId = currentCmdId;
            mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }

        // lockId is passed as devId, so the reply's string value must echo the lock id for the
        // delete to count as successful.
        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForDelClockUser(lockId, 36), v2Data,
                Operation.MessageFormat.Spi.SPI_DEFAULT, currentCmdId, 36, 3500);
        bleControl.start();
    }


    @Override
    public void setLockUserForever(@NonNull byte[] mAuthkey, @NonNull String lockId, @NonNull String userId,
                                   int userSequence, IotLockKey.LockUsertype usertype, int currentCmdId) {
        // Builds a SetUserTimLmt request. This method only ever sends timelimitRule 0, which the
        // contract documents as making the user permanently valid.
        final IotLockKey.SetUserTimLmt request = IotLockKey.SetUserTimLmt.newBuilder().setUserId(userId)
                .setLockId(lockId)
                .setUsertype(usertype).setUsersequen(userSequence).setTimelimitRule(0).build();
        byte[] v2Data;
        try {
            // Command number 33. It must match currentCmd, the callback's cmdType and BleControl's
            // command argument.
            v2Data = Operation.Request.createSendData(33, request.toByteArray(),
                    mAuthkey, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, currentCmdId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean bleBaseResBean = new BleConfig.BleBaseResBean();
            bleBaseResBean.success = false;
            bleBaseResBean.message = "setLockUserForever" + " - >" + e.getMessage();
            bleBaseResBean.currentCmd = 33;
            bleBaseResBean.currentSessionId = currentCmdId;
            mRxManager.post("EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean);
            return;
        }
        BleControl bleControl = new BleControl(mRxManager, "EVENT_LOCK_USER_DETAIL_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetLockUserForever(lockId, 33),
                v2Data, Operation.MessageFormat.Spi.SPI_DEFAULT, currentCmdId, 33,
                3500);
        bleControl.start();
    }


}
