/*
 * Lets the user add a lock by scanning a QR code, checking the decoded fields, naming the lock and
 * sending an add request through the presenter. A scan starts only once the camera permission is
 * confirmed. Its content is Base64-decoded, read as hex into a framed message, and its payload is
 * parsed as a protobuf config check. The token inside is then checked for device type,
 * communication type and a five-minute time window before the fields are written into the
 * binding's text views. Those text views are the only store of the scanned data, so the add button
 * and the naming dialog's confirm both re-read and re-validate them. A successful add closes the
 * screen with RESULT_OK, while a forbidden response clears the activity stack and opens login.
 */
package com.alneren.ailockphone.ui.lockAddYLX2600.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.InvalidProtocolBufferException;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.permissionx.guolindev.request.ExplainScope;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.iot.netty.data.factory.MiiClientDataFactory;
import com.alneren.ailockphone.agreement.iot.netty.message.MiiInMessage;
import com.alneren.ailockphone.api.bean.ewifi.AddEWifiLockPa;
import com.alneren.ailockphone.databinding.ActivityLockAddYlxBinding;
import com.alneren.ailockphone.ui.dialog.TwoEditConfirmDialog;
import com.alneren.ailockphone.ui.lockAddYLX2600.YLXDeviceInfo;
import com.alneren.ailockphone.ui.lockAddYLX2600.contract.LockAddV4Contract;
import com.alneren.ailockphone.ui.lockAddYLX2600.model.LockAddV4Model;
import com.alneren.ailockphone.ui.lockAddYLX2600.presenter.LockAddV4Presenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.Utils;

import app.permission.PermissionBuilder;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.HexUtils;

import widget.RequestReasonDialog;
import statusbar.StatusBarUtil;

import com.alneren.ailockphone.ui.customScanner.QrScanLauncher;

import com.alneren.ailockphone.ui.customScanner.ScanResultCallback;

/**
 * Implements the contract view; BaseActivity supplies the mPresenter, mModel and mBinding fields,
 * which initPresenter and getViewBinding wire up.
 */
