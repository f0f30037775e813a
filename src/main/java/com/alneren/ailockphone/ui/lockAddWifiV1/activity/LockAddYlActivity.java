/*
 * Runs a four-step flow that puts a YL lock onto the user's home Wi-Fi. It first asks the
 * presenter for a server IP, port and token. The user then picks a 2.4 GHz home network and
 * password, and joins the device hotspot. After that, a DeviceWifiSetService sends the
 * credentials, and its progress comes back through deviceSetResult. mStepIndex is shared by the
 * click handlers, the settings-screen callbacks and the network receiver, so each one refreshes
 * only the labels that belong to the current step. Three countdowns run in a chain:
 * deviceCountdown waits for the hotspot, targetCountdown waits for the phone to rejoin home Wi-Fi,
 * and verifyCountdown waits for addDeviceSetResultRes.
 */
package com.alneren.ailockphone.ui.lockAddWifiV1.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.google.protobuf.ByteString;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.entity.WifiSetRes;
import com.alneren.ailockphone.agreement.wifi.DeviceWifiSetService;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenInfo;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.databinding.ActivityLockAddYlBinding;
import com.alneren.ailockphone.ui.lockAddWifiV1.contract.LockAddYlContract;
import com.alneren.ailockphone.ui.lockAddWifiV1.model.LockAddYlModel;
import com.alneren.ailockphone.ui.lockAddWifiV1.presenter.LockAddYlPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;
import com.zhy.autolayout.AutoRelativeLayout;

import app.util.CountdownHelper;
import app.util.WifiHelper;

import logging.LogUtil;

