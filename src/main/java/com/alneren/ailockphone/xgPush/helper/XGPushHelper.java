package com.alneren.ailockphone.xgPush.helper;

import android.content.Context;

import com.alneren.ailockphone.util.OtherUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import logging.LogUtil;

/**
 * Push setup: registers this device with the push service and binds the signed-in account (its
 * user id) as the alias the cloud pushes to.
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

    public static void init(Context context) {
        XGPushManager.registerPush(context, new LogCallback("registerPush") {
            @Override
            public void onSuccess(Object data, int flag) {
                super.onSuccess(data, flag);
                Long userId = OtherUtil.getLoginUserId(context);
                if (userId != null) {
                    XGPushManager.bindAccount(context, String.valueOf(userId), new LogCallback("bindAccount"));
                }
            }
        });
    }

    public static void deleteAlias(Context context) {
        Long userId = OtherUtil.getLoginUserId(context);
        if (userId != null) {
            XGPushManager.delAccount(context, String.valueOf(userId));
        }
    }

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
