/*
 * Connects the app to the XG push library and turns pushed lock answers into in-app events. init
 * registers the device. Once registration succeeds and a user is signed in, it binds the user id
 * as the push account and starts BackgroundService; deleteAlias unbinds that account. Receiver
 * hands every text push to onLockAnswer, which reads cmdCode and posts the matching event on an
 * RxManager bus. Most events go out only while the waiting screen has stored its context through
 * its Init method. The only shared state is the static contexts.
 */
package com.alneren.ailockphone.xgPush.helper;

import android.content.Context;
import android.content.Intent;

import android.util.Base64;

import com.alneren.ailockphone.ui.remoteDoorbell.activity.IncomingCallActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetStatusRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeGetVersionRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSynUsersRes;
import com.alneren.ailockphone.xgPush.service.BackgroundService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushTextMessage;
import com.velralio.iot.common.protocol.IotLockKey;

import logging.LogUtil;
import rx.RxManager;

/**
 * Push setup: registers this device with the push service and binds the signed-in account (its
 * user id) as the alias the cloud pushes to. A Wi-Fi lock answers the commands the cloud relays to
 * it by push; each answer goes to the screen registered for it, as the event its presenter hears.
 */
public class XGPushHelper {

    private static final String TAG = "XGPushHelper";

    /**
     * The Wi-Fi lock screens that wait for the lock's answers; null while none is open.
     */
    private static Context lockAddEWifiContext;
    private static Context lockDetailEWifiContext;
    private static Context lockRecordEWifiContext;
    private static Context lockSettingEWifiContext;
    private static Context lockUserAddEWifiContext;
    private static Context lockUserDetailEWifiContext;
    private static Context lockUserEffectivenessEWifiContext;
    private static Context lockUserSynchEWifiContext;

    /**
     * Each Init method just stores its screen's context. onLockAnswer reads only whether a field
     * is null, so passing null stops that screen's answers from being posted.
     */
    public static void lockAddEWifiContextInit(Context context) {
        lockAddEWifiContext = context;
    }

    public static void lockDetailEWifiContextInit(Context context) {
        lockDetailEWifiContext = context;
    }

    public static void lockRecordEWifiContextInit(Context context) {
        lockRecordEWifiContext = context;
    }

    public static void lockSettingEWifiContextInit(Context context) {
        lockSettingEWifiContext = context;
    }

    public static void lockUserAddEWifiContextInit(Context context) {
        lockUserAddEWifiContext = context;
    }

    public static void lockUserDetailEWifiContextInit(Context context) {
        lockUserDetailEWifiContext = context;
    }

    public static void lockUserEffectivenessEWifiContextInit(Context context) {
        lockUserEffectivenessEWifiContext = context;
    }

    public static void lockUserSynchEWifiContextInit(Context context) {
        lockUserSynchEWifiContext = context;
    }

    /**
     * Binding waits for registerPush to succeed, because bindAccount is called from its success
     * callback. With no signed-in user id, no account is bound and BackgroundService is not
     * started.
     */
    public static void init(Context context) {
        XGPushManager.registerPush(context, new LogCallback("registerPush") {
            @Override
            public void onSuccess(Object data, int flag) {
                // Keeps LogCallback's logging of the registration result before the binding step.
                super.onSuccess(data, flag);
                Long userId = OtherUtil.getLoginUserId(context);
                if (userId != null) {
                    XGPushManager.bindAccount(context, String.valueOf(userId), new LogCallback("bindAccount"));
                    try { // the doorbell calls pushed to the account ring through it
                        context.startService(new Intent(context, BackgroundService.class));
                    } catch (IllegalStateException e) {
                        // startService throws IllegalStateException when the system forbids
                        // starting a background service from the app's current state. The account
                        // stays bound and only the service start is lost.
                        LogUtil.error(TAG, "BackgroundService", e);
                    }
                }
            }
        });
    }

    /**
     * Unbinds by the current login user id, so this must run before that id is cleared; with no id
     * it does nothing.
     */
    public static void deleteAlias(Context context) {
        Long userId = OtherUtil.getLoginUserId(context);
        if (userId != null) {
            XGPushManager.delAccount(context, String.valueOf(userId));
        }
    }

