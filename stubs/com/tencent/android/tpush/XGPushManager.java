/*
 * Stand-in for the Tencent push (TPNS) SDK: registers this device for push in the process (it
 * gets a token) and binds account aliases to it. There is no push cloud here; the registered
 * accounts are what a sender in the same process can address: push(account, ...) broadcasts the
 * message to this app's XGPushBaseReceiver.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class XGPushManager {

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";

    private static String token;

    private static Context app;

    private static final Set<String> accounts = new CopyOnWriteArraySet<>();

    /**
     * This succeeds at once on the calling thread with a random token kept for the process, where
     * TPNS asks its servers and calls back later.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        app = context.getApplicationContext();
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(token, 0);
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        if (token == null) {
            callback.onFail(account, -1, "not registered");
            return;
        }
        accounts.add(account);
        callback.onSuccess(account, 0);
    }

    public static void delAccount(Context context, String account) {
        accounts.remove(account);
    }

    public static String getToken(Context context) {
        return token;
    }

    public static Set<String> getAccounts() {
        return accounts;
    }

    /**
     * The push cloud's part: sends a text push to the device bound to this account; false when
     * no device is.
     */
    public static boolean push(String account, String title, String content) {
        if (app == null || !accounts.contains(account)) {
            return false;
        }
        app.sendBroadcast(new Intent(ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra("title", title).putExtra("content", content));
        return true;
    }
}
