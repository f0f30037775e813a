/*
 * Every call reads the account fresh from preferences and parses it with Gson, so the id and token
 * helpers each parse it again. The class also tells whether the app's process is out of the
 * foreground, and puts text on the clipboard.
 */
package com.alneren.ailockphone.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alneren.ailockphone.api.bean.LoginResData;
import com.google.gson.Gson;

import java.util.List;

import app.util.PrefsHelper;

/**
 * Reads the signed-in account that login stores as JSON under SP_KEY_LOGIN_USER_INFO, and a few
 * small app-wide helpers.
 */
public class OtherUtil {

    public static LoginResData getLoginUseInfo(Context context) {
        String json = PrefsHelper.getString(context, "SP_KEY_LOGIN_USER_INFO", null);
        // Missing or empty JSON means nobody is signed in and gives null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, LoginResData.class);
    }

    /**
     * Null when nobody is signed in.
     */
    public static Long getLoginUserId(Context context) {
        LoginResData info = getLoginUseInfo(context);
        return info == null ? null : info.id;
    }

    /**
     * Empty when nobody is signed in, so it can always go into a request header.
     */
    public static String getLoginToken(Context context) {
        LoginResData info = getLoginUseInfo(context);
        return info == null || info.token == null ? "" : info.token;
    }

    /**
     * Finds this app's process by package name and returns true unless its importance is
     * foreground. Returns false when the process list is null or the process is not in it.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static void copyValue(Context context, String value) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "value" and replaces whatever was on the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText("value", value));
    }
}
