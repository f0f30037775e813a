/*
 * Drives the lock-adding flow over Bluetooth LE and registers the new lock with the server. For
 * each lock command (get key, link request, link finish, hardware/software version), a request
 * method builds a protobuf message and frames it with Operation.Request.createSendData. It then
 * starts a BleControl with a matching response parser, which validates the reply and posts the
 * outcome as a string-keyed event on mRxManager. The view receives these results only through the
 * listeners that onStart registers, so onStart must run before any command is sent. addLock posts
 * the lock data as JSON and reports the server result straight to the view.
 */
package com.alneren.ailockphone.ui.lockAdd.presenter;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotAuthen;
import com.velralio.iot.common.protocol.IotOta;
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
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.AddLockPa;
import com.alneren.ailockphone.ui.lockAdd.contract.LockAddContract;

import java.security.NoSuchAlgorithmException;

import baserx.RxSubscriber;

import app.util.HexUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends the contract's presenter, which supplies mRxManager, mModel, mView and mContext. Each
 * BLE reply is routed to one of two kinds of event: a shared check event for protocol-level
 * problems, or a per-command success or fail event for the lock's own command result.
 */
public class LockAddPresenter extends LockAddContract.Presenter {

    /**
     * Wraps a command number and message in a BleReceiveDataCheckRes and posts it on the shared
     * check event, which onStart forwards to mView.bleReceiveDataCheckError. Every parser uses it
     * for the same cases: a non-zero transport ack, an undecodable payload or a reply for another
     * lock id. The link-request parser also uses it for a MAC mismatch.
     */
    private void setBleReceiveDataCheckRes(int cmdType, String msg) {
        BleReceiveDataCheckRes bleReceiveDataCheckRes = new BleReceiveDataCheckRes();
        bleReceiveDataCheckRes.cmdType = cmdType;
        bleReceiveDataCheckRes.msg = msg;
        mRxManager.post("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", bleReceiveDataCheckRes);
    }

