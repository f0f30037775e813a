/*
 * Guides the user through a five-step wizard that puts a Wi-Fi lock on the home network and
 * registers it with the server. It first asks the presenter for a device-setup token and server
 * address. The user then picks a 2.4 GHz home network and password and joins the device hotspot,
 * whose SSID contains "EL". DeviceWifiSetV2Service sends the Wi-Fi and server settings to the
 * device, and the device's acknowledgement is turned into an add-lock request. mStepIndex selects
 * the visible panel and is moved by the Next and Previous buttons; a 90-second countdown and a
 * connectivity receiver watch which network the phone is on.
 */
package com.alneren.ailockphone.ui.lockAddWifiV2.activity;

import android.annotation.SuppressLint;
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
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotConfig;
import com.google.protobuf.ByteString;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.entity.WifiSetV2Res;
import com.alneren.ailockphone.agreement.wifi.DeviceWifiSetV2Service;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.api.bean.ewifi.DeviceTokenInfo;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.databinding.ActivityLockAddElBinding;
import com.alneren.ailockphone.ui.lockAddWifiV2.contract.LockAddElContract;
import com.alneren.ailockphone.ui.lockAddWifiV2.model.LockAddElModel;
import com.alneren.ailockphone.ui.lockAddWifiV2.presenter.LockAddElPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import app.util.CountdownHelper;
import app.util.HexUtils;
import app.util.WifiHelper;

import logging.LogUtil;

