/*
 * Sends lock-setting commands to a lock over Bluetooth LE and turns each reply into a typed event
 * for the settings view. Each public setter builds a protobuf payload, frames it with
 * Operation.Request.createSendData under a fixed command number and the caller's session id, and
 * hands the bytes to a new BleControl. It also hands over a reply handler made by one of the
 * private factories. Each handler checks the transport ack code, parses a StrCommandAck and
 * compares its string with the id that was sent. Only then does it post a per-command success
 * event; every rejection goes to one shared check event tagged with the command number. The only
 * link between these posts and the view's callbacks is the set of listeners that onStart registers
 * on the inherited mRxManager.
 */
package com.alneren.ailockphone.ui.lockSetting.presenter;

import androidx.annotation.NonNull;

import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotSimple;
import com.velralio.iot.common.protocol.LockProtos;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.BleControl;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.ui.lockSetting.contract.LockSettingContract;

/**
 * No state is kept between calls: each command gets a fresh payload, byte frame, handler and
 * BleControl. Replies are told apart only by the event names their handler posts to and by the
 * cmdType carried in check results.
 */
public class LockSettingPresenter extends LockSettingContract.Presenter {

    // Reports that the lock's reply to the given command failed validation.
    private void setBleReceiveDataCheckRes(int cmdType, String msg) {
        // A new result object is made for each rejection. cmdType is the command number the setter
        // used, for example 47 for setBleAlert or 71 for setRearProxi, so a rejection on this
        // shared event can be traced to its command.
        BleReceiveDataCheckRes result = new BleReceiveDataCheckRes();
        result.cmdType = cmdType;
        result.msg = msg;
        // Every handler in this class posts here, unlike their success and fail events, which are
        // separate for each command; onStart maps it to mView.bleReceiveDataCheckError.
        mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", result);
    }