public class  LockAddV4Activity extends BaseActivity<LockAddV4Presenter, LockAddV4Model, ActivityLockAddYlxBinding>
        implements LockAddV4Contract.View {

    private static final String TAG = LockAddV4Activity.class.getCanonicalName();
    /**
     * Request code that onActivityResult matches in order to read a device-info extra back from a
     * launched screen.
     */
    public static final int REQUEST_CODE_SCANNER = 1001;

    private static final String NAME_PREFIX = "YLX2600";
    /**
     * Tolerance in seconds for the token timestamp against the phone clock, in either direction;
     * 300 s is the five minutes the inline note gives.
     */
    private static final int VALID_DURATION_SECONDS = 300; // 5分钟有效期
    /**
     * Extra key under which onActivityResult looks for a serializable device-info object.
     */
    public static final String RESULT_CODE_DEVICE_INFO = "RESULT_CODE_DEVICE_INFO";

    /**
     * Naming dialog for the add step; kept as a field so toShowAddDialog and onDestroy can close
     * an earlier instance.
     */
    private TwoEditConfirmDialog addDialog;


    /**
     * 跳转到LockAddV4Activity
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, LockAddV4Activity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到LockAddV4Activity并等待返回结果
     */
    public static void startActionForResult(Activity activity, int requestCode) {
        // Callers using this launcher get RESULT_OK after a successful add, through
        // closeShowViewEvent.
        Intent intent = new Intent(activity, LockAddV4Activity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动二维码扫描
     */
    private void startQRScan() {
        // Scan results arrive through this callback rather than through onActivityResult; the
        // result code follows the scanner's own 0/1/2 scheme noted below.
        QrScanLauncher.startScan(this, new ScanResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                // 0: 成功, 1: 出错, 2: 取消
                switch (resultCode) {
                    case 0:
                        ArrayList<String> successContents = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                        LogUtil.debug(TAG, successContents);
                        if (successContents != null && !successContents.isEmpty()) {
                            // When the scanner returns several decoded contents, only the first
                            // one is used.
                            String content = successContents.get(0);
                            handleScanResult(content);
                        } else {
                            ToastUtil.showShort("设备信息为空");
                        }
                        break;
                    case 1:
                        // The scanner's error text is shown as it is.
                        String msg = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                        ToastUtil.showShort(msg);
                        break;
                    case 2:
                        ToastUtil.showShort("取消扫码");
                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * 处理扫码结果
     *
     * @param qrCodeContent
     */
    private void handleScanResult(String qrCodeContent) {
        // Delegates to the token-checking parser, so a scan must pass the type and freshness
        // checks before it fills the form.
        analysisQRCodeInfoNew(qrCodeContent);
    }

    /**
     * 解析二维码的内容
     *
     * @param qrCodeContent
     */
    private void analysisQRCodeInfo(String qrCodeContent) {
        // Reads the content as a JSON object mapped onto YLXDeviceInfo with Gson; malformed JSON
        // and a null result both end in the same toast, and no time or type check is applied.
        LogUtil.debug(TAG, qrCodeContent);
        if (qrCodeContent == null) {
            ToastUtil.showShort("设备信息为空");
            return;
        }
        Gson gson = new Gson();
        try {
            YLXDeviceInfo deviceInfo = gson.fromJson(qrCodeContent, YLXDeviceInfo.class);
            if (deviceInfo != null) {
                showLockInfo(deviceInfo);
            } else {
                ToastUtil.showShort("设备信息未知");
            }
        } catch (JsonSyntaxException e) {
            ToastUtil.showShort("设备信息未知");
        }
    }

    /**
     * Decodes a scanned payload in stages and fills the form only when every stage passes: Base64
     * text, then hex bytes framed as a message, then the protobuf body, then the token string.
     * Each rejection shows the same "设备信息为空" toast and leaves the form as it was; the scan entry
     * points have already cleared it.
     */
    private void analysisQRCodeInfoNew(String qrCodeContent) {
        if (qrCodeContent == null) {
            ToastUtil.showShort("设备信息为空");
            return;
        }
        //解析content
        MiiInMessage inMessage;
        try {
            // The Base64 result is treated as hex text. Any decode, hex or framing error is caught
            // by the broad catch below, so a malformed code cannot throw out of the scan callback.
            String content = Utils.decodeBase64(qrCodeContent);
            LogUtil.debug(TAG, content);
            inMessage = new MiiInMessage("addDeviceV4",
                    Operation.CommunicationType.Y_TCP.getType(),
                    HexUtils.hexToBytes(content), new MiiClientDataFactory());
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
            ToastUtil.showShort("设备信息为空");
            return;
        }
        // Only a message whose command is 74 and which carries a payload is accepted; any other
        // frame is rejected before protobuf parsing.
        if (74 != inMessage.command() || inMessage.data() == null) {
            ToastUtil.showShort("设备信息为空");
            return;
        }

        IotConfig.WifiConfigServerCheck wifiServerCheck;
        try {
            // The payload bytes must parse as IotConfig.WifiConfigServerCheck; a parse failure is
            // logged and rejected.
            wifiServerCheck = IotConfig.WifiConfigServerCheck.parseFrom(inMessage.data().toBytes());
        } catch (InvalidProtocolBufferException e) {
            ToastUtil.showShort("设备信息为空");
            LogUtil.error(TAG, e.getMessage());
            return;
        }

        String token = wifiServerCheck.getToken();
        // The token needs two type digits, one communication digit and at least one timestamp
        // digit. Anything shorter than 4 characters is rejected here, before substring and charAt
        // could throw.
        if (token.length() < 4) {
            ToastUtil.showShort("设备信息为空");
            return;
        }

        try {

            // Characters 0–1 of the token are the device type in decimal. For example, a token
            // starting "031" gives deviceType 3 and commType 1, and 3 must still match one of the
            // two accepted device types below.
            int deviceType = Integer.parseInt(token.substring(0, 2));
            if (deviceType != Operation.DeviceType.Y_X2600_B1_4_5.getType()
                    && deviceType != Operation.DeviceType.Y_X2600_B1_5_0.getType()) {
                ToastUtil.showShort("设备信息为空");
                return;
            }

            // getNumericValue returns -1 for a character with no numeric value, which is caught
            // here; letters give values of 10 and up, which the type check below then compares
            // like any other number.
            int commType = Character.getNumericValue(token.charAt(2));
            if (commType < 0) {
                ToastUtil.showShort("设备信息为空");
                return;
            }

            if (commType != Operation.CommunicationType.Y_UDP.getType()
                    && commType != Operation.CommunicationType.Y_TCP.getType()) {
                ToastUtil.showShort("设备信息为空");
                return;
            }

            // Everything after the third character is a timestamp in seconds. With a clock of 1000
            // s, a token time of 1250 gives |1000−1250| = 250 ≤ 300 and passes, while 1301 gives
            // 301 and is rejected. A future time is treated the same as a past one, and a
            // non-numeric tail throws into the catch below.
            long timestamp = Long.parseLong(token.substring(3));
            boolean isValid = Math.abs((System.currentTimeMillis() / 1000) - timestamp) <= VALID_DURATION_SECONDS;
            if (!isValid) {
                ToastUtil.showShort("设备信息为空");
                return;
            }

            YLXDeviceInfo deviceInfo = new YLXDeviceInfo();
            deviceInfo.setLockId(wifiServerCheck.getLockId());
            // The raw key bytes become hex text; at two hex digits per byte, a 16-byte key gives
            // the 32 characters that checkLockInfo demands.
            deviceInfo.setDeviceKey(HexUtils.bytesToHex(wifiServerCheck.getDevicekey().toByteArray()));
            deviceInfo.setFrontHw(wifiServerCheck.getFrontHw());
            deviceInfo.setFrontSw(wifiServerCheck.getFrontSw());
            deviceInfo.setRearHw(wifiServerCheck.getRearHw());
            deviceInfo.setRearSw(wifiServerCheck.getRearSw());
            deviceInfo.setLockCaseHw(wifiServerCheck.getLockcaseHw());
            deviceInfo.setLockCaseSw(wifiServerCheck.getLockcaseSw());
            // Device type and communication type come from the token, not from protobuf fields.
            deviceInfo.setDeviceType(deviceType);
            deviceInfo.setCommType(commType);

            showLockInfo(deviceInfo);

        } catch (NumberFormatException e) {
            // Catches the device-type and timestamp parses; Character.getNumericValue does not
            // throw.
            ToastUtil.showShort("设备信息为空");
            LogUtil.error(TAG, e.getMessage());
        }
    }


    @Override
    public void initPresenter() {
        // Hands the view and model to the presenter so that the result of addLock can come back
        // through addLockRes.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected ActivityLockAddYlxBinding getViewBinding() {
        return ActivityLockAddYlxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCANNER:
                // Fields are cleared first. A result with no data intent therefore leaves an empty
                // form without a toast, and a missing key yields null, which showLockInfo reports
                // and clears.
                clearLockInfo();
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        YLXDeviceInfo deviceInfo = (YLXDeviceInfo) extras.getSerializable(RESULT_CODE_DEVICE_INFO);
                        showLockInfo(deviceInfo);
                    } else {
                        ToastUtil.showShort("设备信息为空");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setTitleText(getString(R.string.locker_add_top_title));

        // The device-id row stays hidden; only the fields filled by showLockInfo are shown to the
        // user.
        mBinding.autoRlDeviceHid.setVisibility(View.GONE);

        /**
         * 二维码扫码添加
         */
        mBinding.autoRLTopMenu.setOnClickListener(v -> {
            // Both scan entries clear the old fields before asking for the camera, so a cancelled
            // or rejected scan never leaves stale data mixed with new.
            clearLockInfo();
            checkCameraPermission();
        });
        mBinding.imgBtScan.setOnClickListener(v -> {
            clearLockInfo();
            checkCameraPermission();
        });
        /**
         * 设备添加
         */
        mBinding.btnAdd.setOnClickListener(v -> {
            // The naming dialog opens only when every field passes; toAddLock checks the same
            // fields again after the name is entered.
            if (checkLockInfo()) {
                toShowAddDialog();
            }
        });
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // The list holds only CAMERA; if that permission is already granted, scanning starts
        // directly without any dialog.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //弹出权限提醒
            RequestReasonDialog dialog = new RequestReasonDialog(this, "相机权限使用说明", "为实现扫码添加设备功能");
            dialog.show();
            PermissionBuilder.newMediator(this).permissions(permissions).onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                String message = "为实现扫码添加设备功能,需要您允许相机权限";
                // Shown by the permission mediator when it asks for a rationale for the denied
                // list.
                scope.showRequestReasonDialog(deniedList, message, getString(R.string.allow), getString(R.string.prohibit));
            }).request((boolean allGranted, List<String> grantedList, List<String> deniedList) ->
            {
                dialog.dismiss();
                if (!allGranted) {


                    // On denial the user is offered the app's system settings page, since scanning
                    // cannot start without the camera.
                    com.kongzue.dialogx.dialogs.MessageDialog.show("提示", "暂无相机权限，无法扫码添加设备，是否前往打开", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, v) -> {
                        com.kongzue.dialogx.dialogs.MessageDialog dialog1 = (com.kongzue.dialogx.dialogs.MessageDialog) baseDialog;
                        dialog1.dismiss();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI points the settings screen at this app's own details
                        // page.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        return false;
                    }).setCancelButton((baseDialog, v) -> {
                        MessageDialog dialog12 = (MessageDialog) baseDialog;
                        dialog12.dismiss();
                        ToastUtil.showLong("您拒绝了权限，无法扫码添加设备");
                        return false;
                    }).setCancelable(true);
                } else {
                    // Scanning starts only when every requested permission was granted.
                    startQRScan();
                }

            });
        } else {
            startQRScan();
        }
    }

    /**
     * 校验锁体信息
     *
     * @return
     */
    private boolean checkLockInfo() {
        // Every check runs even after a failure, so several message dialogs may open at once, one
        // for each bad field. The method returns false if any check failed.
        boolean isLegal = true;

        String lockId = mBinding.tvLockId.getText().toString();
        if (HexUtils.isBlank(lockId)) {
            MessageDialog.show("提示", "锁体id不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }


        String bodyKey = mBinding.tvBodyKey.getText().toString();
        if (HexUtils.isBlank(bodyKey)) {
            MessageDialog.show("提示", "锁Key不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        } else {
            // The key must be exactly 32 characters long, the length of a 16-byte key written in
            // hex.
            if (bodyKey.length() != 32) {
                MessageDialog.show("提示", "锁Key必须为32位", getString(R.string.i_know)).setCancelable(true);
                isLegal = false;
            }
        }
        String frontHwValue = mBinding.tvFrontHw.getText().toString();
        // parseInt is used only as a test. A value that is not an integer is replaced with an
        // empty string, so it reaches the same isBlank branch and message as a missing value; the
        // same pattern repeats for each hardware and software field.
        try {
            Integer.parseInt(frontHwValue);
        } catch (NumberFormatException e) {
            frontHwValue = "";
        }
        if (HexUtils.isBlank(frontHwValue)) {
            MessageDialog.show("提示", "前板硬件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String rearHwValue = mBinding.tvRearHw.getText().toString();
        try {
            Integer.parseInt(rearHwValue);
        } catch (NumberFormatException e) {
            rearHwValue = "";
        }
        if (HexUtils.isBlank(rearHwValue)) {
            MessageDialog.show("提示", "后板硬件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String lockCaseHwValue = mBinding.tvLockCaseHw.getText().toString();
        try {
            Integer.parseInt(lockCaseHwValue);
        } catch (NumberFormatException e) {
            lockCaseHwValue = "";
        }
        if (HexUtils.isBlank(lockCaseHwValue)) {
            MessageDialog.show("提示", "锁体硬件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String frontSwValue = mBinding.tvFrontSw.getText().toString();
        try {
            Integer.parseInt(frontSwValue);
        } catch (NumberFormatException e) {
            frontSwValue = "";
        }
        if (HexUtils.isBlank(frontSwValue)) {
            MessageDialog.show("提示", "前板软件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String rearSwValue = mBinding.tvRearSw.getText().toString();
        try {
            Integer.parseInt(rearSwValue);
        } catch (NumberFormatException e) {
            rearSwValue = "";
        }
        if (HexUtils.isBlank(rearSwValue)) {
            MessageDialog.show("提示", "后板软件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String lockCaseSwValue = mBinding.tvLockCaseSw.getText().toString();
        try {
            Integer.parseInt(lockCaseSwValue);
        } catch (NumberFormatException e) {
            lockCaseSwValue = "";
        }
        if (HexUtils.isBlank(lockCaseSwValue)) {
            MessageDialog.show("提示", "锁体软件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String deviceTypeValue = mBinding.tvDeviceType.getText().toString();
        try {
            // The device type must also be one of the two accepted values; any other integer is
            // blanked and reported like a missing value.
            int deviceType = Integer.parseInt(deviceTypeValue);
            if (deviceType != Operation.DeviceType.Y_X2600_B1_4_5.getType()
                    && deviceType != Operation.DeviceType.Y_X2600_B1_5_0.getType()) {
                deviceTypeValue = "";
            }
        } catch (NumberFormatException e) {
            deviceTypeValue = "";
        }
        if (HexUtils.isBlank(deviceTypeValue)) {
            MessageDialog.show("提示", "设备类型不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        String commTypeValue = mBinding.tvCommType.getText().toString();
        try {
            // The communication type is limited to the UDP and TCP values.
            int commType = Integer.parseInt(commTypeValue);
            if (commType != Operation.CommunicationType.Y_UDP.getType()
                    && commType != Operation.CommunicationType.Y_TCP.getType()) {
                commTypeValue = "";
            }
        } catch (NumberFormatException e) {
            commTypeValue = "";
        }
        if (HexUtils.isBlank(commTypeValue)) {
            MessageDialog.show("提示", "通讯类型不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        return isLegal;
    }

    /**
     * 清空数据
     */
    private void clearLockInfo() {
        // Must cover the same ten views that showLockInfo writes and the validators read, or stale
        // values could survive a new scan.
        mBinding.tvLockId.setText("");
        mBinding.tvBodyKey.setText("");
        mBinding.tvFrontHw.setText("");
        mBinding.tvRearHw.setText("");
        mBinding.tvLockCaseHw.setText("");
        mBinding.tvFrontSw.setText("");
        mBinding.tvRearSw.setText("");
        mBinding.tvLockCaseSw.setText("");
        mBinding.tvDeviceType.setText("");
        mBinding.tvCommType.setText("");
    }

    /**
     * 显示二维码扫码到的结果数据
     */
    private void showLockInfo(YLXDeviceInfo deviceInfo) {
        // A null device info clears the form as well as showing a warning, so the add button never
        // sees half-filled data.
        if (deviceInfo == null) {
            ToastUtil.showShort("设备信息为空");
            clearLockInfo();
        } else {
            mBinding.tvLockId.setText(deviceInfo.getLockId());
            mBinding.tvBodyKey.setText(deviceInfo.getDeviceKey());
            // Numbers are shown as decimal strings, which the validators parse back with
            // Integer.parseInt.
            mBinding.tvFrontHw.setText(String.valueOf(deviceInfo.getFrontHw()));
            mBinding.tvRearHw.setText(String.valueOf(deviceInfo.getRearHw()));
            mBinding.tvLockCaseHw.setText(String.valueOf(deviceInfo.getLockCaseHw()));
            mBinding.tvFrontSw.setText(String.valueOf(deviceInfo.getFrontSw()));
            mBinding.tvRearSw.setText(String.valueOf(deviceInfo.getRearSw()));
            mBinding.tvLockCaseSw.setText(String.valueOf(deviceInfo.getLockCaseSw()));
            mBinding.tvDeviceType.setText(String.valueOf(deviceInfo.getDeviceType()));
            mBinding.tvCommType.setText(String.valueOf(deviceInfo.getCommType()));
        }
    }

    /**
     * 关闭页面（返回成功）
     */
    private void closeShowViewEvent() {
        // Returns the launching intent unchanged with RESULT_OK, so a caller that used
        // startActionForResult learns that the lock was added.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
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

    @Override
    public void forbidden(String msg) {
        // A forbidden response closes every activity on the stack and sends the user to login.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the naming dialog here keeps it from outliving the activity's window.
        toDismissAddDialog();
    }

    /**
     * 去添加锁
     */
    private void toAddLock(String name, String location) {
        // Repeats checkLockInfo's checks because the fields are read again at confirm time, and
        // this time it keeps the parsed integers for the request. Nothing is sent unless every
        // check passes.
        boolean isLegal = true;

        String lockId = mBinding.tvLockId.getText().toString();
        if (HexUtils.isBlank(lockId)) {
            MessageDialog.show("提示", "锁体id不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }


        String bodyKey = mBinding.tvBodyKey.getText().toString();
        if (HexUtils.isBlank(bodyKey)) {
            MessageDialog.show("提示", "锁Key不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        } else {
            if (bodyKey.length() != 32) {
                MessageDialog.show("提示", "锁Key必须为32位", getString(R.string.i_know)).setCancelable(true);
                isLegal = false;
            }
        }
        // 0 only stands until the parse below overwrites it; the same holds for the other version
        // fields.
        int frontHw = 0;
        String frontHwValue = mBinding.tvFrontHw.getText().toString();
        try {
            frontHw = Integer.parseInt(frontHwValue);
        } catch (NumberFormatException e) {
            frontHwValue = "";
        }
        if (HexUtils.isBlank(frontHwValue)) {
            MessageDialog.show("提示", "前板硬件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        int rearHw = 0;
        String rearHwValue = mBinding.tvRearHw.getText().toString();
        try {
            rearHw = Integer.parseInt(rearHwValue);
        } catch (NumberFormatException e) {
            rearHwValue = "";
        }
        if (HexUtils.isBlank(rearHwValue)) {
            MessageDialog.show("提示", "后板硬件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        int lockcaseHw = 0;
        String lockCaseHwValue = mBinding.tvLockCaseHw.getText().toString();
        try {
            lockcaseHw = Integer.parseInt(lockCaseHwValue);
        } catch (NumberFormatException e) {
            lockCaseHwValue = "";
        }
        if (HexUtils.isBlank(lockCaseHwValue)) {
            MessageDialog.show("提示", "锁体硬件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        int frontSw = 0;
        String frontSwValue = mBinding.tvFrontSw.getText().toString();
        try {
            frontSw = Integer.parseInt(frontSwValue);
        } catch (NumberFormatException e) {
            frontSwValue = "";
        }
        if (HexUtils.isBlank(frontSwValue)) {
            MessageDialog.show("提示", "前板软件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        int rearSw = 0;
        String rearSwValue = mBinding.tvRearSw.getText().toString();
        try {
            rearSw = Integer.parseInt(rearSwValue);
        } catch (NumberFormatException e) {
            rearSwValue = "";
        }
        if (HexUtils.isBlank(rearSwValue)) {
            MessageDialog.show("提示", "后板软件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        int lockcaseSw = 0;
        String lockCaseSwValue = mBinding.tvLockCaseSw.getText().toString();
        try {
            lockcaseSw = Integer.parseInt(lockCaseSwValue);
        } catch (NumberFormatException e) {
            lockCaseSwValue = "";
        }
        if (HexUtils.isBlank(lockCaseSwValue)) {
            MessageDialog.show("提示", "锁体软件不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        // These defaults are overwritten by the parse, and a value that fails the parse also
        // blanks the field and fails validation.
        int deviceType = Operation.DeviceType.Y_X2600_B1_4_5.getType();
        String deviceTypeValue = mBinding.tvDeviceType.getText().toString();
        try {
            deviceType = Integer.parseInt(deviceTypeValue);
            if (deviceType != Operation.DeviceType.Y_X2600_B1_4_5.getType()
                    && deviceType != Operation.DeviceType.Y_X2600_B1_5_0.getType()) {
                deviceTypeValue = "";
            }
        } catch (NumberFormatException e) {
            deviceTypeValue = "";
        }
        if (HexUtils.isBlank(deviceTypeValue)) {
            MessageDialog.show("提示", "设备类型不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }


        int commType = Operation.CommunicationType.Y_TCP.getType();
        String commTypeValue = mBinding.tvCommType.getText().toString();
        try {
            commType = Integer.parseInt(commTypeValue);
            if (commType != Operation.CommunicationType.Y_UDP.getType()
                    && commType != Operation.CommunicationType.Y_TCP.getType()) {
                commTypeValue = "";
            }
        } catch (NumberFormatException e) {
            commTypeValue = "";
        }
        if (HexUtils.isBlank(commTypeValue)) {
            MessageDialog.show("提示", "通讯类型不能为空", getString(R.string.i_know)).setCancelable(true);
            isLegal = false;
        }

        if (isLegal) {
            AddEWifiLockPa pa = new AddEWifiLockPa();
            // The lock id fills lockDeviceId, btMac and sn alike.
            pa.lockDeviceId = lockId;
            pa.btMac = lockId;
            pa.lockCommunication = commType;
            pa.lockDeviceType = deviceType;
            pa.sn = lockId;
            // The key is sent upper-cased, so hex typed or decoded in lower case reaches the
            // presenter in a single case.
            pa.pin = bodyKey.toUpperCase();
            pa.lockName = name;
            pa.addressInfo = location;
            pa.frontHw = frontHw;
            pa.rearHw = rearHw;
            pa.lockcaseHw = lockcaseHw;
            pa.frontSw = frontSw;
            pa.rearSw = rearSw;
            pa.lockcaseSw = lockcaseSw;
            // The presenter reports back through addLockRes.
            mPresenter.addLock(pa);
        }
    }

    /**
     * 取消弹窗
     */
    private void toDismissAddDialog() {
        // Cancels the dialog only if it is still on screen, then drops the reference either way so
        // a fresh one can be built.
        if (null != addDialog) {
            if (addDialog.isShowing()) {
                addDialog.cancel();
            }
            addDialog = null;
        }
    }

    /**
     * 显示添加弹窗
     */
    private void toShowAddDialog() {
        // Any earlier dialog is closed first, so only one naming dialog exists at a time.
        toDismissAddDialog();
        addDialog = new TwoEditConfirmDialog(LockAddV4Activity.this) {
            @Override
            public void onLeftButtonClick() {
                // The left button only closes the dialog; nothing is sent.
                dismiss();
            }
        };
        addDialog.setOnRightButtonClickListener((name, location) -> {
            // A blank name or location falls back to a fixed default string instead of blocking
            // the add.
            if (HexUtils.isBlank(name)) {
                name = "锁体昵称";
            }
            if (HexUtils.isBlank(location)) {
                location = "锁体位置";
            }
            toAddLock(name, location);
        });
        addDialog.show();
    }

    @Override
    public void addLockRes(BaseEntity.BaseResBean data) {
        LogUtil.debug(TAG, "addLockRes", data);
        // Success closes the screen with RESULT_OK; failure shows the server message and keeps the
        // form filled for another try.
        if (data.success()) {
            ToastUtil.showLong("添加成功");
            closeShowViewEvent();
        } else {
            MessageDialog.show("提示", data.getMsg(), getString(R.string.i_know)).setCancelable(true);
        }
    }
}
