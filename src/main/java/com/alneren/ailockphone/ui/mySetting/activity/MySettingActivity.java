/*
 * Settings screen that shows the app version, cache size, a remote-door-opening verification code
 * and an SOS phone number, and handles update checks, cache clearing, logout and account deletion.
 * initView fills the views from stored preferences and local values, wires the click handlers and
 * asks the presenter for member details. The presenter replies through getMemberDetailRes,
 * getVersionRes and getLogOut. mSosMobile is shared state: member details and the SOS screen's
 * result set it, and launching the SOS screen reads it.
 */
package com.alneren.ailockphone.ui.mySetting.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.BaseApplication;
import com.alraren.common.baseapp.ActivityStackManager;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.GetMemberDetailRes;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.app.VersionDetail;
import com.alneren.ailockphone.databinding.ActivityMySettingBinding;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.mySetting.contract.MySettingContract;
import com.alneren.ailockphone.ui.mySetting.model.MySettingModel;
import com.alneren.ailockphone.ui.mySetting.presenter.MySettingPresenter;
import com.alneren.ailockphone.ui.sosMobile.activity.SosMobileActivity;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alneren.ailockphone.util.AppUtils;
import com.alneren.ailockphone.util.AppVersion.AppVersionUtil;
import com.alneren.ailockphone.util.SDcardUtil;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;
import app.permission.PermissionBuilder;
import logging.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import app.util.HexUtils;

import widget.RequestReasonDialog;
import statusbar.StatusBarUtil;

/**
 * @Description: 我的设置
 */
public class MySettingActivity extends BaseActivity<MySettingPresenter, MySettingModel, ActivityMySettingBinding> implements MySettingContract.View {
    /**
     * Log tag for the permission-branch debug messages in permissionsCheck.
     */
    private static final String TAG = MySettingActivity.class.getName();
    /**
     * Request code used when launching SosMobileActivity, and checked again in onActivityResult to
     * recognise its reply.
     */
    public static final int REQUEST_CODE_SETTING_SOS_MOBILE = 1001;
    /**
     * Extras key under which the SOS screen returns the new number; onActivityResult reads it with
     * bundle.getString.
     */
    public static final String RESULT_CODE_SETTING_SOS_MOBILE = "RESULT_CODE_SETTING_SOS_MOBILE_OK";//标识
    // 求救手机号
    private String mSosMobile;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ActivityMySettingBinding getViewBinding() {
        return ActivityMySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results come back through the
        // contract callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getString(R.string.my_setting));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(view -> finish());
        //APP版本号
        String versionName = AppVersionUtil.getVersionFromXml(this);
        // The display text is the XML version with a prefix, e.g. "1.2.0" becomes "V 1.2.0".
        String appVersion = "V " + versionName;
        mBinding.tvAppVersion.setText(appVersion);
        String cacheSize = SDcardUtil.getCacheSize();
        //设置缓存
        mBinding.tvCleanCache.setText(cacheSize);
        // Defaults to true, so the verification code is treated as enabled until the user turns it
        // off.
        boolean b = PrefsHelper.getBoolean(this, "SP_KEY_APP_REMOTE_OPEN_CODE_FLG", true);
        mBinding.cbRemoteCode.setChecked(b);
        mBinding.tvRemoteCode.setVisibility(b ? View.VISIBLE : View.GONE);
        // Falls back to "666666" for display when no code has been stored yet.
        String remoteOpenCode = PrefsHelper.getString(this, "SP_KEY_APP_REMOTE_OPEN_CODE", "666666");
        mBinding.tvRemoteCode.setText(remoteOpenCode);
        // Listeners are attached only after the checkbox state is restored, so the setChecked call
        // above does not fire the change listener or pop the input dialog.
        setOnClickListener();
        // The reply arrives in getMemberDetailRes, which fills the SOS number row.
        mPresenter.getMemberDetail();
    }

