/*
 * First step of adding a lock: shows the phone's current Wi-Fi network, lets the user switch it in
 * system settings and enter its password, then asks the presenter for a device-setup token.
 * initView reads the add-mode flag and device type from the launching intent. It also registers a
 * result launcher that re-reads the SSID when the settings screen returns, and listens for
 * connectivity broadcasts that refresh or clear the shown SSID. Pressing next stores the SSID and
 * trimmed password. A successful token reply passes them and the token to step two, and a
 * RESULT_OK from step two closes this screen too. A forbidden reply clears the activity stack and
 * opens login.
 */
package com.alneren.ailockphone.ui.lockAddWifiV3.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenInfo;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.databinding.ActivityLockAddStepOneBinding;
import com.alneren.ailockphone.ui.lockAddWifiV3.contract.LockAddV3StepOneContract;
import com.alneren.ailockphone.ui.lockAddWifiV3.model.LockAddV3StepOneModel;
import com.alneren.ailockphone.ui.lockAddWifiV3.presenter.LockAddV3StepOnePresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;

import logging.LogUtil;

import statusbar.StatusBarUtil;

import toast.ToastUtil;

import app.util.WifiHelper;

/**
 * 添加门锁 -> 选择Wifi
 */
public class LockAddV3StepOneActivity extends BaseActivity<LockAddV3StepOnePresenter, LockAddV3StepOneModel, ActivityLockAddStepOneBinding>
        implements LockAddV3StepOneContract.View {

    private static final String EXTRAS_NAME_ADD_LOCK_TYPE = "EXTRAS_NAME_ADD_LOCK_TYPE";

    private static final String EXTRAS_NAME_ADD_TYPE = "EXTRAS_NAME_ADD_TYPE";

    /**
     * onActivityResult finishes this screen only for this request code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_STEP_TWO = 1001;

    private static final String SSID_NAME_PREFIX = "YLBK";

    /**
     * Set only when next is pressed and read later in getDeviceSetTokenRes, so step two gets the
     * values from the last press, not the current screen contents.
     */
    private String mTargetSsid = "";

    private String mTargetPwd = "";

    private BroadcastReceiver mNetworkChangeReceiver;

    private static final String TAG = LockAddV3StepOneActivity.class.getName();

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so initView has to
     * be called during creation.
     */
    ActivityResultLauncher<Intent> targetWifiResultLauncher;

    /**
     * False when the intent lacks the extra; forwarded unchanged to step two.
     */
    private boolean isAddLock = false;

    /**
     * Kept as the default when the intent carries no device-type extra.
     */
    private int mDeviceType = Operation.DeviceType.Y_BK7258_B1.getType();

    /** @param isBind 是否是添加门锁流程 */
    public static void startAction(Context context, boolean isBind, int deviceType) {
        // initView reads both extras back; a caller that leaves them out gets false and
        // Y_BK7258_B1.
        Intent intent = new Intent(context, LockAddV3StepOneActivity.class);
        intent.putExtra(EXTRAS_NAME_ADD_TYPE, isBind);
        intent.putExtra(EXTRAS_NAME_ADD_LOCK_TYPE, deviceType);
        context.startActivity(intent);
    }

    /**
     * resultCode is used as the request code, so the caller's onActivityResult has to match on
     * this value.
     */
    public static void startActionForResult(Activity activity, boolean isBind, int deviceType, int resultCode) {
        Intent intent = new Intent(activity, LockAddV3StepOneActivity.class);
        intent.putExtra(EXTRAS_NAME_ADD_TYPE, isBind);
        intent.putExtra(EXTRAS_NAME_ADD_LOCK_TYPE, deviceType);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected ActivityLockAddStepOneBinding getViewBinding() {
        return ActivityLockAddStepOneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling step two returns the user here with the SSID and password still in place.
        if(requestCode == REQUEST_CODE_STEP_TWO && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);

        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setTitleText("YLBK 锁-配置设备");

        Intent intent = getIntent();
        isAddLock = intent.getBooleanExtra(EXTRAS_NAME_ADD_TYPE, false);
        mDeviceType = intent.getIntExtra(EXTRAS_NAME_ADD_LOCK_TYPE, Operation.DeviceType.Y_BK7258_B1.getType());

        // Every return from the settings screen re-reads the SSID, whatever its result code, since
        // the user may have switched networks there.
        targetWifiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> setTargetWifi());
        // Fills the SSID once at start; later updates come from the launcher and the connectivity
        // receiver.
        setTargetWifi();

        setOnClickListener();
        initNetChangeBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setTargetWifi() {
        String targetWifiName = WifiHelper.getInstance(mContext).getSsid();
        // The text shown here is exactly what next submits as the target SSID.
        mBinding.tvTargetWifiName.setText(targetWifiName);
    }

    private void setOnClickListener() {
        mBinding.btnNext.setOnClickListener(v -> {
            CharSequence targetSsid = mBinding.tvTargetWifiName.getText();
            // An empty SSID blocks the request. On API levels above 26 a missing location
            // permission is reported instead, because it is checked first.
            if (targetSsid == null || targetSsid.length() == 0) {
                if (Build.VERSION.SDK_INT > 26) {
                    if(!WifiHelper.getInstance(mContext).hasLocationPermission()) {
                        ToastUtil.show("请先开启位置权限后选择Wif");
                        return;
                    }
                }
                ToastUtil.show("WiFi未选择");
            } else {
                mTargetSsid = targetSsid.toString();
                CharSequence psd = mBinding.etTargetWifiPwd.getText();
                // Reset first so a null field yields an empty password rather than the previous
                // one; trimming turns " abc " into "abc".
                mTargetPwd = "";
                if (psd != null) {
                    mTargetPwd = psd.toString().trim();
                }
                String authToken = OtherUtil.getLoginToken(LockAddV3StepOneActivity.this);
                mPresenter.getDeviceSetToken(authToken);
            }
        });

        mBinding.btnSelectWifi.setOnClickListener(v-> {
            selectTargetWifi();
        });
    }

    /** 打开系统 WiFi 设置选择目标网络 */
    private void selectTargetWifi() {
        // On API 27 and above the settings screen is not opened without location permission.
        if(Build.VERSION.SDK_INT > 26) {
            if(!WifiHelper.getInstance(mContext).hasLocationPermission()) {
                ToastUtil.show("请先开启位置权限");
                return;
            }
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        targetWifiResultLauncher.launch(intent);
    }

    /** 监听 Wifi网络异常广播事件, */
    private void initNetChangeBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // Any connected active network re-reads the SSID, not only Wi-Fi. With no
                    // connection the SSID is cleared, which makes next show the WiFi未选择 prompt.
                    if (networkInfo != null && networkInfo.isConnected()){
                        setTargetWifi();
                    }else {
                        ToastUtil.show("网络已断开");
                        mBinding.tvTargetWifiName.setText("");
                    }
                }
            }
        };
        registerReceiver(networkChangeReceiver, intentFilter);

        // Kept in a field so onDestroy can unregister the same receiver instance.
        mNetworkChangeReceiver = networkChangeReceiver;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView registered the receiver.
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
    }

    @Override
    public void forbidden(String res) {
        // Every activity on the stack is finished before login opens, so back does not return into
        // the add flow.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void getDeviceSetTokenRes(GetAddDeviceTokenRes res) {
        LogUtil.debug(TAG, "getDeviceSetTokenRes", res);
        DeviceTokenInfo tokenInfo = res.data;
        // Step two opens only when success() holds and data is non-null; any other reply shows its
        // codeMsg as a toast.
        if (res.success() && tokenInfo != null) {
            // Using REQUEST_CODE_STEP_TWO links this launch to the check in onActivityResult.
            LockAddV3StepTwoActivity.startActionForResult(this, isAddLock, mDeviceType, mTargetSsid, mTargetPwd, tokenInfo, REQUEST_CODE_STEP_TWO);
        } else {
            ToastUtil.show(res.codeMsg());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

}