    /**
     * Builds the parser for the get-key command (number 9 in getLockKey). id is the lock id that
     * was sent, so a reply carrying a different lock id is rejected.
     */
    private BleClient.BleReadResponse setBleReadResponse(@NonNull final String id, final int cmdType) {
        return new BleClient.BleReadResponse() {
            @Override
            public void onFailure(final Exception e) {
                // Transport exceptions go to the key FAIL event as the exception message, not to
                // the shared check event.
                mRxManager.post("EVENT_LOCK_ADD_LOCK_KEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(final IotAck.AckErrCode ackCode, final byte[] bytes) {

                // A non-zero transport ack means the payload is not a valid BleGetKeyAck, so it is
                // reported and parsing is skipped.
                if (ackCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(ackCode));
                    return;
                }
                final LockProtos.BleGetKeyAck bleGetKeyAck;
                try {
                    bleGetKeyAck = LockProtos.BleGetKeyAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }
                // Guards against acting on a reply from a different lock; the mismatch is reported
                // as ACK_IDERR through the check event.
                if (!id.equals(bleGetKeyAck.getLockId())) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                final IotAck.AckErrCode commandResult = bleGetKeyAck.getCommandResult();
                // Zero is the success code; any other command result becomes a readable message
                // via getAckMsg on the key FAIL event.
                if (commandResult.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_ADD_LOCK_KEY_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", bleGetKeyAck);
                } else {
                    mRxManager.post("EVENT_LOCK_ADD_LOCK_KEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }

            @Override
            public void OnWiseBluetoothState(final int state) {
                mRxManager.post("EVENT_LOCK_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }
        };
    }

    /**
     * Builds the parser for the link request (command 1). It captures the lock key, user id, lock
     * id and the same random value sent in getLockMac, so the expected MAC can be recomputed
     * locally when the reply arrives.
     */
    private BleClient.BleReadResponse setBleReadResponseForGetMac(final int cmdType, final byte[] mLockKey, @NonNull final String userId, @NonNull final String lockId, final int mRandom) {
        return new BleClient.BleReadResponse() {
            @Override
            public void onFailure(final Exception e) {
                mRxManager.post("EVENT_LOCK_ADD_LOCK_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(final IotAck.AckErrCode ackCode, final byte[] bytes) {

                if (ackCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(ackCode));
                    return;
                }
                final IotAuthen.Ble_LinkReq_Ack bleLinkReqAck;
                try {
                    // The payload is decoded as Ble_LinkReq_Ack; a decode failure is reported on
                    // the check event with the protobuf exception message.
                    bleLinkReqAck = IotAuthen.Ble_LinkReq_Ack.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }
                if (!lockId.equals(bleLinkReqAck.getLockId())) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                final IotAck.AckErrCode commandResult = bleLinkReqAck.getCommandResult();
                if (commandResult.getNumber() == 0) {
                    final byte[] mac;
                    try {
                        // Hex-decodes the user id and lock id strings, then feeds them, the lock
                        // key and the random value (as a byte array from Operation.intToByteArray)
                        // to Operation.Connect.getMac. A missing digest algorithm is posted on the
                        // MAC FAIL event instead of the check event.
                        mac = Operation.Connect.getMac(HexUtils.stringToBytes(userId), HexUtils.stringToBytes(lockId), mLockKey, Operation.intToByteArray(mRandom));
                    } catch (NoSuchAlgorithmException e) {
                        mRxManager.post("EVENT_LOCK_ADD_LOCK_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
                        return;
                    }
                    // The lock's auth data must match the locally computed MAC
                    final byte[] authData = bleLinkReqAck.getAuthData().toByteArray();
                    // Compares both byte arrays through their spaced hex strings, so arrays of
                    // different length or content never compare equal. On a match the whole ack
                    // goes to the view for the next step.
                    if (HexUtils.bytesToSpacedHex(mac).equals(HexUtils.bytesToSpacedHex(authData))) {
                        mRxManager.post("EVENT_LOCK_ADD_LOCK_MAC_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", bleLinkReqAck);
                    } else {
                        // A lock whose auth data differs from the local MAC is reported as
                        // ACK_MAC1ERR through the check event, not the MAC FAIL event.
                        setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_MAC1ERR));
                    }
                } else {
                    mRxManager.post("EVENT_LOCK_ADD_LOCK_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }

            @Override
            public void OnWiseBluetoothState(final int state) {
                mRxManager.post("EVENT_LOCK_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }
        };
    }

    /**
     * Builds the parser for the link-finish command (number 3 in getLockSSKey). The flow is the
     * same as the key parser, but decoding uses Ble_LinkFinish_Ack and results go to the SSKEY
     * events.
     */
    private BleClient.BleReadResponse setBleReadResponseForGetSSKey(final int cmdType, @NonNull final String lockId) {
        return new BleClient.BleReadResponse() {
            @Override
            public void onFailure(final Exception e) {
                mRxManager.post("EVENT_LOCK_ADD_LOCK_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(final IotAck.AckErrCode ackCode, final byte[] bytes) {

                if (ackCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(ackCode));
                    return;
                }
                final IotAuthen.Ble_LinkFinish_Ack bleLinkFinishAck;
                try {
                    bleLinkFinishAck = IotAuthen.Ble_LinkFinish_Ack.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }
                if (!lockId.equals(bleLinkFinishAck.getLockId())) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                final IotAck.AckErrCode commandResult = bleLinkFinishAck.getCommandResult();
                if (commandResult.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_ADD_LOCK_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", bleLinkFinishAck);
                } else {
                    mRxManager.post("EVENT_LOCK_ADD_LOCK_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }

            @Override
            public void OnWiseBluetoothState(final int state) {
                mRxManager.post("EVENT_LOCK_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }
        };
    }

    /**
     * Builds the parser for the hardware/software version query (command 16). Note the argument
     * order (lockId first, then cmdType), which differs from the link-request and link-finish
     * parser factories.
     */
    private BleClient.BleReadResponse setBleReadResponseForGetHwSwVer(@NonNull final String lockId, final int cmdType) {
        return new BleClient.BleReadResponse() {
            @Override
            public void onFailure(final Exception e) {
                mRxManager.post("EVENT_LOCK_ADD_GET_HWSWVER_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(final IotAck.AckErrCode ackCode, final byte[] bytes) {

                if (ackCode.getNumber() != 0) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(ackCode));
                    return;
                }
                final IotOta.GetHwSwVerAck getHwSwVerAck;
                try {
                    // Decoded as IotOta.GetHwSwVerAck; on success the full ack, not just a
                    // message, is posted for the view to read the versions from.
                    getHwSwVerAck = IotOta.GetHwSwVerAck.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(getHwSwVerAck.getLockId())) {
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }
                final IotAck.AckErrCode commandResult = getHwSwVerAck.getCommandResult();
                if (commandResult.getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_ADD_GET_HWSWVER_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", getHwSwVerAck);
                } else {
                    mRxManager.post("EVENT_LOCK_ADD_GET_HWSWVER_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(commandResult));
                }
            }

            @Override
            public void OnWiseBluetoothState(final int state) {
                mRxManager.post("EVENT_LOCK_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }
        };
    }

    /**
     * Serialises the AddLockPa to JSON with Gson and sends it as the request body of
     * mModel.addLock. Both success and error are reported to the view through the same addLockRes
     * callback.
     */
    @Override
    public void addLock(@NonNull AddLockPa addLockPa) {
        String add_device_status = new Gson().toJson(addLockPa);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), add_device_status);

        // Adding the subscription to mRxManager ties its lifetime to the presenter's RxManager
        // rather than leaving it unmanaged.
        mRxManager.add(mModel.addLock(requestBody)
                .subscribe(new RxSubscriber(mContext, false) {
                    @Override
                    protected void onSuccess(final Object o) {
                        handleSuccess((BaseEntity.BaseResBean) o);
                    }

                    protected void handleSuccess(final BaseEntity.BaseResBean baseResBean) {
                        mView.addLockRes(baseResBean);
                    }

                    @Override
                    protected void onError(final String msg) {
                        // Errors are turned into a BaseResBean with code 404 and the error
                        // message. The view therefore tells failure from success by the response
                        // code, not by a separate callback.
                        final BaseEntity.BaseResBean baseResBean = new BaseEntity.BaseResBean();
                        baseResBean.setCode(404);
                        baseResBean.setMsg(msg);
                        mView.addLockRes(baseResBean);
                    }

                    @Override
                    protected void onForbidden(final String msg) {
                        // A forbidden response skips addLockRes and goes to mView.forbidden
                        // instead.
                        mView.forbidden(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                }));
    }

    /**
     * Creates and starts a ConnectBle for the given device and connection type. It posts its
     * outcome on the device-list connect-result event, which onStart forwards to
     * mView.bleConnectResult as an Integer. The instance is returned so the caller keeps a handle
     * on the running connection.
     */
    @Override
    public ConnectBle connectBle(@NonNull final WiseBluetoothLe mWiseBluetoothLe, final String mLockMac, final int type, final boolean downChannel) {
        final ConnectBle connectBle = new ConnectBle(mRxManager, "EVENT_LOCK_DEVICE_LIST_WISEBLUETOOTHLE_BLE_CONNECT_RESULT", mWiseBluetoothLe, mLockMac, type, downChannel);
        connectBle.start();
        return connectBle;
    }

    @Override
    public void getHwSwVer(@NonNull final String lockId, @NonNull final String userId, final int currentSessionId) {
        // The version query sends the lock id and user id as the two string fields of a
        // DoubleStrCommand.
        final MessageLite generatedMessageLite = IotSimple.DoubleStrCommand.newBuilder().setStrVal1(lockId).setStrVal2(userId).build();
        final byte[] sendData;
        try {
            // Frames the payload as command 16 with default SPI and padding and the caller's
            // session id. The same command number is given to BleControl and the parser, so send
            // results and reply checks carry a matching cmd.
            sendData = Operation.Request.createSendData(16, generatedMessageLite.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, currentSessionId);
        } catch (final Exception e) {
            final BleConfig.BleBaseResBean bleBaseResBean2 = new BleConfig.BleBaseResBean();
            bleBaseResBean2.success = false;
            bleBaseResBean2.message = e.getMessage();
            bleBaseResBean2.currentCmd = 16;
            bleBaseResBean2.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean2);
            return;
        }

        // Starts the send; BleControl reports transmission status on the send-result event and
        // passes the lock's reply to the version parser.
        new BleControl(mRxManager, "EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForGetHwSwVer(lockId, 16), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, currentSessionId, 16, 3500).start();
    }

    @Override
    public void getLockKey(@NonNull final String id, @NonNull final String userId, final int currentSessionId) {
        // The get-key request puts the lock id in StrVal1 and the user id in StrVal2. The parser
        // later compares the reply's lock id against this same id.
        final MessageLite generatedMessageLite = IotSimple.DoubleStrCommand.newBuilder().setStrVal1(id).setStrVal2(userId).build();
        final byte[] sendData;
        try {
            // Framed as command 9; on failure the send-result bean carries currentCmd 9 so the
            // view can tell which step failed.
            sendData = Operation.Request.createSendData(9, generatedMessageLite.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, currentSessionId);
        } catch (final Exception e) {
            final BleConfig.BleBaseResBean bleBaseResBean2 = new BleConfig.BleBaseResBean();
            bleBaseResBean2.success = false;
            bleBaseResBean2.message = e.getMessage();
            bleBaseResBean2.currentCmd = 9;
            bleBaseResBean2.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean2);
            return;
        }

        // Starts the get-key exchange with the key parser bound to the same id and command 9.
        new BleControl(mRxManager, "EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponse(id, 9), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, currentSessionId, 9, 3500).start();
    }

    @Override
    public void getLockMac(@NonNull final byte[] mLockKey, @NonNull final String lockId, @NonNull final String userId, final int mRandom, final int protocolVersion, final int currentSessionId) {
        // The link request carries the user id, lock id, random value and protocol version. The
        // random value must be the same one handed to the parser below, or the locally computed
        // MAC will not match the lock's auth data.
        final MessageLite generatedMessageLite = IotAuthen.Ble_LinkReq.newBuilder().setUserId(userId).setLockId(lockId).setRandom(mRandom).setProtocolVersion(protocolVersion).build();
        final byte[] sendData;
        try {
            // Framed as command 1 using the same default SPI, padding and session handling as the
            // other commands.
            sendData = Operation.Request.createSendData(1, generatedMessageLite.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, currentSessionId);
        } catch (final Exception e) {
            final BleConfig.BleBaseResBean bleBaseResBean2 = new BleConfig.BleBaseResBean();
            bleBaseResBean2.success = false;
            bleBaseResBean2.message = e.getMessage();
            bleBaseResBean2.currentCmd = 1;
            bleBaseResBean2.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean2);
            return;
        }

        // Passes the lock key, ids and random value to the MAC parser so the reply can be verified
        // against them.
        new BleControl(mRxManager, "EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForGetMac(1, mLockKey, userId, lockId, mRandom), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, currentSessionId, 1, 3500).start();
    }

    @Override
    public void getLockSSKey(@NonNull final String lockId, @NonNull final String userId, @NonNull final IotAck.AckErrCode resultCode, @NonNull final ByteString authData, final int utcTime, final int currentSessionId) {
        // The link-finish message echoes the auth data and command result chosen by the caller,
        // together with the user id, lock id and a UTC time value.
        final MessageLite generatedMessageLite = IotAuthen.Ble_LinkFinish.newBuilder().setUserId(userId).setLockId(lockId).setAuthData(authData).setCommandResult(resultCode).setUtcTime(utcTime).build();
        final byte[] sendData;
        try {
            // Framed as command 3; a framing failure is posted with currentCmd 3 on the shared
            // send-result event.
            sendData = Operation.Request.createSendData(3, generatedMessageLite.toByteArray(), null, Operation.MessageFormat.Spi.SPI_DEFAULT, Operation.MessageFormat.PADDING_DEFAULT, currentSessionId);
        } catch (final Exception e) {
            final BleConfig.BleBaseResBean bleBaseResBean2 = new BleConfig.BleBaseResBean();
            bleBaseResBean2.success = false;
            bleBaseResBean2.message = e.getMessage();
            bleBaseResBean2.currentCmd = 3;
            bleBaseResBean2.currentSessionId = currentSessionId;
            mRxManager.post("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", bleBaseResBean2);
            return;
        }
        // Starts the link-finish exchange; the reply is checked only for transport ack, decoding,
        // lock id and command result.
        new BleControl(mRxManager, "EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", setBleReadResponseForGetSSKey(3, lockId), sendData, Operation.MessageFormat.Spi.SPI_DEFAULT, currentSessionId, 3, 3500).start();
    }

    /**
     * Subscribes the view to every event this presenter and its BLE helpers post. Each lambda
     * casts the payload, so a poster must send the matching type: an Integer for the state,
     * connect and adapter events, message objects for success and a String for fail events.
     */
    @Override
    public void onStart() {
        mRxManager.on("EVENT_LOCK_DEVICE_LIST_ADAPTER_NOTIFY_DATA_SET_CHANGED", o -> mView.mLeDeviceListAdapterNotifyDataSetChanged((Integer) o));
        mRxManager.on("EVENT_LOCK_DEVICE_LIST_WISEBLUETOOTHLE_BLE_CONNECT_RESULT", o -> mView.bleConnectResult((Integer) o));
        // Bluetooth state changes from every parser's OnWiseBluetoothState arrive here as one
        // Integer event, whichever command was in progress.
        mRxManager.on("EVENT_LOCK_ADD_WISEBLUETOOTHLE_BLE_STATE_CHANGED", o -> mView.bleStateChanged((Integer) o));
        mRxManager.on("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_SENDDATA_RESULT", o -> mView.mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) o));
        // Receives the BleReceiveDataCheckRes built by setBleReceiveDataCheckRes; its cmdType
        // tells the view which command's reply failed validation.
        mRxManager.on("EVENT_LOCK_ADD_LOCK_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", o -> mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) o));


        // Each command has a success/fail pair; fail payloads are Strings from exception messages
        // or getAckMsg, and may be null when an exception has no message.
        mRxManager.on("EVENT_LOCK_ADD_LOCK_KEY_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", o -> mView.getLockKeySuccess((LockProtos.BleGetKeyAck) o));
        mRxManager.on("EVENT_LOCK_ADD_LOCK_KEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", o -> mView.getLockKeyError((String) o));

        mRxManager.on("EVENT_LOCK_ADD_LOCK_MAC_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", o -> mView.getLockMacSuccess((IotAuthen.Ble_LinkReq_Ack) o));
        mRxManager.on("EVENT_LOCK_ADD_LOCK_MAC_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", o -> mView.getLockMacError((String) o));

        mRxManager.on("EVENT_LOCK_ADD_LOCK_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", o -> mView.getLockSSKeySuccess((IotAuthen.Ble_LinkFinish_Ack) o));
        mRxManager.on("EVENT_LOCK_ADD_LOCK_SSKEY_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", o -> mView.getLockSSKeyError((String) o));

        mRxManager.on("EVENT_LOCK_ADD_GET_HWSWVER_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", o -> mView.getHwSwVerSuccess((IotOta.GetHwSwVerAck) o));
        mRxManager.on("EVENT_LOCK_ADD_GET_HWSWVER_WISEBLUETOOTHLE_RECEIVEDATA_FAIL", o -> mView.getHwSwVerError((String) o));
    }
}
