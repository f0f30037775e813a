/*
 * Keeps two app-wide boolean flags in one private SharedPreferences file, reached through a lazily
 * built singleton. The flags record whether push helper setup has run and whether the privacy
 * agreement was accepted, and both read false until first written.
 */
package com.alneren.ailockphone.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 自定义偏好设置，记录一些特定的需要记录的状态，比如PushHelper初始化等
 */
public class MyPreferences {

    private static final String NAME = "app_settings";

    private static final String KEY_PUSH_HELPER_INIT = "push_helper_init";
    private static final String KEY_PRIVACY_AGREEMENT = "privacy_agreement";

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile MyPreferences instance;

    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static MyPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (MyPreferences.class) {
                if (instance == null) {
                    instance = new MyPreferences(context);
                }
            }
        }
        return instance;
    }

    public boolean hasPushHelperInit() {
        return preferences.getBoolean(KEY_PUSH_HELPER_INIT, false);
    }

    public void setPushHelperInit(boolean isInit) {
        // apply() writes asynchronously: the in-memory value changes at once, but the disk write
        // may lag.
        preferences.edit().putBoolean(KEY_PUSH_HELPER_INIT, isInit).apply();
    }

    public boolean hasAgreePrivacyAgreement() {
        return preferences.getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    public void setAgreePrivacyAgreement(boolean isAgree) {
        preferences.edit().putBoolean(KEY_PRIVACY_AGREEMENT, isAgree).apply();
    }
}
