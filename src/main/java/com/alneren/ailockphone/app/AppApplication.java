/*
 * Application subclass that stores itself in a static field during onCreate and then sets up
 * logging, toasts, preferences, Wi-Fi, Bluetooth, utilities, app update, push and dialogs in a
 * fixed order. It also acts as a ViewModelStoreOwner with one store created in the constructor, so
 * view models can live for the whole process. getAppContext and shareInstance read the static
 * field, so they must not be called before onCreate has run.
 */
package com.alneren.ailockphone.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import logging.LogUtil;

import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.common.baseapp.BaseApplication;
import com.kongzue.dialogx.DialogX;
import com.tencent.android.tpush.XGPushConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.util.Utils;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;


import toast.ToastUtil;

import app.util.PrefsHelper;
import app.util.WifiHelper;

import update.UpdateAppUtils;

public class AppApplication extends BaseApplication implements ViewModelStoreOwner {

    private static final String TAG = AppApplication.class.getName();

    private static AppApplication instance;

    /**
     * The process-wide store returned by getViewModelStore; it is created in the constructor, so
     * it exists even before onCreate.
     */
    private ViewModelStore appViewModel;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    private void initXGPush() {
        // The preference defaults to false, so a fresh install skips push setup until the
        // first-use flag is stored as true.
        boolean isFirstUse = PrefsHelper.getBoolean(this, AppConstant.SP_KEY_FIRST_USE, false);
        if (!isFirstUse) {
            return;
        }
        XGPushHelper.init(AppApplication.shareInstance().getApplicationContext());
    }

    public static AppApplication shareInstance() {
        return instance;
    }

    public AppApplication() {
        appViewModel = new ViewModelStore();
    }


    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come before the calls below, because getAppContext and initXGPush read this
        // field.
        instance = this;
        Context appContext = AppApplication.getAppContext();
        XGPushConfig.enableDebug(appContext, AppConstant.isDebug);
        ToastUtil.init(AppApplication.instance);
        // 日志调试开关
        LogUtil.setDebug(AppConstant.isDebug);

        // 初始化本地SP
        PrefsHelper.ensurePrefs(appContext);
        // wifi广播接收器
        WifiHelper.getInstance(appContext);

        // 蓝牙
        WiseBluetoothLe.getInstance(appContext);
        // Util类初始化;
        Utils.init(appContext);
        // 应用升级初始化
        UpdateAppUtils.init(appContext);
        // SP_KEY_FIRST_USE 已置位时才初始化信鸽推送;
        initXGPush();

        DialogX.init(appContext);
        DialogX.cancelButtonText = "取消";
        // The global dialog style comes from DialogXConfig and is assigned after DialogX.init.
        DialogX.globalStyle = DialogXConfig.getStyle();

        // 注册Activity生命周期监听;
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }
}