import res.AppColors;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class LockAddYlActivity extends BaseActivity<LockAddYlPresenter, LockAddYlModel, ActivityLockAddYlBinding> implements LockAddYlContract.View {
    private static final String TAG = LockAddYlActivity.class.getName();
    private static final String SSID_NAME_PREFIX = "YL";
    /**
     * Header indicators for the steps; index i here matches index i in contentViews and the value
     * of mStepIndex.
     */
    private List<AutoRelativeLayout> steps;
    private List<AutoRelativeLayout> contentViews;
    /**
     * Ranges over 0 to 3; 0 is the token/intro page, 1 is home Wi-Fi, 2 is the device hotspot and
     * 3 is the status page.
     */
    private int mStepIndex = 0; // 当前步骤
    /**
     * Set only by getDeviceWifi, after the current SSID passes the "YL" check; the hotspot
     * countdown and the hotspot disconnect both read it.
     */
    private String mDeviceSsid;
    private String mTargetSsid = "";
    private String mTargetPwd = "";
    private String mToken = "";
    /**
     * Null until getDeviceSetTokenRes succeeds; doWifiSet passes these, together with mToken, to
     * the service as they are at that moment.
     */
    private ByteString mServerIP;
    private ByteString mServerPort;
    /**
     * Holds at most one running service, because doWifiSet always calls stopWifiSet before
     * creating a new one.
     */
    private DeviceWifiSetService deviceWifiSetService;

    // 验证wifi结果广播 网络是否连通
    private BroadcastReceiver mNetworkChangeReceiver;

    // 验证wifi结果等待状态
    private CountdownHelper deviceCountdown; // 连接yl-热点倒计时
    private CountdownHelper targetCountdown; // 家庭wifi是否能上网判断倒计时
    private CountdownHelper verifyCountdown; // 家庭wifi能上网之后等待添加结果的倒计时

    /**
     * Both launchers open the system Wi-Fi settings; on return, their callbacks refresh a label
     * only if the user is still on the matching step.
     */
    ActivityResultLauncher<Intent> targetWifiResultLauncher;
    ActivityResultLauncher<Intent> deviceWifiResultLauncher;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, LockAddYlActivity.class));
    }

    public static void startActionForResult(Activity a, int requestCode) {
        a.startActivityForResult(new Intent(a, LockAddYlActivity.class), requestCode);
    }

    @Override
    protected ActivityLockAddYlBinding getViewBinding() {
        return ActivityLockAddYlBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        // presenter绑定V,M
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the title bar, the step views, the three countdowns and the network receiver, and
     * starts the token request whose answer arrives in getDeviceSetTokenRes.
     */
    @Override
    public void initView() {
        StatusBarUtil.setTranslucent(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        XGPushHelper.lockAddEWifiContextInit(this);

        // 标题
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> finish());
        mBinding.ntb.setTitleText("YL 锁-配置设备");

        // 监听系统设置 选择完目标wifi之后的返回
        targetWifiResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (mStepIndex == 1) {
                        // 刷新当前连接的 home wifi
                        setTargetWifi();
                    }
                });

        // 监听系统设置 选择完设备wifi之后的返回
        deviceWifiResultLauncher = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // ">= 2" covers both the hotspot page and the status page, so the device label
                    // also refreshes after the flow has moved on.
                    if (mStepIndex >= 2) {
                        // 刷新当前连接的设备热点 wifi
                        setDeviceWifi();
                    }
                });

        setOnClickListener();

        // 步骤集合
        initMenuViews();

        // 获取添锁所需的服务器ip、port以及token
        String s = OtherUtil.getLoginToken(this);
        // Asynchronous; Next and Restart visibility is decided later in getDeviceSetTokenRes.
        mPresenter.getDeviceSetToken(s);

        // 等待添加结果倒计时
        verifyCountdown = new CountdownHelper(60000);
        // 60000 ms gives 60 s for the add result; when it runs out, the outcome shows as UnKnown
        // and Restart appears.
        verifyCountdown.setFinishListener(() -> {
            MessageDialog.show("提示", "超时，结果请返回首页刷新确认", getString(R.string.i_know))
                    .setCancelable(true);
            mBinding.tvInitStatus.setText("UnKnown");
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        });


        // 监听是否已连接家庭wifi
        targetCountdown = new CountdownHelper(90000);
        // Polls for up to 90 s; as soon as the phone is on mTargetSsid it stops polling and hands
        // over to the 60 s verify wait.
        targetCountdown.setTickListener(millisUntilFinished -> {
            // 当前wifi连接的是不是 供以连接的家庭wifi mTargetSsid
            if (WifiHelper.getInstance(mContext).isConnectedTo(mTargetSsid)) {
                targetCountdown.cancel();
                mBinding.tvInitStatus.setText("Waiting");
                verifyCountdown.start();
            }
        });
        // 家庭wifi同步验证结果
        targetCountdown.setFinishListener(() -> {
            // Checks one last time at expiry, so a connection made right at the end still moves on
            // to verification.
            if (WifiHelper.getInstance(mContext).isConnectedTo(mTargetSsid)) {
                mBinding.tvInitStatus.setText("Waiting");
                verifyCountdown.start();
            } else {
                mBinding.tvInitStatus.setText("Failed");
                mBinding.btnReStart.setVisibility(View.VISIBLE);
            }
        });

        // 监听连接热点倒计时 用于同步验证结果
        deviceCountdown = new CountdownHelper(90000);
        // Polls for up to 90 s for the phone to join the hotspot recorded in mDeviceSsid, and
        // starts sending the moment it does.
        deviceCountdown.setTickListener(millisUntilFinished -> {
            // 设备wifi同步验证结果
            if (WifiHelper.getInstance(mContext).isConnectedTo(mDeviceSsid)) {
                deviceCountdown.cancel();
                toWifiSet();
            }
        });

        // 设备wifi同步验证结果 超时
        deviceCountdown.setFinishListener(() -> {
            // At expiry, a late hotspot connection still triggers sending; otherwise every status
            // resets and Restart appears.
            if (WifiHelper.getInstance(mContext).isConnectedTo(mDeviceSsid)) {
                toWifiSet();
            } else {
                MessageDialog.show("提示", "超时，添加失败", getString(R.string.i_know))
                        .setCancelable(true);
                mBinding.tvConnectStatus.setText("Failed");
                mBinding.tvSendStatus.setText("--");
                mBinding.tvDeviceStatus.setText("--");
                mBinding.tvInitStatus.setText("--");
                mBinding.btnReStart.setVisibility(View.VISIBLE);
            }
        });

        // 初始化 广播接收者 监听wifi变化
        initNetChangeBroadcastReceiver();
    }

    /**
     * Reacts to CONNECTIVITY_ACTION using the active network of any type, not only Wi-Fi; a
     * connection refreshes the home label on step 1, and a loss clears the label for the current
     * step.
     */
    private void initNetChangeBroadcastReceiver() {
        // 动态注册广播接收器
        IntentFilter intentFilter = new IntentFilter();

        // 添加监听wifi变化 的action
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // 注册广播接收器
        mNetworkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    // A null active network is treated the same as a disconnection.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // Wifi开启且已连接
                        if (mStepIndex == 1) { // 正在设置家庭wifi
                            setTargetWifi();
                        }
                    } else {
                        // Wifi关闭或断开连接
                        ToastUtil.showToast("网络已断开");
                        if (mStepIndex == 1) { // 正在设置家庭wifi
                            setTargetWifi("");
                        }
                        if (mStepIndex >= 2) {  // 正在连接设备wifi

                            setDeviceWifi("");
                        }
                    }
                }
            }
        };

        // 注册广播接收器
        registerReceiver(mNetworkChangeReceiver, intentFilter);
    }


    /**
     * Reads the SSID the phone is on right now and shows it in both device name fields.
     */
    private void setDeviceWifi() {
        String wifiName = WifiHelper.getInstance(mContext).getSsid();
        setDeviceWifi(wifiName);
    }

    private void setDeviceWifi(String wifiName) {
        mBinding.tvDeviceName.setText(wifiName);
        mBinding.tvDeviceWifiName.setText(wifiName);
    }

    /**
     * Reads the phone's current SSID as the chosen home network; step 1 validation later reads
     * this label.
     */
    private void setTargetWifi() {
        String wifiName = WifiHelper.getInstance(mContext).getSsid();
        setTargetWifi(wifiName);
    }

    private void setTargetWifi(String wifiName) {
        mBinding.tvTargetWifiName.setText(wifiName);
    }

    private void setOnClickListener() {
        // Back is visible only on step 1, so in practice this moves 1 to 0 and then hides itself.
        mBinding.btnUpper.setOnClickListener(view -> {
            int newStep = mStepIndex - 1;
            // 每个条目的stepIndex对应的content --
            showCurrentStepContent(newStep);
            mStepIndex = newStep;
            // 刚进入不允许点上一步
            if (newStep == 0) mBinding.btnUpper.setVisibility(View.GONE);
            mBinding.btnNext.setVisibility(View.VISIBLE);
        });

        // 下一步按钮 补充了阻拦逻辑
        mBinding.btnNext.setOnClickListener(view -> {
            boolean canNext = true;
            switch (mStepIndex) {
                // Step 0 only fills in the home label from the current connection; it always
                // advances.
                case 0: // 刚进入
                    setTargetWifi();
                    break;
                case 1: // 设置家庭wifi
                    // 验证家庭wifi
                    String wifiSsid = mBinding.tvTargetWifiName.getText().toString();
                    if (TextUtils.isEmpty(wifiSsid)) {
                        canNext = false;
                        ToastUtil.showToast("家庭WiFi未选择");
                    } else if (!WifiHelper.getInstance(mContext).isOn24GHz()) { // 不是2.4GHz
                        canNext = false;
                        ToastUtil.showToast("仅支持2.4G");
                    } else {
                        // The home SSID and password are fixed only here; later steps and the
                        // service read these fields.
                        mTargetSsid = wifiSsid;
                        Editable pwd = mBinding.etTargetWifiPwd.getText();
                        mTargetPwd = "";
                        if (pwd != null) {
                            mTargetPwd = pwd.toString();
                        }
                        // Clears the device label so step 2 starts blank until a hotspot is
                        // detected.
                        setDeviceWifi("");
                    }

                    break;
                case 2: // 连接设备wifi

                    // getDeviceWifi must see "YL" in the current SSID. Then, whether sending
                    // starts at once or the 90 s wait starts, Next hides and the step moves to 3.
                    if (getDeviceWifi()) {
                        mBinding.btnNext.setVisibility(View.GONE);
                        String deviceSsid = mDeviceSsid;
                        boolean isConnectedDeviceWifi = WifiHelper.getInstance(mContext).isConnectedTo(deviceSsid);
                        if (isConnectedDeviceWifi) {
                            toWifiSet();
                        } else {
                            ToastUtil.showToast("请重新手动连接设备热点Wifi");
                            deviceCountdown.start();
                            mBinding.tvConnectStatus.setText("Waiting");
                            mBinding.tvSendStatus.setText("--");
                            mBinding.tvDeviceStatus.setText("--");
                            mBinding.tvInitStatus.setText("--");
                        }
                    } else {
                        canNext = false;
                    }
                    break;
            }
            // For example, when step 2 succeeds, newStep is 3, the status page shows and the
            // header highlights the fourth indicator.
            if (canNext) {
                int newStep = mStepIndex + 1;
                // 每个条目的stepIndex对应的content
                showCurrentStepContent(newStep);
                mStepIndex = newStep;
            }
            // 刚进入不允许点上一步
            if (mStepIndex == 1) mBinding.btnUpper.setVisibility(View.VISIBLE);
            else mBinding.btnUpper.setVisibility(View.GONE);
        });

        // Returns to the first page and asks for a fresh token; getDeviceSetTokenRes then decides
        // whether Next or Restart shows.
        mBinding.btnReStart.setOnClickListener(view -> {
            mStepIndex = 0;
            showCurrentStepContent(mStepIndex);
            String s = OtherUtil.getLoginToken(this);
            mPresenter.getDeviceSetToken(s);
        });

        mBinding.btnSelectWifi.setOnClickListener(view -> {
            selectTargetWifi();
        });

        mBinding.btnSelectDevice.setOnClickListener(view -> {
            selectDeviceWifi();
        });
    }

    /**
     * Returns true and records mDeviceSsid when the current SSID contains "YL" anywhere, so
     * "MyYLnet" passes as well as "YL-123"; otherwise it shows a toast with the SSID it saw.
     */
    private boolean getDeviceWifi() {
        String ssid = WifiHelper.getInstance(mContext).getSsid();
        boolean canNext = false;
        if (ssid.contains(SSID_NAME_PREFIX)) {
            mDeviceSsid = ssid;
            setDeviceWifi(mDeviceSsid);
            canNext = true;
        } else {
            ToastUtil.showToast(SSID_NAME_PREFIX + "-设备热点未连接" +
                    ssid);
        }
        return canNext;
    }

    private void selectDeviceWifi() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS); // 打开wifi设置页面
        deviceWifiResultLauncher.launch(intent);
    }

    private void selectTargetWifi() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS); // 打开wifi设置页面
        targetWifiResultLauncher.launch(intent);
    }

    /**
     * Marks the hotspot connection as done and sending as pending before starting the service, so
     * the status page changes at once.
     */
    private void toWifiSet() {
        mBinding.tvDeviceWifiName.setText(mDeviceSsid);

        mBinding.tvConnectStatus.setText("Succeed");
        mBinding.tvSendStatus.setText("Waiting");
        mBinding.tvDeviceStatus.setText("--");
        mBinding.tvInitStatus.setText("--");

        doWifiSet();
    }


    /**
     * Builds the service from the home credentials and the server values taken at this moment;
     * calling stopWifiSet first means a repeat call replaces the running service instead of adding
     * a second one.
     */
    private void doWifiSet() {
        stopWifiSet();
        deviceWifiSetService = new DeviceWifiSetService(this, mRxManager, "EVENT_WIFI_SET_RESULT", mTargetSsid, mTargetPwd, mServerIP, mServerPort, mToken);
        deviceWifiSetService.start();
    }

    /**
     * Safe to call more than once; the null check plus reset makes later calls do nothing.
     */
    private void stopWifiSet() {
        if (deviceWifiSetService != null) {
            deviceWifiSetService.onDestroy();
            deviceWifiSetService = null;
        }
    }

    /**
     * The two lists must be added in the same order, because showCurrentStepContent matches them
     * by position.
     */
    private void initMenuViews() {
        steps = new ArrayList<>();
        steps.add(mBinding.step1);
        steps.add(mBinding.step2);
        steps.add(mBinding.step3);
        steps.add(mBinding.step4);
        // 每个条目的stepIndex对应的content
        contentViews = new ArrayList<>();
        contentViews.add(mBinding.autoRlStep1Content);
        contentViews.add(mBinding.autoRlStep2Content);
        contentViews.add(mBinding.autoRlStep3Content);
        contentViews.add(mBinding.autoRlStep4Content);
        // init 第一个添锁页面
        mStepIndex = 0;
        showCurrentStepContent(mStepIndex);
    }

    /**
     * Hides every content view and greys every indicator, then shows and highlights only position
     * stepIndex; a value outside 0 to 3, such as 4, leaves all of them hidden and grey.
     */
    private void showCurrentStepContent(int stepIndex) {
        // 每个条目的stepIndex对应的content
        int i = 0;
        for (AutoRelativeLayout menuItem : contentViews) {
            menuItem.setVisibility(View.GONE);
            if (i == stepIndex) {
                menuItem.setVisibility(View.VISIBLE);
            }

            i++;
        }

        i = 0;
        for (AutoRelativeLayout menuItem : steps) {
            menuItem.setBackgroundColor(getResources().getColor(R.color.empty_text));
            if (i == stepIndex) {
                menuItem.setBackgroundColor(getResources().getColor(AppColors.blue));
            }
            i++;
        }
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

    /**
     * Closes every activity on the stack before opening login, so Back cannot return into the
     * flow.
     */
    @Override
    public void forbidden(String msg) {
        // 关闭所有界面后跳转登录
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    /**
     * Stops the service and cancels all three countdowns so none of their callbacks touch the
     * views after destruction, then clears the push helper context and unregisters the receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        stopWifiSet();

        if (verifyCountdown != null) {
            verifyCountdown.cancel();
            verifyCountdown = null;
        }

        if (deviceCountdown != null) {
            deviceCountdown.cancel();
            deviceCountdown = null;
        }

        if (targetCountdown != null) {
            targetCountdown.cancel();
            targetCountdown = null;
        }

        XGPushHelper.lockAddEWifiContextInit(null);

        // 取消注册广播接收器
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
    }

    /**
     * On success it stores the server values as UTF-8 bytes, so the port "8080" becomes four
     * bytes; it then shows Next and hides Restart. On failure it shows the response message and
     * offers Restart instead.
     */
    @Override
    public void getDeviceSetTokenRes(GetAddDeviceTokenRes res) {
        LogUtil.log(TAG, "getDeviceSetTokenRes", res.codeMsg());
        String tip = "";
        DeviceTokenInfo data = res.data;
        if (res.success() && data != null) {
            String serverIP, serverPort;
            serverIP = data.getServerIP();
            serverPort = data.getServerPort();
            mServerIP = ByteString.copyFromUtf8(serverIP);
            mServerPort = ByteString.copyFromUtf8(serverPort);
            mToken = data.getToken();

            tip = "初始准备就绪，点击下一步继续";
            mBinding.btnNext.setVisibility(View.VISIBLE);
            mBinding.btnReStart.setVisibility(View.GONE);
        } else {
            tip = res.codeMsg();
            mBinding.btnNext.setVisibility(View.GONE);
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        }

        mBinding.tvStep1Tip.setText(tip);

    }

    /**
     * The final outcome; success closes the screen, which also cancels the countdowns through
     * onDestroy, while failure keeps the screen open with Restart.
     */
    @Override
    public void addDeviceSetResultRes(boolean result) {
        LogUtil.log(TAG, "Wifi模组-后台服务 配置结果 addDeviceSetResultRes", result);
        if (result) {
            ToastUtil.showToast("添加成功");
            finish();
        } else {
            MessageDialog.show("提示", "添加失败", getString(R.string.i_know))
                    .setCancelable(true);
            mBinding.tvInitStatus.setText("UnKnown");
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each service state onto the four status labels. Sending and send-succeed leave the
     * service running; receive-succeed, the failure states, timeout and any other type stop it
     * first.
     */
    @Override
    public void deviceSetResult(WifiSetRes r) {
        int type = r.resultType;
        if (type == DeviceWifiSetService.DeviceWifiSetState.SET_SENDING.getValue()) {
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Sending");
            mBinding.tvDeviceStatus.setText("--");
            mBinding.tvInitStatus.setText("--");
        } else if (type == DeviceWifiSetService.DeviceWifiSetState.SET_SEND_SUCCEED.getValue()) {
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Send succeed");
            mBinding.tvDeviceStatus.setText("--");
            mBinding.tvInitStatus.setText("--");
        } else if (type == DeviceWifiSetService.DeviceWifiSetState.SET_SEND_FAILED.getValue()) {
            // 发送失败停止wifi设置流程，仅显示失败
            stopWifiSet();
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Send failed");
            mBinding.tvDeviceStatus.setText("--");
            mBinding.tvInitStatus.setText("--");
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        } else if (type == DeviceWifiSetService.DeviceWifiSetState.SET_RECEIVE_SUCCEED.getValue()) {
            // Wifi同步设置设备之后，切换自己的wifi去连接目标wifi
            stopWifiSet();
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive succeed");
            mBinding.tvDeviceStatus.setText("Setting");
            mBinding.tvInitStatus.setText("--");
            // Disconnecting from the hotspot first lets the phone fall back to the home network.
            // If connect reports false, the user switches manually and targetCountdown watches for
            // mTargetSsid.
            WifiHelper.getInstance(mContext).disconnectFrom(mDeviceSsid);
            boolean canOK = WifiHelper.getInstance(mContext).connect(mTargetSsid, mTargetPwd);
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive succeed");
            mBinding.tvDeviceStatus.setText("Setting");
            if (canOK) {
                mBinding.tvInitStatus.setText("Waiting");
                verifyCountdown.start();
            } else {
                ToastUtil.showToast("请手动切换至可上网的网络，等待添加结果");
                targetCountdown.start();
            }
        } else if (type == DeviceWifiSetService.DeviceWifiSetState.SET_RECEIVE_FAILED.getValue()) {
            // 接收失败停止wifi设置流程，仅显示失败
            stopWifiSet();

            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive failed");
            mBinding.tvDeviceStatus.setText("--");
            mBinding.tvInitStatus.setText("--");
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        } else if (type == DeviceWifiSetService.DeviceWifiSetState.SET_TIMEOUT.getValue()) {
            // 超时流程
            stopWifiSet();

            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive Timeout");
            mBinding.tvDeviceStatus.setText("--");
            mBinding.tvInitStatus.setText("--");
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        } else {
            // 其他失败，显示服务返回的信息
            stopWifiSet();

            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText(r.msg);
            mBinding.tvDeviceStatus.setText("--");
            mBinding.tvInitStatus.setText("--");
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        }
    }
}