    /**
     * 权限判断
     */
    private void permissionsCheck() {
        // Becomes true as soon as any required permission is not yet granted; it only decides
        // whether the explanation dialog is shown first.
        boolean hasStoragePermission = false;
        List<String> permissions = new ArrayList<>();
        // API 33 and up use the per-media-type read permissions; older versions use the legacy
        // external storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LogUtil.debug(TAG, "----大于33的版本-----");
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            LogUtil.debug(TAG, "----小于33的版本-----");
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                hasStoragePermission = true;
                break;
            }
        }
        RequestReasonDialog dialog = null;
        if (hasStoragePermission) {
            dialog = new RequestReasonDialog(this, "媒体、存储权限使用说明", "为实现软件检测升级功能");
            dialog.show();
        }
        // Effectively-final copy so the request callback can dismiss the explanation dialog, which
        // stays null when nothing was missing.
        RequestReasonDialog finalDialog = dialog;
        // When everything is granted, the update check is sent with the current version code.
        // Otherwise the user is offered this app's system settings page.
        PermissionBuilder.newMediator(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "为实现软件检测升级功能,需要您允许媒体、存储权限", getString(R.string.allow), getString(R.string.prohibit)))
                .request((allGranted, grantedList, deniedList) -> {
                    if (finalDialog != null) {
                        finalDialog.dismiss();
                    }
                    if (allGranted) {
                        mPresenter.getVersion(AppUtils.getAppVersionCode());
                    } else {
                        MessageDialog.show("提示", "暂无媒体、储存权限，无法检测升级，是否前往打开", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, v1) -> {
                            ((MessageDialog) baseDialog).dismiss();
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package:" URI makes the details-settings intent open this app's
                            // own page.
                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(localIntent);
                            return false;
                        }).setCancelButton((baseDialog, v12) -> {
                            ((MessageDialog) baseDialog).dismiss();
                            ToastUtil.show("您拒绝了权限，无法检测升级");
                            return false;
                        }).setCancelable(true);
                    }
                });
    }

    /**
     * 设置点击监听
     */
    private void setOnClickListener() {
        //APP 版本更新
        mBinding.autoRlAppVersion.setOnClickListener(view -> permissionsCheck());
        // APP 清除缓存
        mBinding.autoRlCleanCache.setOnClickListener(view -> MessageDialog.show("提示", "确定删除缓存(包括Apk文件)？", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, view1) -> {
            ((MessageDialog) baseDialog).dismiss();
            // Clearing runs synchronously between the progress start and stop calls. The label is
            // then set to "0K" directly rather than measured again.
            startProgressDialog(mContext.getString(R.string.clean_cache_ing), false);
            SDcardUtil.clearCache();
            stopProgressDialog();
            ToastUtil.show(mContext.getString(R.string.clean_cache_success));
            mBinding.tvCleanCache.setText("0K");
            return false;
        }).setCancelable(true));
        //手机远程开门是否需要验证
        mBinding.cbRemoteCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Every toggle is saved at once. Switching on also asks for a code, while switching
            // off only hides the code text.
            PrefsHelper.putBoolean(MySettingActivity.this, "SP_KEY_APP_REMOTE_OPEN_CODE_FLG", isChecked);
            mBinding.tvRemoteCode.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                showInputDialog();
            }
        });
        // Tapping the row opens the code dialog whatever the toggle state, so the code can be
        // changed while verification is off.
        mBinding.autoRlRemoteCode.setOnClickListener(v -> {
            showInputDialog();
        });
        // 用户协议
        mBinding.autoRlUserAgreement.setOnClickListener(v -> {
            Intent userContract = new Intent(this, AgentWebActivity.class);
            // AgentWebActivity receives the page title under "title" and the address under "like".
            userContract.putExtra("title", "用户协议");
            userContract.putExtra("like", AppConstant.userAgreement);
            startActivity(userContract);
        });
        // 隐私协议
        mBinding.autoRlPolicy.setOnClickListener(v -> {
            Intent location = new Intent(this, AgentWebActivity.class);
            location.putExtra("title", "隐私协议");
            location.putExtra("like", AppConstant.agreeUrl);
            startActivity(location);
        });
        //退出登录
        mBinding.btSignOut.setOnClickListener(v -> MessageDialog.show("提示", "确认退出？", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, v1) -> {
            ((MessageDialog) baseDialog).dismiss();
            // Local logout performs the same four steps as a successful account deletion in
            // getLogOut: remove the push alias, drop the stored user info, finish every activity,
            // then open login.
            XGPushHelper.deleteAlias(getApplicationContext());
            PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
            ActivityStackManager.getInstance().finishAllActivities();
            LoginRegisterActivity.startAction(this);
            return false;
        }).setCancelable(true));
        // 注销账号
        mBinding.autoRlLogout.setOnClickListener(v -> MessageDialog.show("提示", "确认注销账号？", getString(R.string.confirm), getString(R.string.cancel)).setOkButton((baseDialog, v1) -> {
            ((MessageDialog) baseDialog).dismiss();
            // Deletion is done by the server; its result arrives in getLogOut.
            mPresenter.getLogOut();
            return false;
        }).setCancelable(true));
        //求救手机
        mBinding.autoRlSos.setOnClickListener(view -> {
            // Passes the current number, which may be "" when none is set.
            SosMobileActivity.startActionForResult(this, mSosMobile, REQUEST_CODE_SETTING_SOS_MOBILE);
        });
    }

    private void showInputDialog() {
        InputDialog.show("提示", "输入6位数以内的数字验证码", getString(R.string.confirm), getString(R.string.cancel))
                .setOkButton((baseDialog, v1, inputStr) -> {
                    // A code is accepted only if it is non-blank, at most six characters and
                    // parseable as an int. For example, "0123" is stored as the raw string "0123"
                    // with its leading zero, while "12a" and "1234567" only show the toast.
                    if (!HexUtils.isBlank(inputStr) && inputStr.length() <= 6) {
                        try {
                            Integer.parseInt(inputStr);
                            PrefsHelper.putString(BaseApplication.getAppContext(), "SP_KEY_APP_REMOTE_OPEN_CODE", inputStr);
                            mBinding.tvRemoteCode.setText(inputStr);
                        } catch (NumberFormatException e) {
                            ToastUtil.show("请输入6位数以内的数字验证码");
                        }
                    } else {
                        ToastUtil.show("请输入6位数以内的数字验证码");
                    }
                    ((InputDialog) baseDialog).dismiss();
                    return false;
                }).setCancelable(true);
    }

    @Override
    public void getLogOut(BaseEntity.BaseResBean resBean) {
        // On failure the user stays on this screen and is told why.
        if (resBean.success()) {
            XGPushHelper.deleteAlias(getApplicationContext());
            PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
            ActivityStackManager.getInstance().finishAllActivities();
            LoginRegisterActivity.startAction(this);
        } else {
            stopProgressDialog();
            ToastUtil.show(resBean.codeMsg());
        }
    }

    @Override
    public void forbidden(String string) {
        // The message passed in is not shown; the screen simply closes and the login screen opens.
        finish();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void getVersionRes(GetVersionRes getVersionRes) {
        // Only a successful reply reaches updateApp; otherwise the server's message is shown.
        if (getVersionRes.success()) {
            updateApp(getVersionRes.getData());
        } else {
            ToastUtil.show(getVersionRes.codeMsg());
        }
    }

    private void updateApp(VersionDetail versionDetail) {
        // An isUpdate of 1 starts the download, with isForce == 1 passed on as the forced-update
        // flag. Any other value only shows the up-to-date toast.
        if (versionDetail.getIsUpdate() == 1) {
            AppUtils.updateApp(versionDetail.getNewVersionInfo().getApkUrl(),
                    versionDetail.getNewVersionInfo().getIsForce() == 1,versionDetail.getNewVersionInfo().getContentList());
        } else {
            ToastUtil.show("已经是最新版本");
        }
    }

    @Override
    public void getMemberDetailRes(GetMemberDetailRes getMemberDetailRes) {
        if (getMemberDetailRes.success()) {
            // An empty number is stored as "" and the row shows the not-set placeholder instead.
            if (HexUtils.isEmpty(getMemberDetailRes.data.sosMobile)) {
                mSosMobile = "";
                mBinding.tvSosMobile.setText("未设置");
            } else {
                mSosMobile = getMemberDetailRes.data.sosMobile;
                mBinding.tvSosMobile.setText(mSosMobile);
            }
        } else {
            // On failure the row shows the server message and mSosMobile is reset, so the SOS
            // screen then opens with no number.
            mBinding.tvSosMobile.setText(getMemberDetailRes.codeMsg());
            mSosMobile = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the SOS request is handled. A missing bundle or a blank number
        // keeps the previous value.
        if (requestCode == REQUEST_CODE_SETTING_SOS_MOBILE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString(RESULT_CODE_SETTING_SOS_MOBILE);
                if (HexUtils.isNotBlank(result)) {
                    mBinding.tvSosMobile.setText(result);
                    mSosMobile = result;
                }
            }
        }
    }

    /**
     * The presenter's error and loading callbacks produce no visible UI on this screen.
     */
    @Override
    public void showErrorTip(String info) {
    }

    @Override
    public void showLoading(String key) {
    }

    @Override
    public void stopLoading() {
    }

}
