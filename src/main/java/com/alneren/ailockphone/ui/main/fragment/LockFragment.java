/*
 * Shows the home screen: a banner carousel on top and a two-column, paged grid of the user's
 * locks, and starts the flows that add a lock or open one. Banner and list requests go through the
 * presenter, whose callbacks showBannerList and showLockList come back here and either replace the
 * list, append a page or show an empty or error panel, depending on mShowType and mPage.
 * LockListAdapter reaches into this fragment through its static package-level accessors to store
 * the tapped lock in mLockDetailInfo and, for Bluetooth locks, to call connectLock. The outcome of
 * that connection arrives in bleConnectResult. bluetoothEnableResultLauncher is registered in
 * initView and later launched by the adapter when Bluetooth is not ready.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alraren.common.base.BaseFragment;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.gallery.ScaleGalleryTransformer;
import com.alraren.gallery.ViewPagerAdapter;
import com.alraren.gallery.roundedimageview.RoundedIV;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.api.bean.BannerInfo;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetLockListPa;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.databinding.FragmentFirstBinding;
import com.alneren.ailockphone.ui.lockAdd.activity.LockAddActivity;
import com.alneren.ailockphone.ui.lockAddWifiV1.activity.LockAddYlActivity;
import com.alneren.ailockphone.ui.lockAddWifiV2.activity.LockAddElActivity;
import com.alneren.ailockphone.ui.lockAddWifiV3.activity.LockAddV3StepOneActivity;
import com.alneren.ailockphone.ui.lockAddYLX2600.activity.LockAddV4Activity;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.main.contract.LockFragmentContract;
import com.alneren.ailockphone.ui.main.model.LockFragmentModel;
import com.alneren.ailockphone.ui.main.presenter.LockFragmentPresenter;
import com.alneren.ailockphone.util.DeviceUtils;
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.util.PermissionGuideUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ImageLoader;

import logging.LogUtil;
import app.permission.PermissionBuilder;

import widget.ConnectingDialog;
import widget.RequestReasonDialog;
import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockFragment extends BaseFragment<LockFragmentPresenter, LockFragmentModel, FragmentFirstBinding> implements LockFragmentContract.View{

    private static final String TAG = LockFragment.class.getCanonicalName();
    /**
     * Selectors for setEmpty that pick which area's empty or error state is changed.
     */
    private final int EMPTY_GALLERY = 1; //banner
    private final int EMPTY_LOCK_LIST = 2; //门锁列表

    /**
     * Reason for the current lock-list request; showLockList reads it to choose between replacing
     * the list, appending a page, or only closing a pull-to-refresh or load-more indicator.
     */
    private final int SHOW_TYPE_DEFAULT = 0; // 默认
    private final int SHOW_TYPE_REFRESH = 1; //下拉刷新
    private final int SHOW_TYPE_MORE = 2; //更多
    private int mShowType = SHOW_TYPE_DEFAULT;
    /**
     * Backing list handed to LockListAdapter in initLockList; it is cleared and refilled in place,
     * so replacing the reference would detach it from the adapter.
     */
    private ArrayList<LockerListItemInfo> mLockDetailList;

    /**
     * Next page number to request. refresh resets it to 1, and showLockList increments it after
     * each successful reply except an empty first or refreshed page; after a full first page of
     * 10, a load-more therefore asks for page 2.
     */
    private int mPage = 1;
    /**
     * Lock the user picked in the adapter; read by connectLock and bleConnectResult, and cleared
     * to null when a connection fails.
     */
    private LockerListItemInfo mLockDetailInfo;
    /**
     * Assigned only in the Bluetooth-enable callback; while it is null the adapter treats
     * Bluetooth as not ready and launches the enable request instead of connecting.
     */
    private WiseBluetoothLe mWiseBluetoothLe;
    /**
     * Connection handle returned by the presenter; bleConnectResult destroys it when the
     * connection fails.
     */
    private ConnectBle mConnectingBle;
    private ConnectingDialog mConnectingBleDialog;
    private static final int REQUEST_ENABLE_BT = 2000;
    /**
     * Package-visible so LockListAdapter can launch the system Bluetooth-enable screen. It is
     * registered in initView because the Activity Result API only accepts registration before the
     * fragment is started.
     */
    ActivityResultLauncher<Intent> bluetoothEnableResultLauncher;

    /**
     * 供门锁列表适配器读取蓝牙实例
     */
    static WiseBluetoothLe getWiseBluetoothLe(LockFragment fragment) {
        return fragment.mWiseBluetoothLe;
    }

    /**
     * 供门锁列表适配器设置当前门锁
     */
    static void setLockDetailInfo(LockFragment fragment, LockerListItemInfo lockDetailInfo) {
        fragment.mLockDetailInfo = lockDetailInfo;
    }

    /**
     * 供门锁列表适配器发起蓝牙连接
     */
    static void doConnectLock(LockFragment fragment) {
        fragment.connectLock();
    }

    /**
     * 供门锁列表适配器读取当前门锁
     */
    static LockerListItemInfo getLockDetailInfo(LockFragment fragment) {
        return fragment.mLockDetailInfo;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setDarkMode(getActivity(), true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getString(R.string.top_title));
        mBinding.ntb.setIvLeftVisibility(false);

        setClickEvent();
        initLockList();
        refreshBanner();
        refreshLockList();
        // The callback ignores the result code and re-checks Bluetooth support and state itself,
        // so it behaves the same whatever the user picked on the system dialog.
        bluetoothEnableResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // connectLocalDevice must succeed here before any connection attempt; a
                    // missing helper, no BLE support or a failed local connection all stop with
                    // the same toast.
                    mWiseBluetoothLe = WiseBluetoothLe.getInstance(mContext);
                    if (mWiseBluetoothLe == null || !mWiseBluetoothLe.isBleSupported() || !mWiseBluetoothLe.connectLocalDevice()) {
                        ToastUtil.show("不支持蓝牙,无法继续操作");
                        return;
                    }
                    // isOpened being false means Bluetooth is still off after the dialog;
                    // otherwise the lock the adapter already stored is connected.
                    if (mWiseBluetoothLe != null && !mWiseBluetoothLe.isOpened()) {
                        ToastUtil.show("蓝牙启用失败,无法继续操作");
                    } else {
                        connectLock();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setDarkMode(getActivity(), true);
        }
    }

    @Override
    public void bleConnectResult(int status) {
        LogUtil.debug(TAG, "bleConnectResult ", status);
        toDismissConnectingDialog();
        if (status == WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue()) {
            mLockDetailInfo.setConnected(true);
            LkDetailKtActivity.startActionForResult(requireActivity(), mLockDetailInfo, 2002);
        }else{
            mConnectingBle.onDestroy();
            mLockDetailInfo = null;
            ToastUtil.show("门锁和你玩了下躲猫猫...");
        }
    }

    /**
     * 蓝牙连接当前门锁
     */
    private void connectLock() {
        if (mLockDetailInfo == null) {
            return;
        }
        toShowConnectingDialog("正在连接中");
        mConnectingBle = mPresenter.connectBle(mWiseBluetoothLe, mLockDetailInfo.getBtMac(), 128, false);
    }

    /**
     * 刷新门锁列表
     */
    public void refreshLockList() {
        refresh(SHOW_TYPE_DEFAULT);
    }

    /**
     * 门锁列表初始化
     */
    private void initLockList() {
        mLockDetailList = new ArrayList<>();
        // Two columns, laid out vertically; LockListAdapter trims each item's outer margin by even
        // or odd position to match.
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(2, GridLayoutManager.VERTICAL));
        mBinding.rcv.setAdapter(new LockListAdapter(this, mContext, mLockDetailList, R.layout.item_first_lock_list));
        // Pull-to-refresh waits one second, then reloads page 1 with SHOW_TYPE_REFRESH, so on an
        // error showLockList only closes the refresh header instead of showing the empty panel.
        mBinding.rcv.setOnRefreshListener(() -> new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000));
        // The pageNo given by the list is not used; mPage, advanced by showLockList, decides the
        // page. mShowType is set to MORE before the request so the reply is appended rather than
        // replacing the list.
        mBinding.rcv.setOnLoadListener(pageNo -> {
            GetLockListPa getLockListPa = new GetLockListPa();
            getLockListPa.pageNo = mPage;
            getLockListPa.pageSize = 10;
            mShowType = SHOW_TYPE_MORE;
            // The request body is the Gson serialization of GetLockListPa, sent with a JSON media
            // type.
            mPresenter.getLockList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(getLockListPa)));
        });
        mBinding.rcv.setOnItemClickListener(position -> {
        });
    }

    /**
     * 门锁列表刷新
     */
    private void refresh(int showType) {
        mShowType = showType;
        mPage = 1;
        mBinding.rcv.setNoMore(false);
        GetLockListPa getLockListPa = new GetLockListPa();
        getLockListPa.pageNo = mPage;
        getLockListPa.pageSize = 10;
        mPresenter.getLockList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(getLockListPa)));
    }

    /**
     * Banner刷新
     */
    private void refreshBanner() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("type", BannerInfo.Type.HOME.value);
        request.put("orgCode", "YOUR_ORG_CODE");
        mPresenter.getBannerList(request);
    }

    private void setClickEvent() {
        mBinding.ivEmptyBanner.setOnClickListener(v -> {
            refreshBanner();
        });
        mBinding.emptyAutoRl.setOnClickListener(v -> {
            refresh(SHOW_TYPE_DEFAULT);
        });
        mBinding.ivFirstAddLock.setOnClickListener(v -> {
            ToastUtil.show("请先确认设备类型");
            // Menu order fixes the indexes handled below and the icons in getIconRes. Index 0
            // opens its add screen directly with no login or permission check, 3 and 5 go through
            // the location-only Wi-Fi flow, and 1, 2 and 4 go through the flow that also asks for
            // Bluetooth.
            PopMenu.show(new CharSequence[]{
                    getString(R.string.dialog_add_wifi_v5),
                    getString(R.string.dialog_add_wifi_v4),
                    getString(R.string.dialog_add_wifi_v3),
                    getString(R.string.dialog_add_wifi_v2),
                    getString(R.string.dialog_add_ble),
                    getString(R.string.dialog_add_wifi)
            }).setOnMenuItemClickListener((dialog, text, index) -> {
                PopMenu popMenu = (PopMenu) dialog;
                // Every branch dismisses the menu itself before acting.
                switch (index) {
                    case 5:// WIFI_1
                        popMenu.dismiss();
                        showAddWifiLockActivity(Operation.DeviceType.Y_WIFI_1.getType());
                        break;
                    case 4:// 蓝牙
                        popMenu.dismiss();
                        showAddLockActivity(Operation.DeviceType.Y_BLE_NB.getType());
                        break;
                    case 3:// WIFI_2
                        popMenu.dismiss();
                        showAddWifiLockActivity(Operation.DeviceType.Y_WIFI_2.getType());
                        break;
                    case 2:// WIFI_3
                        popMenu.dismiss();
                        showAddLockActivity(Operation.DeviceType.Y_WIFI_3.getType());
                        break;
                    case 1:// BK_7258
                        popMenu.dismiss();
                        showAddLockActivity(Operation.DeviceType.Y_BK7258_B1.getType());
                        break;
                    case 0:// X_2600
                        popMenu.dismiss();
                        LockAddV4Activity.startActionForResult(getActivity(), 2003);
                        break;
                    default:
                        popMenu.dismiss();
                        ToastUtil.show("未知设备类型");
                        break;
                }
                return true;
            }).setOnIconChangeCallBack(new OnIconChangeCallBack<PopMenu>(true) {
                @Override
                public int getIcon(PopMenu dialog, int index, String menuText) {
                    return getIconRes((PopMenu) dialog, index, menuText);
                }

                // Icons follow the menu order; indexes 1 and 2 share one drawable, and any index
                // outside the six items yields 0.
                public int getIconRes(PopMenu popMenu, int index, String menuText) {
                    switch (index) {
                        case 0:
                            return R.drawable.icon_ylx2600;
                        case 1:
                        case 2:
                            return R.drawable.icon_bk7258;
                        case 3:
                            return R.drawable.icon_lock_type_wifi2;
                        case 4:
                            return R.drawable.icon_lock_type_ble;
                        case 5:
                            return R.drawable.icon_lock_type_wifi1;
                        default:
                            return 0;
                    }
                }
            });
        });
    }

    /**
     * 添加门锁
     */
    private void showAddLockActivity(int type) {
        Long memberId = OtherUtil.getLoginUserId(mContext);
        // No stored login: confirming the dialog finishes the host activity and opens login.
        if (memberId == null) {
            MessageDialog.show("提示" ,"请先登录", getString(R.string.i_know))
                    .setOkButton((dialog, v) -> {
                        ((MessageDialog) dialog).dismiss();
                        requireActivity().finish();
                        LoginRegisterActivity.startAction(mContext);
                        return false;
                    }).setCancelable(true);
        } else {
            //检查GPS状态
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            // Returns early with a toast; no permissions are requested while GPS location is off.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ToastUtil.show("定位服务已关闭，请先打开定位服务");
                return;
            }
            //检查定位权限和蓝牙使用
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            // From Android 12 (S) Bluetooth access needs the runtime permissions SCAN, ADVERTISE
            // and CONNECT; older versions use the install-time BLUETOOTH and BLUETOOTH_ADMIN.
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
            // The explanation banner is shown only if at least one permission is still missing;
            // the permission request below runs either way.
            boolean shouldShow = false;
            for (String permission : permissions) {
                int i = ContextCompat.checkSelfPermission(mContext, permission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    shouldShow = true;
                    break;
                }
            }
            RequestReasonDialog requestReasonDialog = null;
            if (shouldShow) {
                requestReasonDialog = new RequestReasonDialog(mContext, "位置、蓝牙权限使用说明", "为实现配网、绑定设备功能");
                requestReasonDialog.show();
            }
            // Effectively final copy so the result lambda can close the banner.
            RequestReasonDialog finalRequestReasonDialog = requestReasonDialog;
            PermissionBuilder.newMediator(this)
                    .permissions(permissions)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "为实现配网、绑定设备功能,需要您允许开启位置、蓝牙权限", getString(R.string.allow), getString(R.string.prohibit)))
                    .request((allGranted, grantedList, deniedList) -> {
                        if (finalRequestReasonDialog != null) {
                            finalRequestReasonDialog.dismiss();
                        }
                        if (allGranted) {
                            // Wi-Fi-3 and BK7258 open the step-one screen with true and their
                            // type, and the BLE type passes the member id; a granted request for
                            // any other type only shows a toast.
                            if (type == Operation.DeviceType.Y_WIFI_3.getType() ||
                                    type == Operation.DeviceType.Y_BK7258_B1.getType()) {
                                LockAddV3StepOneActivity.startActionForResult(getActivity(), true, type, 2001);
                            } else if (type == Operation.DeviceType.Y_BLE_NB.getType()) {
                                LockAddActivity.startActionForResult(getActivity(), memberId, 2001);
                            } else {
                                ToastUtil.show("未知类型");
                            }
                        } else {
                            // On refusal, offer the app's system details page, addressed by a
                            // package: Uri built from this app's package name.
                            MessageDialog.show("提示" ,"暂无位置、蓝牙权限，无法添加设备，是否前往打开", getString(R.string.allow), getString(R.string.prohibit))
                                    .setOkButton((dialog, v) -> {
                                        ((MessageDialog) dialog).dismiss();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                        startActivity(intent);
                                        return false;
                                    })
                                    .setCancelButton((dialog, v) -> {
                                        ((MessageDialog) dialog).dismiss();
                                        ToastUtil.show("您拒绝了权限，无法添加设备");
                                        return false;
                                    }).setCancelable(true);
                        }
                    });
        }
    }

    /**
     * 展示添加设备
     */
    private void showAddWifiLockActivity(int type) {
        Long memberId = OtherUtil.getLoginUserId(mContext);
        if (memberId == null) {
            MessageDialog.show("提示" ,"请先登录", getString(R.string.i_know))
                    .setOkButton((dialog, v) -> {
                        ((MessageDialog) dialog).dismiss();
                        requireActivity().finish();
                        LoginRegisterActivity.startAction(mContext);
                        return false;
                    })
                    .setCancelable(true);
        } else {
            //检查GPS状态
            LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ToastUtil.show("定位服务已关闭，请先打开定位服务");
                return;
            }
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            boolean shouldShow = false;
            for (String permission : permissions) {
                int i = ContextCompat.checkSelfPermission(mContext, permission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    shouldShow = true;
                    break;
                }
            }
            RequestReasonDialog requestReasonDialog = null;
            if (shouldShow) {
                requestReasonDialog = new RequestReasonDialog(mContext, "位置、蓝牙权限使用说明", "为实现配网、绑定设备功能");
                requestReasonDialog.show();
            }
            RequestReasonDialog finalRequestReasonDialog = requestReasonDialog;
            PermissionBuilder.newMediator(this)
                    .permissions(permissions)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "为实现配网、绑定设备功能,需要您允许开启位置权限", getString(R.string.allow), getString(R.string.prohibit)))
                    .request((allGranted, grantedList, deniedList) -> {
                        if (finalRequestReasonDialog != null) {
                            finalRequestReasonDialog.dismiss();
                        }
                        if (allGranted) {
                            if (Operation.DeviceType.Y_WIFI_1.getType() == type) {
                                LockAddYlActivity.startActionForResult(getActivity(), 2003);
                            } else if (Operation.DeviceType.Y_WIFI_2.getType() == type) {
                                LockAddElActivity.startActionForResult(getActivity(), 2003);
                            }
                        } else {
                            MessageDialog.show("提示" ,"暂无位置权限，是否前往打开", getString(R.string.allow), getString(R.string.prohibit))
                                    .setOkButton((dialog, v) -> {
                                        ((MessageDialog) dialog).dismiss();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                        startActivity(intent);
                                        return false;
                                    })
                                    .setCancelButton((dialog, v) -> {
                                        ((MessageDialog) dialog).dismiss();
                                        ToastUtil.show("您拒绝了权限，无法添加设备");
                                        return false;
                                    }).setCancelable(true);
                        }
                    });
        }
    }

    /**
     * 厂商后台权限检查
     */
    private void checkManufacturerPermissions(Context context) {
        if (needGuideManufacturerPermission(context)) {
            showPermissionGuideDialog(context);
        }
    }

    /**
     * Checks the device maker in order and the first match decides; devices from any other maker
     * need no guide.
     */
    private boolean needGuideManufacturerPermission(Context context) {
        if (DeviceUtils.isXiaomi()) {
            return !DeviceUtils.isXiaomiAutoStartEnabled(context) || !DeviceUtils.isXiaomiAutoStartEnabled(context);
        }
        if (DeviceUtils.isHuawei()) {
            return !DeviceUtils.isHuaweiBatteryOptimizationDisabled(context);
        }
        if (DeviceUtils.isOppo()) {
            return !DeviceUtils.isOppoBackgroundActivityAllowed(context);
        }
        return false;
    }

    /**
     * The positive button hands off to PermissionGuideUtil to open the vendor's settings page; the
     * negative button only closes the dialog.
     */
    private void showPermissionGuideDialog(Context context) {
        new AlertDialog.Builder(context).setTitle("权限提示")
                .setMessage("请开启后台权限以确保门铃来电正常提醒")
                .setPositiveButton("去设置", (dialog, which) -> PermissionGuideUtil.gotoManufacturerPermissionPage(context))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Any earlier dialog is closed first, so only one is tracked in mConnectingBleDialog.
     * Cancelling disconnects through mWiseBluetoothLe, which is set by then because connectLock is
     * reached only after the enable callback assigned it or after the adapter checked it is
     * non-null and open.
     */
    private void toShowConnectingDialog(String message) {
        toDismissConnectingDialog();
        mConnectingBleDialog = new ConnectingDialog(getActivity()) {
            @Override
            public void onCancel() {
                //停止连接操作
                mWiseBluetoothLe.disconnectDevice();
                dismiss();
            }
        };
        mConnectingBleDialog.setCancelButtonText(getString(R.string.cancel));
        mConnectingBleDialog.setMessage(message);
        mConnectingBleDialog.show();
    }

    /**
     * The reference is dropped even when the dialog is no longer showing, so a later call never
     * cancels a stale one.
     */
    private void toDismissConnectingDialog() {
        if (mConnectingBleDialog != null) {
            if (mConnectingBleDialog.isShowing()) {
                mConnectingBleDialog.cancel();
            }
            mConnectingBleDialog = null;
        }
    }

    @Override
    protected FragmentFirstBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFirstBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading(String loadingMsg) {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void forbidden(String code) {
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(mContext);
    }

    @Override
    public void stopLoading() {

    }

    /**
     * Builds one rounded image page per URL. With more than one URL the list is padded for
     * looping, the last URL copied to the front and the first to the end, e.g. [A,B,C] becomes
     * [C,A,B,C,A], and paging starts at index 1, the real A. The caller's list is changed in
     * place. A single URL gets no padding and starts at 0; a null or empty list gives an adapter
     * with no pages.
     */
    private void setGalleryViewPager(List<String> urlList) {
        List<View> viewList = new ArrayList<>();
        if (urlList != null && urlList.size() != 0) {
            if (urlList.size() > 1) {
                urlList.add(0, urlList.get(urlList.size() - 1));
                // After the insert at index 0, index 1 holds the original first URL.
                urlList.add(urlList.get(1));
            }
            for (String urlListStr : urlList) {
                AutoRelativeLayout autoLay = (AutoRelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_gallery, mBinding.galleryViewPager, false);
                RoundedIV roundedIV = autoLay.findViewById(R.id.roundedImageView);
                ImageLoader.loadImageUrl(mContext, roundedIV, urlListStr);
                roundedIV.setOnClickListener(view -> {
                });
                viewList.add(autoLay);
            }
        }
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewList, (view, position) -> {
                });
        mBinding.galleryViewPager.setAdapter(viewPagerAdapter);
        // viewList.size() equals the padded URL count here, so position 1 is used only when
        // padding was added.
        if (viewList.size() > 1) {
            mBinding.galleryViewPager.setCurrentPosition(1);
        } else {
            mBinding.galleryViewPager.setCurrentPosition(0);
        }
        viewPagerAdapter.notifyDataSetChanged();
        mBinding.galleryViewPager.setPageMargin(5);
        mBinding.galleryViewPager.setOffscreenPageLimit(3);
        mBinding.galleryViewPager.setPageTransformer(true, new ScaleGalleryTransformer());
        mBinding.galleryViewPager.setDuration(4000);
        mBinding.galleryViewPager.startAutoScroll();
        mBinding.galleryViewPager.setSliderTransformDuration(1500, null);
    }

    /**
     * Shortcut for a result without error, where only the empty flag decides.
     */
    private void setEmpty(int type, boolean isEmpty) {
        setEmpty(type, false, isEmpty, null);
    }

    /**
     * 设备等页面数据状态
     */
    private void setEmpty(int type, boolean isError, boolean isEmpty, String errorMsg) {
        switch (type) {
            case EMPTY_GALLERY: // banner
                if (isError) {
                    mBinding.ivEmptyBanner.setVisibility(View.VISIBLE);
                    mBinding.galleryViewPager.setVisibility(View.GONE);
                } else {
                    if (isEmpty) {
                        mBinding.ivEmptyBanner.setVisibility(View.VISIBLE);
                        mBinding.galleryViewPager.setVisibility(View.GONE);
                    } else {
                        mBinding.ivEmptyBanner.setVisibility(View.GONE);
                        mBinding.galleryViewPager.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case EMPTY_LOCK_LIST:
                mBinding.rcv.setVisibility(View.VISIBLE);
                if (isError || isEmpty) {
                    mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
                    mBinding.rcv.setVisibility(View.GONE);
                    mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
                    if (isError) {
                        mBinding.tvEmptyErrorMsg.setText(errorMsg);
                    } else {
                        mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
                    }
                } else {
                    mBinding.emptyAutoRl.setVisibility(View.GONE);
                    mBinding.rcv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 设备数据展示
     */
    private void setLockList(List<LockerListItemInfo> list, int showType) {
        switch (showType) {
            case SHOW_TYPE_REFRESH:
            case SHOW_TYPE_DEFAULT:
                mLockDetailList.clear();
                mLockDetailList.addAll(list);
                mBinding.rcv.refreshComplete();
                mBinding.rcv.setNoMore(list.size() < 10);
                break;
            case SHOW_TYPE_MORE:
                if (list.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mLockDetailList.addAll(list);
                    mBinding.rcv.loadMoreComplete(list.size());
                    mBinding.rcv.setNoMore(list.size() < 10);
                }
                break;
        }
    }

    @Override
    public void showBannerList(GetBannerRes response) {
        List<String> urlList = new ArrayList<>();
        if (response.success()) {
            if (response.data.size() == 0) {
                setEmpty(EMPTY_GALLERY, true);
            } else {
                for (BannerInfo bannerResponse : response.data) {
                    urlList.add(bannerResponse.picUrl);
                }
                setEmpty(EMPTY_GALLERY, false);
                setGalleryViewPager(urlList);
            }
        } else {
            setEmpty(EMPTY_GALLERY, true, false, response.codeMsg());
        }
    }

    @Override
    public void showLockList(GetLockRes response) {
        if (response.success()) {
            if (response.data.size() == 0 && SHOW_TYPE_MORE != mShowType) {
                setEmpty(EMPTY_LOCK_LIST, true);
            } else {
                setEmpty(EMPTY_LOCK_LIST, false);
                setLockList(response.data, mShowType);
                mPage++;
            }
        } else {
            // On failure the message is shown as a toast, then the pending indicator is closed
            // according to mShowType so a refresh or load-more spinner does not stay open.
            showErrorMsg(response.codeMsg());
            if (response.data == null) {
                setEmpty(EMPTY_LOCK_LIST, true, false, response.codeMsg());
            }
            switch (mShowType) {
                case SHOW_TYPE_DEFAULT:
                    setEmpty(EMPTY_LOCK_LIST, true, false, response.codeMsg());
                    break;
                case SHOW_TYPE_REFRESH:
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_MORE:
                    mBinding.rcv.loadMoreComplete(0);
                    break;
            }
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Also called from showLockList for failed list replies.
        ToastUtil.show(errorMsg);
    }

}