    /**
     * A lock's answer: content is JSON with cmdCode (the lock's command number), commandResult
     * (its AckErrCode) and the answer's own fields; a read user (command 20) comes as userInfo,
     * the lock's ReadUserInfoAck in Base64.
     */
    static void onLockAnswer(Context context, String content) {
        // content must be a JSON object holding cmdCode and commandResult. Otherwise parsing or
        // the getAsInt calls throw, even for answers whose case never reads commandResult.
        JsonObject answer = JsonParser.parseString(content).getAsJsonObject();
        Gson gson = new Gson();
        int commandResult = answer.get("commandResult").getAsInt();
        // Events are posted by name, and the screens' presenters listen for those same names.
        RxManager bus = new RxManager();
        // Most cases post only if their screen's context is set, but 53 and 54 go out regardless.
        switch (answer.get("cmdCode").getAsInt()) {
            case 17: // status
                if (lockDetailEWifiContext != null) {
                    bus.post("EVENT_WIFI_SYN_STATUS_RESULT", gson.fromJson(answer, CmdCodeGetStatusRes.class));
                }
                break;
            case 34: // open
                if (lockDetailEWifiContext != null) {
                    bus.post("EVENT_WIFI_DIRECT_OPEN_LOCK_RESULT", commandResult);
                }
                break;
            case 54: // the doorbell rings (the lock's remote open request): BackgroundService rings the call
                // setPackage keeps the broadcast inside this app. All six fields must be in the
                // answer, or the get calls throw before anything is sent.
                context.sendBroadcast(new Intent("com.alneren.ailockphone.ACTION_INCOMING_CALL").setPackage(context.getPackageName())
                        .putExtra(IncomingCallActivity.EXTRAS_LOCK_TYPE, answer.get("lockDeviceType").getAsInt())
                        .putExtra(IncomingCallActivity.EXTRAS_LOCK_BODY_ID, answer.get("lockBodyId").getAsString())
                        .putExtra(IncomingCallActivity.EXTRAS_LOCK_NAME, answer.get("lockName").getAsString())
                        .putExtra(IncomingCallActivity.EXTRAS_PUSH_TIME, answer.get("pushTime").getAsString())
                        .putExtra(IncomingCallActivity.EXTRAS_UTC_TIME, answer.get("utcTime").getAsInt())
                        .putExtra(IncomingCallActivity.EXTRAS_COMMUNICATION, answer.get("lockCommunication").getAsInt()));
                break;
            case 53: // a doorbell open
                // Posted with no screen check, unlike the other results.
                bus.post("EVENT_WIFI_DOORBELL_OPEN_LOCK_RESULT", commandResult);
                break;
            case 21: // upload the records
                if (lockRecordEWifiContext != null) {
                    // Only the result code is posted; the records themselves are not part of this
                    // event.
                    bus.post("EVENT_WIFI_READ_LOCK_RECORD_RESULT", commandResult);
                }
                break;
            case 22: // user list
                if (lockUserSynchEWifiContext != null) {
                    bus.post("EVENT_WIFI_SYN_LOCK_USER_RESULT", gson.fromJson(answer, CmdCodeSynUsersRes.class));
                }
                break;
            case 35: // enrol a user
                if (lockUserAddEWifiContext != null) {
                    bus.post("EVENT_WIFI_ADD_LOCK_USER_RESULT", gson.fromJson(answer, CmdCodeSetRes.class));
                }
                break;
            case 20: // read a user
                if (lockUserDetailEWifiContext != null) {
                    try {
                        // userInfo is Base64 without line breaks; it is decoded to bytes and
                        // parsed as the protobuf ReadUserInfoAck.
                        bus.post("EVENT_WIFI_GET_LOCK_USER_RESULT", IotLockKey.ReadUserInfoAck.parseFrom(
                                Base64.decode(answer.get("userInfo").getAsString(), Base64.NO_WRAP)));
                    } catch (Exception e) {
                        // A missing field, bad Base64 or a bad protobuf is logged, and the screen
                        // gets no event.
                        LogUtil.error(TAG, "userInfo", e);
                    }
                }
                break;
            case 33: // a user's validity
                if (lockUserEffectivenessEWifiContext != null) {
                    // When both screens are open, the validity screen takes the answer and the
                    // user detail screen gets nothing.
                    bus.post("EVENT_WIFI_SET_LOCK_USER_EFFECTIVENESS_RESULT", gson.fromJson(answer, CmdCodeSetRes.class));
                } else if (lockUserDetailEWifiContext != null) {
                    bus.post("EVENT_WIFI_SET_LOCK_USER_RESULT", gson.fromJson(answer, CmdCodeSetRes.class));
                }
                break;
            case 36: // delete a user
                if (lockUserDetailEWifiContext != null) {
                    bus.post("EVENT_WIFI_SET_LOCK_USER_RESULT", gson.fromJson(answer, CmdCodeSetRes.class));
                }
                break;
            case 73: // a new lock on the home Wi-Fi reached the cloud
                if (lockAddEWifiContext != null) {
                    // Posts a boolean rather than the code: true only when commandResult is 0.
                    bus.post("EVENT_WIFI_ADD_LOCK_RESULT", commandResult == 0);
                }
                break;
            case 16: // versions
                if (lockSettingEWifiContext != null) {
                    bus.post("EVENT_WIFI_SYN_VERSION_RESULT", gson.fromJson(answer, CmdCodeGetVersionRes.class));
                }
                break;
            default: // a setting
                // Every command number not listed above, unknown ones included, is handled as a
                // setting answer.
                if (lockSettingEWifiContext != null) {
                    bus.post("EVENT_WIFI_SET_LOCK_RESULT", gson.fromJson(answer, CmdCodeSetRes.class));
                }
                break;
        }
    }

    /**
     * Gets the pushes (declared in the manifest).
     */
    public static class Receiver extends XGPushBaseReceiver {
        @Override
        public void onTextMessage(Context context, XGPushTextMessage message) {
            // Logs the raw content before parsing, so a push that fails to parse is still on
            // record.
            LogUtil.info(TAG, "onTextMessage", message.getContent());
            onLockAnswer(context, message.getContent());
        }
    }

    /**
     * Logs the outcome of a push call under its operation name; a failure logs data, errCode and
     * msg together.
     */
    private static class LogCallback implements XGIOperateCallback {
        private final String operation;

        LogCallback(String operation) {
            this.operation = operation;
        }

        @Override
        public void onSuccess(Object data, int flag) {
            LogUtil.info(TAG, operation, data);
        }

        @Override
        public void onFail(Object data, int errCode, String msg) {
            LogUtil.error(TAG, operation + " failed", data, errCode, msg);
        }
    }
}
