/*
 * Stand-in for the Tencent push (TPNS) SDK: registers this device for push in the process (it
 * gets a token) and binds account aliases to it. There is no push cloud here; the registered
 * accounts are what a sender in the same process can address.
 */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

public class XGPushManager {

    private static String token;

    private static final Set<String> accounts = new CopyOnWriteArraySet<>();

    public static void registerPush(Context context, XGIOperateCallback callback) {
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
}