    /**
     * Builds the reply handler for command 71 from setRearProxi. Here lockId holds the device id
     * that was sent, and the reply's string must equal it. Success is posted as
     * REAR_PROXI_RECEIVEDATA_SUCCESS with the parsed ack and reaches mView.setRearProxiSuccess.
     * Transport failures go to REAR_PROXI_RECEIVEDATA_FAIL and reach setRearProxiError.
     */
    private BleClient.BleReadResponse setReadResponseForSetRearProxi(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                // All handlers post state changes to this one event, which onStart maps to
                // mView.bleStateChanged. The int is boxed to Integer, which matches the cast in
                // that listener.
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                // Only the message text travels, not the exception itself, so the view's error
                // callback gets a String. That String is null when the exception carries no
                // message, since getMessage can return null.
                mRxManager.post("EVENT_LOCK_SETTING_REAR_PROXI_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                // A nonzero transport code ends handling before any parsing.
                // Operation.Response.Ack.getAckMsg turns the code into text, which is reported
                // through the shared check event with this command's cmdType.
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    // The payload bytes must decode as a StrCommandAck. Malformed bytes throw
                    // InvalidProtocolBufferException, and the exception's message becomes the
                    // check-failure text instead of a success.
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                // The ack echoes an id string, so a reply whose id differs from the one sent is
                // never reported as success. A mismatch is reported with the text for ACK_IDERR,
                // not the transport or parse text. Example: sending to device "A1" and getting
                // back "B2" yields a check result with cmdType 71.
                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                // Reached only when all three checks pass: zero transport code, a parsable payload
                // and a matching id. The whole parsed ack is posted, not just a flag.
                mRxManager.post("EVENT_LOCK_SETTING_REAR_PROXI_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 65 from setFrontRadar. It checks a reply the same way as the rear
     * handler but posts to the RADAR event names. onStart maps those names to
     * mView.setFrontRadarSuccess and setFrontRadarError.
     */
    private BleClient.BleReadResponse setReadResponseForSetFrontRadar(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_RADAR_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                // A matching id is required even though the transport code was already zero, so a
                // well-formed reply for another lock still ends as a check failure tagged 65.
                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_RADAR_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 38 from setVoice. Its success goes to the general
     * WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS name, which onStart maps to mView.setVoiceSuccess. Its
     * failures use VOICE_RECEIVEDATA_FAIL. Renaming either string needs the same change in
     * onStart.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetVoice(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_VOICE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                // This is the only handler that posts to this name, so in practice every success
                // event under it is a voice reply.
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 39 from setBleOpenMode. It posts to the OPENMODE names, which
     * onStart maps to setBleOpenModeSuccess and setBleOpenModeError. The ack it posts on success
     * is a StrCommandAck even though the request carried an integer.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleOpenMode(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_OPENMODE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_OPENMODE_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 40 from setFrontProxi. It uses the PROXI names, which are separate
     * from the REAR_PROXI names of command 71. onStart maps them to setFrontProxiSuccess and
     * setFrontProxiError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleProxi(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_PROXI_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_PROXI_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 42 from setBleNbPush. It posts to the NBPUSH names, which reach
     * setBleNbpushSuccess and setBleNbpushError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleNbPush(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_NBPUSH_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_NBPUSH_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 43 from setBleLang. It posts to the LANG names, which reach
     * setBleLangSuccess and setBleLangError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleLang(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_LANG_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_LANG_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 44 from setBleRmtOpen. It posts to the RMTOPEN names, which reach
     * setBleRmtOpenSuccess and setBleRmtOpenError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleRmtOpen(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_RMTOPEN_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_RMTOPEN_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 30 from setBleFireOpen. Its events use the OTOPEN names, not a
     * FIRE name. onStart maps them to setBleFireOpenSuccess and setBleFireOpenError, so a search
     * for the setter's name will not find these strings.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleFireOpen(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_OTOPEN_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_OTOPEN_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 47 from setBleAlert. It posts to the ALERT names, which reach
     * setBleAlertSuccess and setBleAlertError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleAlert(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_ALERT_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_ALERT_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler for command 45 from setBleNBServer. It runs the same three checks as the
     * others, then adds a fourth: the ack code inside the parsed reply decides between success and
     * failure.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBleNBServer(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                // The outer transport code was already zero. This second code comes from inside
                // the StrCommandAck payload. Zero posts the ack as success; anything else posts
                // the code's text to NB_SERVER_RECEIVEDATA_FAIL. As a result, setBleNBServerError
                // receives both transport exception messages and codes reported inside the reply,
                // while id and parse problems still go to the shared check event.
                if (ack.getAckCode().getNumber() == 0) {
                    mRxManager.post("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_SUCCESS", ack);
                } else {
                    mRxManager.post("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_FAIL", Operation.Response.Ack.getAckMsg(ack.getAckCode()));
                }
            }
        };
    }

    /**
     * Reply handler for command 46 from setAutoLock. It posts to the AUTOLOCK names, which reach
     * setBleAutoLockSuccess and setBleAutoLockError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetAutoLock(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_AUTOLOCK_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_AUTOLOCK_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler passed by setStripFunc, command 32. It posts to the BLN names, which onStart
     * maps to setBleBlnSuccess and setBleBlnError, so strip results arrive through the Bln
     * callbacks.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBln(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_BLN_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_BLN_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Reply handler passed by setSlideFunc, command 31. It posts to the BLN_FORCE names, which
     * onStart maps to setSlideFuncSuccess and setSlideFuncError.
     */
    private BleClient.BleReadResponse setBleReadResponseForSetBlnForceOn(@NonNull String lockId, int cmdType) {
        return new BleClient.BleReadResponse() {

            @Override
            public void OnWiseBluetoothState(int state) {
                mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", state);
            }

            @Override
            public void onFailure(Exception e) {
                mRxManager.post("EVENT_LOCK_SETTING_BLN_FORCE_RECEIVEDATA_FAIL", e.getMessage());
            }

            @Override
            public void onResponse(IotAck.AckErrCode code, byte[] responseBytes) {
                if (code.getNumber() != 0){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(code));
                    return;
                }

                IotSimple.StrCommandAck ack;

                try {
                    ack = IotSimple.StrCommandAck.parseFrom(responseBytes);
                } catch (InvalidProtocolBufferException e) {
                    setBleReceiveDataCheckRes(cmdType, e.getMessage());
                    return;
                }

                if (!lockId.equals(ack.getStrVal())){
                    setBleReceiveDataCheckRes(cmdType, Operation.Response.Ack.getAckMsg(IotAck.AckErrCode.ACK_IDERR));
                    return;
                }

                mRxManager.post("EVENT_LOCK_SETTING_BLN_FORCE_RECEIVEDATA_SUCCESS", ack);
            }
        };
    }

    /**
     * Registers one listener for each event name posted in this class. Each listener casts the
     * payload to the type its poster uses: Integer for state, BleBaseResBean for send results,
     * BleReceiveDataCheckRes for check failures, StrCommandAck for successes and String for
     * failures. A posted payload of another type would fail the cast. A new command needs both its
     * posts and a matching registration here under the identical string, or its results never
     * reach the view.
     */
    @Override
    public void onStart() {
        mRxManager.on("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_BLE_STATE_CHANGED", (Object value) -> mView.bleStateChanged((Integer) value));

        // Send results come from the framing-failure branch of each setter. The same name is also
        // handed to every BleControl, so this single listener is the send-result path for all
        // commands.
        mRxManager.on("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", (Object value) -> mView.mWiseBluetoothLeSendDataResult((BleConfig.BleBaseResBean) value));

        mRxManager.on("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_RECEIVEDATA_CHECK", (Object value) -> mView.bleReceiveDataCheckError((BleReceiveDataCheckRes) value));

        // This general-sounding name carries only voice successes; the voice failures are
        // registered separately just below.
        mRxManager.on("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_RECEIVEDATA_SUCCESS", (Object value) -> mView.setVoiceSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_VOICE_RECEIVEDATA_FAIL", (Object value) -> mView.setVoiceError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_OPENMODE_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleOpenModeSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_OPENMODE_RECEIVEDATA_FAIL", (Object value) -> mView.setBleOpenModeError((String) value));

        // The PROXI pair belongs to command 40; command 71 uses the REAR_PROXI pair further down.
        mRxManager.on("EVENT_LOCK_SETTING_PROXI_RECEIVEDATA_SUCCESS", (Object value) -> mView.setFrontProxiSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_PROXI_RECEIVEDATA_FAIL", (Object value) -> mView.setFrontProxiError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_RADAR_RECEIVEDATA_SUCCESS", (Object value) -> mView.setFrontRadarSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_RADAR_RECEIVEDATA_FAIL", (Object value) -> mView.setFrontRadarError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_REAR_PROXI_RECEIVEDATA_SUCCESS", (Object value) -> mView.setRearProxiSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_REAR_PROXI_RECEIVEDATA_FAIL", (Object value) -> mView.setRearProxiError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_NBPUSH_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleNbpushSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_NBPUSH_RECEIVEDATA_FAIL", (Object value) -> mView.setBleNbpushError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_LANG_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleLangSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_LANG_RECEIVEDATA_FAIL", (Object value) -> mView.setBleLangError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_RMTOPEN_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleRmtOpenSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_RMTOPEN_RECEIVEDATA_FAIL", (Object value) -> mView.setBleRmtOpenError((String) value));

        // Replies to setBleFireOpen arrive under the OTOPEN names.
        mRxManager.on("EVENT_LOCK_SETTING_OTOPEN_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleFireOpenSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_OTOPEN_RECEIVEDATA_FAIL", (Object value) -> mView.setBleFireOpenError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_ALERT_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleAlertSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_ALERT_RECEIVEDATA_FAIL", (Object value) -> mView.setBleAlertError((String) value));

        // Failures here may be a transport exception message or the text of a nonzero code inside
        // the ack, since that handler posts both under this name.
        mRxManager.on("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleNBServerSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_NB_SERVER_RECEIVEDATA_FAIL", (Object value) -> mView.setBleNBServerError((String) value));

        mRxManager.on("EVENT_LOCK_SETTING_AUTOLOCK_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleAutoLockSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_AUTOLOCK_RECEIVEDATA_FAIL", (Object value) -> mView.setBleAutoLockError((String) value));

        // The BLN names carry replies to setStripFunc, command 32.
        mRxManager.on("EVENT_LOCK_SETTING_BLN_RECEIVEDATA_SUCCESS", (Object value) -> mView.setBleBlnSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_BLN_RECEIVEDATA_FAIL", (Object value) -> mView.setBleBlnError((String) value));

        // The BLN_FORCE names carry replies to setSlideFunc, command 31, hence the slide
        // callbacks.
        mRxManager.on("EVENT_LOCK_SETTING_BLN_FORCE_RECEIVEDATA_SUCCESS", (Object value) -> mView.setSlideFuncSuccess((IotSimple.StrCommandAck) value));

        mRxManager.on("EVENT_LOCK_SETTING_BLN_FORCE_RECEIVEDATA_FAIL", (Object value) -> mView.setSlideFuncError((String) value));
    }

    /**
     * Sends command 38 with a DoubleStrBoolCommand of lock id, user id and the flag.
     * currentSessionId comes from the caller. It is written into the frame, given to BleControl
     * and copied into any framing-failure result.
     */
    @Override
    public void setVoice(@NonNull String lockId, @NonNull String userId, boolean voiceOn, int currentSessionId) {
        // Fixed command number. It is also passed as cmdType to the handler, so every check
        // failure from this reply carries 38.
        final int currentCmd = 38;

        // The payload is built outside the try block, so anything thrown while building it reaches
        // the caller and not the send-result event.
        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                            .setStrVal1(lockId)
                            .setStrVal2(userId)
                            .setBoolVal(voiceOn).build();

        byte[] sendBytes;

        try {
            // createSendData frames the serialized payload with the command number, the default
            // SPI and padding, and the session id; the third argument is null. Any exception it
            // throws is caught just below.
            sendBytes = Operation.Request.createSendData(currentCmd,
                                                                    cmdVal.toByteArray(), null,
                                                                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                                                                    Operation.MessageFormat.PADDING_DEFAULT,
                                                                    currentSessionId);
        } catch (Exception e) {
            // When framing fails, nothing is sent. A BleBaseResBean with success false, the
            // exception text, the command and the session id goes to the send-result event, which
            // onStart maps to mWiseBluetoothLeSendDataResult. The return then skips creating
            // BleControl.
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        // Each call creates its own BleControl from the send-result event name, this command's
        // reply handler, the framed bytes, the same SPI_DEFAULT used for framing, the session id,
        // the command number and 3500. start() is called on it, and the reply later comes back
        // through the handler's callbacks.
        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetVoice(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Command 39 carries an integer rather than a flag, in a DoubleStrUint32Command. Protobuf
     * holds uint32 in a Java int, so a negative openMode keeps its bits; an unsigned reader sees
     * -1 as 4294967295.
     */
    @Override
    public void setBleOpenMode(@NonNull String lockId, @NonNull String userId, int openMode, int currentSessionId) {
        final int currentCmd = 39;

        MessageLite cmdVal = IotSimple.DoubleStrUint32Command.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setUint32Val(openMode).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleOpenMode(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 40 as a DoubleStrBoolCommand. Its reply is handled by
     * setBleReadResponseForSetBleProxi and arrives on the PROXI events.
     */
    @Override
    public void setFrontProxi(@NonNull String lockId, @NonNull String userId, boolean proxiOn, int currentSessionId) {
        final int currentCmd = 40;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(proxiOn).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleProxi(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 65 as a DoubleStrBoolCommand. Its reply is handled by
     * setReadResponseForSetFrontRadar and arrives on the RADAR events.
     */
    @Override
    public void setFrontRadar(@NonNull String lockId, @NonNull String userId, boolean radarOn, int currentSessionId) {
        final int currentCmd = 65;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(radarOn).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setReadResponseForSetFrontRadar(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Command 71 differs from the others. Its StrBoolCommand holds only a device id and the flag,
     * with no user id, and the reply's string is compared with that device id.
     */
    @Override
    public void setRearProxi(@NonNull String deviceId, boolean proxiOn, int currentSessionId) {
        final int currentCmd = 71;

        MessageLite cmdVal = IotSimple.StrBoolCommand.newBuilder()
                .setStrVal(deviceId)
                .setBoolVal(proxiOn).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        // deviceId is passed as the handler's lockId argument, so the id check in that handler
        // compares against the device id.
        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setReadResponseForSetRearProxi(deviceId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 42 as a DoubleStrBoolCommand. Replies arrive on the NBPUSH events.
     */
    @Override
    public void setBleNbPush(@NonNull String lockId, @NonNull String userId, boolean nbPush, int currentSessionId) {
        final int currentCmd = 42;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(nbPush).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleNbPush(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 43. The language setting is a boolean here, sent as the BoolVal of a
     * DoubleStrBoolCommand, and replies arrive on the LANG events.
     */
    @Override
    public void setBleLang(@NonNull String lockId, @NonNull String userId, boolean lang, int currentSessionId) {
        final int currentCmd = 43;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(lang).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleLang(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 44 as a DoubleStrBoolCommand. Replies arrive on the RMTOPEN events.
     */
    @Override
    public void setBleRmtOpen(@NonNull String lockId, @NonNull String userId, boolean rmtOpen, int currentSessionId) {
        final int currentCmd = 44;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(rmtOpen).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleRmtOpen(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 30 as a DoubleStrBoolCommand. Its replies arrive on the OTOPEN events, not on
     * names built from the method name.
     */
    @Override
    public void setBleFireOpen(@NonNull String lockId, @NonNull String userId, boolean fireOpen, int currentSessionId) {
        final int currentCmd = 30;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(fireOpen).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleFireOpen(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 47 as a DoubleStrBoolCommand. Replies arrive on the ALERT events, and any
     * check failure carries cmdType 47.
     */
    @Override
    public void setBleAlert(@NonNull String lockId, @NonNull String userId, boolean alert, int currentSessionId) {
        final int currentCmd = 47;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(alert).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleAlert(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Command 45 uses LockProtos.BleNBServSet, not an IotSimple message, and its field order
     * differs: user id first, then lock id. Server address and port are sent as UTF-8 byte
     * strings; for example, serverPort "5683" becomes the four bytes of those digits.
     */
    @Override
    public void setBleNBServer(@NonNull String lockId, @NonNull String userId,  @NonNull String serverIP, String serverPort, int currentSessionId) {
        final int currentCmd = 45;

        // Both UTF-8 conversions run before the try block, so an exception thrown while building
        // this message bypasses the send-result event and reaches the caller.
        MessageLite cmdVal = LockProtos.BleNBServSet.newBuilder()
                .setUserId(userId)
                .setLockId(lockId)
                .setServerIP(ByteString.copyFromUtf8(serverIP))
                .setServerPort(ByteString.copyFromUtf8(serverPort)).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        // Its handler adds a check on the ack code inside the reply, so this command can fail even
        // when the transport reports success.
        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBleNBServer(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 46 as a DoubleStrBoolCommand. Replies arrive on the AUTOLOCK events.
     */
    @Override
    public void setAutoLock(@NonNull String lockId, @NonNull String userId, boolean autoLock, int currentSessionId) {
        final int currentCmd = 46;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(autoLock).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetAutoLock(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 31 as a DoubleStrBoolCommand. Its handler is
     * setBleReadResponseForSetBlnForceOn, so replies arrive on the BLN_FORCE events and reach
     * setSlideFuncSuccess or setSlideFuncError.
     */
    @Override
    public void setSlideFunc(@NonNull String lockId, @NonNull String userId, boolean slideFunc, int currentSessionId) {
        final int currentCmd = 31;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(slideFunc).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBlnForceOn(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }

    /**
     * Sends command 32 as a DoubleStrBoolCommand. Its handler is setBleReadResponseForSetBln, so
     * replies arrive on the BLN events and reach setBleBlnSuccess or setBleBlnError.
     */
    @Override
    public void setStripFunc(@NonNull String lockId, @NonNull String userId, boolean stripFunc, int currentSessionId) {
        final int currentCmd = 32;

        MessageLite cmdVal = IotSimple.DoubleStrBoolCommand.newBuilder()
                .setStrVal1(lockId)
                .setStrVal2(userId)
                .setBoolVal(stripFunc).build();

        byte[] sendBytes;

        try {
            sendBytes = Operation.Request.createSendData(currentCmd,
                    cmdVal.toByteArray(), null,
                    Operation.MessageFormat.Spi.SPI_DEFAULT,
                    Operation.MessageFormat.PADDING_DEFAULT,
                    currentSessionId);
        } catch (Exception e) {
            BleConfig.BleBaseResBean result = new BleConfig.BleBaseResBean();
            result.success = false;
            result.message = e.getMessage();
            result.currentCmd = currentCmd;
            result.currentSessionId = currentSessionId;

            mRxManager.post("EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT", result);
            return;
        }

        // The handler passed here decides which view callbacks get the reply. Giving a setter
        // another factory's handler would send its results to that factory's events, while check
        // failures would still carry this command's number.
        new BleControl(mRxManager, "EVENT_LOCK_SETTING_WISEBLUETOOTHLE_SENDDATA_RESULT",
                setBleReadResponseForSetBln(lockId, currentCmd), sendBytes,
                Operation.MessageFormat.Spi.SPI_DEFAULT,
                currentSessionId, currentCmd, 3500).start();
    }
}