import res.AppColors;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class LockAddElActivity
        extends BaseActivity<LockAddElPresenter, LockAddElModel, ActivityLockAddElBinding> implements LockAddElContract.View {
    private static final String TAG = LockAddElActivity.class.getCanonicalName();

    /**
     * Matched with contains rather than startsWith, so any SSID holding these two letters anywhere
     * counts as the device hotspot.
     */
    private static final String SSID_NAME_PREFIX = "EL";

    /**
     * Both launchers open the system Wi-Fi settings; their callbacks re-read the current SSID once
     * the user comes back.
     */
    ActivityResultLauncher<Intent> targetWifiResultLauncher;
    ActivityResultLauncher<Intent> deviceWifiResultLauncher;

    /**
     * steps and contentViews are parallel lists of five layouts; position n in each belongs to
     * mStepIndex n.
     */
    private List<AutoRelativeLayout> steps;
    private List<AutoRelativeLayout> contentViews;
    /**
     * Ranges over 0–4: token ready, home Wi-Fi chosen, device hotspot joined, settings sent, lock
     * added.
     */
    private int mStepIndex = 0;//第一步
    private String mDeviceSsid;//用于存放连接到的名称中含EL的wifi名称
    private String mTargetSsid = "";//家庭WiFi名称
    private String mTargetPwd = "";//家庭WiFi密码
    private String mToken = "";//设备配置令牌

    //下发给设备的服务器地址与端口
    private ByteString mServerIP;
    private ByteString mServerPort;

    /**
     * Built in initView with a 90000 ms window and started from step 2 when the hotspot is not yet
     * connected.
     */
    private CountdownHelper mtcDevice;//连接到EL-设备的操作计时器
    /**
     * Non-null only while a configuration run is active; stopWifiSet destroys it and resets it to
     * null.
     */
    private DeviceWifiSetV2Service deviceWifiSetService;//配网服务
    /**
     * Set only by a receive-succeed result and cleared at the start of every doWifiSet; toAddLock
     * and the retry dialog read it.
     */
    private IotConfig.WifiConfigV2Ack mAck;//配网应答

    private BroadcastReceiver mNetworkChangeReceiver;//网络变化监听

    public static void startAction(Context activity) {
        activity.startActivity(new Intent(activity, LockAddElActivity.class));
    }

    public static void startActionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LockAddElActivity.class), requestCode);
    }

    /**
     * Maps each service state onto the two status labels. Sending and send-succeed are progress
     * states and leave the run going. Every other state stops the service and shows Previous so
     * the user can retry. The one exception is receive-succeed with an acknowledgement, which
     * instead shows Next and the lock id.
     */
    @Override
    public void deviceSetResult(WifiSetV2Res result) {
        int resultType = result.resultType;
        if (resultType == DeviceWifiSetV2Service.DeviceWifiSetState.SET_SENDING.getValue()) {
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Sending");
        } else if (resultType == DeviceWifiSetV2Service.DeviceWifiSetState.SET_SEND_SUCCEED.getValue()) {
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Waiting Receive");
        } else if (resultType == DeviceWifiSetV2Service.DeviceWifiSetState.SET_SEND_FAILED.getValue()) {
            stopWifiSet();//停止设置
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Send failed");
            mBinding.btnUpper.setVisibility(View.VISIBLE);
        } else if (resultType == DeviceWifiSetV2Service.DeviceWifiSetState.SET_RECEIVE_SUCCEED.getValue()) {
            stopWifiSet();//停止设置
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive succeed");
            mAck = result.mWifiServerSetRes;
            // A receive-succeed result without an acknowledgement carries no lock id to register,
            // so only Previous is offered.
            if (mAck==null){
                mBinding.btnUpper.setVisibility(View.VISIBLE);
                return;
            }
            mBinding.btnNext.setVisibility(View.VISIBLE);
            //连接上家庭wifi
            WifiHelper.getInstance(mContext).disconnectFrom(mDeviceSsid);
            boolean b = WifiHelper.getInstance(mContext).connect(mTargetSsid, mTargetPwd);
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive succeed");
            mBinding.tvDeviceBodyId.setText(mAck.getLockId());
            if (!b) {
                ToastUtil.showToast("请手动切换至可上网的网络后进行下一步");
            }
        } else if (resultType == DeviceWifiSetV2Service.DeviceWifiSetState.SET_RECEIVE_FAILED.getValue()) {
            stopWifiSet();//停止设置
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive failed");
            mBinding.btnUpper.setVisibility(View.VISIBLE);

        } else if (resultType == DeviceWifiSetV2Service.DeviceWifiSetState.SET_TIMEOUT.getValue()) {
            stopWifiSet();//停止设置
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText("Receive Timeout");
            mBinding.btnUpper.setVisibility(View.VISIBLE);
        } else {
            stopWifiSet();//停止设置
            mBinding.tvConnectStatus.setText("Succeed");
            mBinding.tvSendStatus.setText(result.msg);
            mBinding.btnUpper.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Clears the whole activity stack before opening the login screen, so Back cannot return into
     * the wizard.
     */
    @Override
    public void forbidden(String msg) {
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    protected ActivityLockAddElBinding getViewBinding() {
        return ActivityLockAddElBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener((View view) -> finish());
        mBinding.ntb.setTitleText("EL锁-配置设备");
        // The SSID is only taken as the home network while the user is still on step 1.
        targetWifiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), data -> {
            //从WiFi设置界面返回后执行
            if (mStepIndex == 1) {
                setTargetWifi();
            }
        });
        // From step 2 onward, coming back from settings refreshes the device hotspot labels.
        deviceWifiResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), data -> {
            //从WiFi设置界面返回后执行
            if (mStepIndex >= 2) {
                setDeviceWifi();
            }
        });
        setOnClickListener();//设置点击监听事件
        initMenuViews();//初始化多步布局
        // The token request starts here; Next stays hidden until getDeviceSetTokenRes reports
        // success.
        String loginToken = OtherUtil.getLoginToken(this);
        mPresenter.getDeviceSetToken(loginToken);
        //找AP-必须在90秒之内找到
        mtcDevice = new CountdownHelper(90000);
        // Each tick polls whether the phone has joined the hotspot. On a match the countdown is
        // cancelled before sending begins, so polling stops.
        mtcDevice.setTickListener(l -> {
            if (WifiHelper.getInstance(mContext).isConnectedTo(mDeviceSsid)) {
                //去配置wifi
                mtcDevice.cancel();
                toWifiSet();
            }
        });
        // When the window ends there is one last check. Otherwise a timeout dialog appears, the
        // connect status reads Failed and Previous is shown.
        mtcDevice.setFinishListener(() -> {
            if (WifiHelper.getInstance(mContext).isConnectedTo(mDeviceSsid)) {
                //去配置wifi
                toWifiSet();
            } else {
                MessageDialog dialog = MessageDialog.show("提示", "超时，添加失败", getString(R.string.i_know));
                dialog.setCancelable(true);
                mBinding.tvConnectStatus.setText("Failed");
                mBinding.tvSendStatus.setText("--");
                mBinding.btnUpper.setVisibility(View.VISIBLE);
            }
        });

        initNetChangeBroadcastReceiver();
    }

    /**
     * Watches CONNECTIVITY_ACTION. When a network is active, the home SSID label is refreshed on
     * step 1 and the device labels on every step. On disconnect, the labels for the current step
     * are blanked.
     */
    private void initNetChangeBroadcastReceiver() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    boolean connected = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    @SuppressLint("MissingPermission") NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

                    if ((activeNetInfo != null) && (activeNetInfo.isConnected())) {
                        connected = true;
                    }
                    if (connected) {
                        if (mStepIndex == 1) {
                            setTargetWifi();//设置目标wifi
                        }
                        //设置设备wifi
                        setDeviceWifi();
                    } else {
                        ToastUtil.showToast("网络已断开");
                        if (mStepIndex == 1) {
                            setTargetWifi("");//设置目标wifi
                        }
                        if (mStepIndex >= 2) {//清空设备wifi
                            setDeviceWifi("");
                        }
                    }
                }
            }
        };
        // Unregistered in onDestroy; the field's null check there covers an activity destroyed
        // before initView ran.
        registerReceiver(mNetworkChangeReceiver, mFilter);
    }

    /**
     * Stops any earlier run and forgets its acknowledgement. Next is hidden until a new
     * receive-succeed result shows it again. The service gets the home credentials from step 1 and
     * the server address from the token response.
     */
    private void doWifiSet() {
        stopWifiSet();//停止设置
        mAck = null;
        mBinding.btnNext.setVisibility(View.GONE);
        deviceWifiSetService = new DeviceWifiSetV2Service(this, mRxManager, "EVENT_WIFI_SET_RESULT", mTargetSsid, mTargetPwd, mServerIP, mServerPort);
        deviceWifiSetService.start();
    }

    /**
     * The order here must match the layout order, because showCurrentStepContent pairs the two
     * lists by index.
     */
    private void initMenuViews() {
        steps = new ArrayList<>();
        steps.add(mBinding.step1);
        steps.add(mBinding.step2);
        steps.add(mBinding.step3);
        steps.add(mBinding.step4);
        steps.add(mBinding.step5);

        contentViews = new ArrayList<>();
        contentViews.add(mBinding.autoRlStep1Content);
        contentViews.add(mBinding.autoRlStep2Content);
        contentViews.add(mBinding.autoRlStep3Content);
        contentViews.add(mBinding.autoRlStep4Content);
        contentViews.add(mBinding.autoRlStep5Content);
        mStepIndex = 0;
        showCurrentStepContent(mStepIndex);
    }

    private void selectDeviceWifi() {
        deviceWifiResultLauncher.launch(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * Takes the phone's current SSID as the device hotspot if it contains "EL". For example
     * "EL-1234" is stored and shown, while "HomeNet" produces a toast and returns false.
     */
    private boolean getDeviceWifi() {
        String ssid = WifiHelper.getInstance(mContext).getSsid();
        if (ssid.contains(SSID_NAME_PREFIX)) {
            mDeviceSsid = ssid;
            setDeviceWifi(mDeviceSsid);//设置设备wifi
            return true;
        } else {
            ToastUtil.showToast(SSID_NAME_PREFIX + "-设备热点未连接");
            return false;
        }
    }

    private void selectTargetWifi() {
        targetWifiResultLauncher.launch(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private void setOnClickListener() {
        // Moves back one step without other checks. Previous hides itself on reaching step 0, so
        // the index stays at 0 or above. Next is always re-shown, because doWifiSet or step 3 may
        // have hidden it.
        mBinding.btnUpper.setOnClickListener((View v) -> {
            //用于返回上一页
            int currentStep = mStepIndex - 1;
            showCurrentStepContent(currentStep);
            mStepIndex = currentStep;
            if (mStepIndex == 0) {
                mBinding.btnUpper.setVisibility(View.GONE);
            }
            mBinding.btnNext.setVisibility(View.VISIBLE);
        });
        // Each case checks its own step and clears isPass on failure. Only a passing step moves
        // mStepIndex forward by one.
        mBinding.btnNext.setOnClickListener((View v) -> {
            //用于处理下一步按钮逻辑
            boolean isPass = true;
            switch (mStepIndex) {
                case 0:
                    setTargetWifi();//设置目标wifi
                    break;
                // Needs a non-empty home SSID label, and WifiHelper must report 2.4 GHz. The SSID
                // and password (empty when the field has no text) are saved, and the device labels
                // are blanked so step 2 starts fresh.
                case 1:
                    CharSequence sequence = mBinding.tvTargetWifiName.getText();
                    if (sequence == null || sequence.length() == 0) {
                        isPass = false;
                        ToastUtil.showToast("家庭WiFi未选择");
                    } else if (WifiHelper.getInstance(mContext).isOn24GHz()) {
                        mTargetSsid = sequence.toString();
                        Editable wifiPwd = mBinding.etTargetWifiPwd.getText();
                        mTargetPwd = "";
                        if (wifiPwd != null) {
                            mTargetPwd = wifiPwd.toString();
                        }
                        setDeviceWifi("");//清空设备wifi
                    } else {
                        isPass = false;
                        ToastUtil.showToast("仅支持2.4G");
                    }
                    break;
                // Once an "EL" SSID is found the step always passes. If already connected, sending
                // starts at once; otherwise the 90-second countdown keeps polling and starts
                // sending when the hotspot is joined.
                case 2:
                    if (getDeviceWifi()) {
                        boolean isConnected = WifiHelper.getInstance(mContext).isConnectedTo(mDeviceSsid);
                        if (isConnected) {
                            //去配置wifi
                            toWifiSet();
                        } else {
                            ToastUtil.showToast("请重新手动连接设备热点Wifi");
                            mtcDevice.start();
                            mBinding.tvConnectStatus.setText("Waiting");
                            mBinding.tvSendStatus.setText("--");
                        }
                    } else {
                        isPass = false;
                    }
                    break;
                // Needs any connection. Next is hidden so the add request cannot be sent twice,
                // and the step advances to 4 before the server answers in addLockRes.
                case 3:
                    isPass = true;
                    if (WifiHelper.getInstance(mContext).isConnected()) {
                        mBinding.btnNext.setVisibility(View.GONE);
                        mBinding.tvNetName.setText(WifiHelper.getInstance(mContext).getSsid());
                        //增加设备
                        toAddLock(mAck);
                    } else {
                        ToastUtil.showToast("网络未连接");
                        isPass = false;
                    }
                    break;
                case 4:
                    break;
            }
            if (isPass) {
                int currentStep = mStepIndex + 1;
                showCurrentStepContent(currentStep);
                mStepIndex = currentStep;
            }

            // Previous shows only when the resulting step is 0 or 2. For example, moving from step
            // 1 to 2 shows it, and moving from 2 to 3 hides it.
            if (mStepIndex == 0 || mStepIndex == 2) {
                mBinding.btnUpper.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnUpper.setVisibility(View.GONE);
            }
        });
        // Goes back to the first panel and asks for a new token. getDeviceSetTokenRes then decides
        // whether Next or Restart is shown.
        mBinding.btnReStart.setOnClickListener((v) -> {
            //重新开始按钮
            mStepIndex = 0;
            showCurrentStepContent(mStepIndex);
            String loginToken = OtherUtil.getLoginToken(this);
            mPresenter.getDeviceSetToken(loginToken);
        });
        mBinding.btnSelectWifi.setOnClickListener((v) -> {
            //选择目标WiFi
            selectTargetWifi();
        });
        mBinding.btnSelectDevice.setOnClickListener((v) -> {
            selectDeviceWifi();
        });

    }


    /**
     * 设置目标wifi
     */
    private void setTargetWifi() {
        setTargetWifi(WifiHelper.getInstance(mContext).getSsid());
    }

    private void setTargetWifi(String wifi) {
        mBinding.tvTargetWifiName.setText(wifi);
    }

    /**
     * 设置设备wifi
     */
    private void setDeviceWifi() {
        setDeviceWifi(WifiHelper.getInstance(mContext).getSsid());
    }

    private void setDeviceWifi(String wifi) {
        mBinding.tvDeviceName.setText(wifi);
        mBinding.tvDeviceWifiName.setText(wifi);
    }

    /**
     * Hides every panel and greys every header, then shows and colours only the one at stepIndex.
     * An index outside 0–4 therefore leaves all panels hidden.
     */
    private void showCurrentStepContent(int stepIndex) {
        int i = 0;
        for (AutoRelativeLayout contentView : contentViews) {
            contentView.setVisibility(View.GONE);
            if (i == stepIndex) {
                contentView.setVisibility(View.VISIBLE);
            }
            i++;
        }
        i = 0;
        for (AutoRelativeLayout step : steps) {
            step.setBackgroundColor(getResources().getColor(R.color.empty_text));
            if (i == stepIndex) {
                step.setBackgroundColor(getResources().getColor(AppColors.blue));
            }
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the three things this screen owns: the configuration service, the countdown and the
     * connectivity receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopWifiSet();
        if (mtcDevice != null) {
            mtcDevice.cancel();
            mtcDevice = null;
        }
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Can be called repeatedly: the service is destroyed at most once and then set to null.
     */
    private void stopWifiSet() {
        if (deviceWifiSetService != null) {
            deviceWifiSetService.onDestroy();
            deviceWifiSetService = null;
        }
    }

    /**
     * Shows the joined hotspot name and a waiting status, then starts a new configuration run.
     */
    private void toWifiSet() {

        mBinding.tvDeviceWifiName.setText(mDeviceSsid);
        mBinding.tvConnectStatus.setText("Succeed");
        mBinding.tvSendStatus.setText("Waiting");
        doWifiSet();//开始配网
    }

    /**
     * Builds the add-lock request entirely from the device acknowledgement; a null acknowledgement
     * only shows a tip. The lock id fills the device id, serial number and default name. The
     * device key bytes are hex-encoded into pin, two characters per byte, so a 16-byte key gives
     * 32 characters.
     */
    private void toAddLock(IotConfig.WifiConfigV2Ack ack) {
        if (ack == null) {
            ToastUtil.showTip("设备信息为空");
            return;
        }
        AddEWifiLockPa pa = new AddEWifiLockPa();
        pa.btMac = "elongwifi2";
        pa.lockDeviceId = ack.getLockId();
        pa.lockDeviceType = Operation.DeviceType.Y_WIFI_2.getType();
        pa.sn = ack.getLockId();
        pa.pin = HexUtils.bytesToHex(ack.getDevicekey().toByteArray());
        pa.lockName = ack.getLockId();
        pa.addressInfo = "安装位置";
        pa.frontHw = ack.getFrontHw();
        pa.rearHw = ack.getRearHw();
        pa.lockcaseHw = ack.getLockcaseHw();
        pa.frontSw = ack.getFrontSw();
        pa.rearSw = ack.getRearSw();
        pa.lockcaseSw = ack.getLockcaseSw();
        mPresenter.addLock(pa);
    }

    /**
     * On success with data, the server IP and port are kept as UTF-8 bytes, so a port "8080"
     * becomes four bytes. Next is then shown and Restart hidden. On failure, the server's message
     * replaces the tip and only Restart is offered.
     */
    @Override
    public void getDeviceSetTokenRes(GetAddDeviceTokenRes res) {
        LogUtil.log(TAG, "getDeviceSetTokenRes", res);
        String tip = "";
        final DeviceTokenInfo info = res.data;
        if (res.success() && info != null) {
            String serverIP = info.getServerIP();
            String serverPort = info.getServerPort();

            mServerIP = ByteString.copyFromUtf8(serverIP);
            mServerPort = ByteString.copyFromUtf8(serverPort);
            mToken = info.getToken();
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
     * Success closes the wizard. Failure asks whether to retry; confirming sends the same saved
     * acknowledgement again through toAddLock, and Restart stays visible as another way out.
     */
    @Override
    public void addLockRes(BaseEntity.BaseResBean res) {
        LogUtil.log(TAG, "addLockRes", res);
        if (res.success()) {
            ToastUtil.showToast("添加成功");
            finish();
        } else {
            MessageDialog messageDialog = MessageDialog.show("提示", res.codeMsg() + ",重试添加？", getString(R.string.confirm), getString(R.string.cancel));
            messageDialog.setOkButton((baseDialog, v) -> {
                MessageDialog dialog = (MessageDialog) baseDialog;
                mBinding.btnReStart.setVisibility(View.GONE);
                dialog.dismiss();
                toAddLock(mAck);
                return false;
            }).setCancelButton((baseDialog, v) -> {
                MessageDialog dialog = (MessageDialog) baseDialog;
                dialog.dismiss();
                return false;
            }).setCancelable(true);
            mBinding.btnReStart.setVisibility(View.VISIBLE);
        }
    }
}
