/*
 * List adapter for the lock grid that binds each lock's name and two tap targets. Tapping the icon
 * stores the lock in the fragment, decodes its hardware and key fields, then runs a permission
 * request whose set depends on the device type: location plus Bluetooth for the BLE type, ending
 * in a Bluetooth connection through the fragment, or location only for the listed network types,
 * ending in the Wi-Fi detail screen. Tapping the name opens the BLE detail screen directly,
 * unconnected, for administrators of BLE locks. Shared state lives in the fragment and is reached
 * through its static accessors.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import logging.LogUtil;

import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.permissionx.guolindev.request.ExplainScope;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;
import com.alneren.ailockphone.ui.lockDetailEWifi.activity.LkDetailEwKtActivity;
import com.zhy.autolayout.AutoLinearLayout;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.HexUtils;

import app.permission.PermissionBuilder;

import widget.RequestReasonDialog;

class LockListAdapter extends SimpleAdapter {

    private static final String TAG = LockListAdapter.class.getName();

    /**
     * Holds the selected lock, the Bluetooth helper and the enable launcher, and hosts the
     * permission requests and activity starts.
     */
    final LockFragment fragment;

    LockListAdapter(LockFragment fragment, Context context, ArrayList data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, Object object) {
        bindLockItem(holder, (LockerListItemInfo) object);
    }

    /**
     * Even adapter positions lose their left margin and odd ones their right, so the outer edges
     * of the two-column grid sit flush; the changed params are set back on the view so the new
     * margins take effect.
     */
    protected void bindLockItem(ViewHolder holder, LockerListItemInfo item) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
        if (holder.getAdapterPosition() % 2 == 0) {
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 0, layoutParams.bottomMargin);
        }
        holder.getConvertView().setLayoutParams(layoutParams);

        AutoLinearLayout lockAutoRl = holder.getView(R.id.autoRl_lock_icon);
        lockAutoRl.setOnClickListener(v -> onLockIconClick(item, v));

        AutoLinearLayout lockNameAutoRl = holder.getView(R.id.autoRl_lock_name);
        lockNameAutoRl.setOnClickListener(v -> onLockNameClick(item, v));

        TextView lockNameTv = holder.getView(R.id.tv_lock_name);
        lockNameTv.setText(item.getLockName());
    }

    /**
     * 设备点击事件
     */
    private void onLockIconClick(LockerListItemInfo lockDetailInfo, View view) {
        LockFragment.setLockDetailInfo(fragment, lockDetailInfo);
        // Drops the first two characters of the 5-wide binary string made from frontHw and parses
        // the rest; if that string were "10110", "110" would remain and give 6.
        String front = HexUtils.intToBinary(lockDetailInfo.getFrontHw(), 5);
        LockFragment.getLockDetailInfo(fragment).setValidFrontHw(HexUtils.binaryToInt(front.substring(2)));
        // A memberType of 1 marks an administrator, here and in onLockNameClick.
        LockFragment.getLockDetailInfo(fragment).setAdmin(lockDetailInfo.getMemberType() == 1);
        // The hex pin string is stored as bytes on the lock.
        LockFragment.getLockDetailInfo(fragment).setLockKey(HexUtils.hexToBytes(lockDetailInfo.getPin()));
        // Location is requested for every supported type; only the BLE branch adds Bluetooth
        // permissions, chosen by SDK level.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        //蓝牙连接，点击后要检查蓝牙是否启用
        if (Operation.DeviceType.Y_BLE_NB.getType() == lockDetailInfo.getLockDeviceType()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //蓝牙权限
                LogUtil.debug(TAG, "蓝牙权限----大于30的版本-----");
                permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                permissions.add(Manifest.permission.BLUETOOTH_ADVERTISE);
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
            } else {
                LogUtil.debug(TAG, "蓝牙权限----小于30的版本-----");
                permissions.add(Manifest.permission.BLUETOOTH);
                permissions.add(Manifest.permission.BLUETOOTH_ADMIN);
            }
            // The explanation banner appears only if a permission is still missing; the request
            // runs either way.
            boolean shouldShow = false;
            for (String permission : permissions) {
                int i = ContextCompat.checkSelfPermission(context, permission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    shouldShow = true;
                    break;
                }
            }
            RequestReasonDialog requestReasonDialog = null;
            if (shouldShow) {
                requestReasonDialog = new RequestReasonDialog(context, "位置、蓝牙权限使用说明", "为实现设备连接、门铃监听功能");
                requestReasonDialog.show();
            }
            RequestReasonDialog finalRequestReasonDialog = requestReasonDialog;
            PermissionBuilder.newMediator(fragment)
                    .permissions(permissions)
                    .onExplainRequestReason((scope, deniedList) -> {
                        showBluetoothLocationReason(scope, deniedList);
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        handleBluetoothPermissionResult(finalRequestReasonDialog, allGranted, grantedList, deniedList);
                    });
        } else if (Operation.DeviceType.Y_X2600_B1_5_0.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_X2600_B1_4_5.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_BK7258_B1.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_WIFI_3.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_WIFI_2.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_WIFI_1.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_ANDROID_1.getType() == lockDetailInfo.getLockDeviceType() ||
                Operation.DeviceType.Y_LINUX_1.getType() == lockDetailInfo.getLockDeviceType()){
            // Network types need location only; the same missing-permission check decides whether
            // the banner is shown.
            boolean shouldShow = false;
            for (String permission : permissions) {
                int i = ContextCompat.checkSelfPermission(context, permission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    shouldShow = true;
                    break;
                }
            }
            //WIFI连接
            RequestReasonDialog requestReasonDialog = null;
            if (shouldShow) {
                requestReasonDialog = new RequestReasonDialog(context, "位置权限使用说明", "为实现设备连接、门铃监听功能");
                requestReasonDialog.show();
            }
            RequestReasonDialog finalRequestReasonDialog = requestReasonDialog;
            PermissionBuilder.newMediator(fragment)
                    .permissions(permissions)
                    .onExplainRequestReason((scope, deniedList) -> {
                        showLocationReason(scope, deniedList);
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        handleLocationPermissionResult(finalRequestReasonDialog, allGranted, grantedList, deniedList);
                    });
        } else {
            // Any other type is only reported by a toast with its numeric type.
            ToastUtil.show("正在研发的版本：" + lockDetailInfo.getLockDeviceType());
        }
    }

    /**
     * Reacts only for BLE locks where the user is an administrator. The lock is prepared like an
     * icon tap but marked unconnected and opened in the detail screen with request code 2002, with
     * no permission check and no Bluetooth connection.
     */
    private void onLockNameClick(LockerListItemInfo lockDetailInfo, View view) {
        if (lockDetailInfo.getLockDeviceType() == Operation.DeviceType.Y_BLE_NB.getType()) {
            if (lockDetailInfo.getMemberType() == 1) {
                LockFragment.setLockDetailInfo(fragment, lockDetailInfo);
                LockFragment.getLockDetailInfo(fragment).setLockKey(HexUtils.hexToBytes(lockDetailInfo.getPin()));
                String front = HexUtils.intToBinary(lockDetailInfo.getFrontHw(), 5);
                LockFragment.getLockDetailInfo(fragment).setValidFrontHw(HexUtils.binaryToInt(front.substring(2)));
                LockFragment.getLockDetailInfo(fragment).setConnected(false);
                LockFragment.getLockDetailInfo(fragment).setAdmin(lockDetailInfo.getMemberType() == 1);
                LkDetailKtActivity.startActionForResult(fragment.requireActivity(), LockFragment.getLockDetailInfo(fragment), 2002);
            }
        }
    }

    /**
     * Location result for network locks: once granted, the stored lock opens in the Wi-Fi detail
     * screen with request code 2002; on refusal the user is offered the app's settings page.
     */
    private void handleLocationPermissionResult(RequestReasonDialog finalRequestReasonDialog, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (finalRequestReasonDialog != null) {
            finalRequestReasonDialog.dismiss();
        }
        if (allGranted) {
            LockFragment.getLockDetailInfo(fragment).setIsPlfHeartOpen(LockFragment.getLockDetailInfo(fragment).getIsPlfHeartOpen());
            LockFragment.getLockDetailInfo(fragment).setIsPushAbnormalOpen(LockFragment.getLockDetailInfo(fragment).getIsPushAbnormalOpen());
            LockFragment.getLockDetailInfo(fragment).setIsPushNormalOpen(LockFragment.getLockDetailInfo(fragment).getIsPushNormalOpen());
            LkDetailEwKtActivity.startActionForResult(fragment.requireActivity(), LockFragment.getLockDetailInfo(fragment), 2002);
        } else {
            MessageDialog.show("提示","暂无位置权限，无法连接设备、门铃监听，是否前往打开", fragment.getString(R.string.allow), fragment.getString(R.string.prohibit))
                    .setOkButton((dialog, v) -> openSettingsAfterDenied((MessageDialog) dialog, v))
                    .setCancelButton((dialog, v) -> showRefusePermissionMessage((MessageDialog) dialog, v))
                    .setCancelable(true);
        }
    }

    private static boolean showRefusePermissionMessage(MessageDialog dialog, View v) {
        dialog.dismiss();
        ToastUtil.show("您拒绝了权限，无法连接设备、门铃监听");
        return false;
    }

    /**
     * Opens this app's system details page, addressed by a package: Uri, so the user can grant the
     * denied permissions by hand.
     */
    private boolean openSettingsAfterDenied(MessageDialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        fragment.startActivity(intent);
        return false;
    }

    private void showLocationReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "为实现设备连接、门铃监听功能,需要您允许开启位置权限", fragment.getString(R.string.allow), fragment.getString(R.string.prohibit));
    }

    /**
     * Bluetooth result: the lock is first reset to unconnected. If the helper exists and Bluetooth
     * is on, the fragment connects at once; otherwise the system enable request is launched and
     * the fragment's result callback continues to connectLock.
     */
    private void handleBluetoothPermissionResult(RequestReasonDialog finalRequestReasonDialog, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (finalRequestReasonDialog != null) {
            finalRequestReasonDialog.dismiss();
        }
        if (allGranted) {
            LockFragment.getLockDetailInfo(fragment).setConnected(false);
            if (LockFragment.getWiseBluetoothLe(fragment) != null && LockFragment.getWiseBluetoothLe(fragment).isOpened()) {
                LockFragment.doConnectLock(fragment);
            } else {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                fragment.bluetoothEnableResultLauncher.launch(enableBtIntent);
            }
        } else {
            MessageDialog.show("提示","暂无位置、蓝牙权限，无法连接设备、门铃监听，是否前往打开", fragment.getString(R.string.allow), fragment.getString(R.string.prohibit))
                    .setOkButton((dialog, v) -> openSettingsAfterDenied((MessageDialog) dialog, v))
                    .setCancelButton((dialog, v) -> showRefusePermissionMessage((MessageDialog) dialog, v))
                    .setCancelable(true);
        }
    }

    private void showBluetoothLocationReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "为实现设备连接、门铃监听功能,需要您允许开启位置、蓝牙权限", fragment.getString(R.string.allow), fragment.getString(R.string.prohibit));
    }
}
