/*
 * Shown at startup to check the overlay (draw over other apps) permission before entering the app.
 * If the permission is already granted, the screen forwards at once. If not, it shows a warning
 * and offers a button to the system overlay settings, plus a button to continue without it.
 * Returning from settings re-runs the check. Continuing opens the login screen when no user id is
 * stored, otherwise the main screen, and then closes this activity.
 */
package com.alneren.ailockphone.ui.splash.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.databinding.ActivityNecessaryPermissionsBinding;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.util.OtherUtil;

import statusbar.StatusBarUtil;

/**
 * 类描述: 必要权限
 */
public class NecessaryPermissionsActivity extends BaseActivity<BasePresenter,BaseModel, ActivityNecessaryPermissionsBinding> {

    private static final String TAG = NecessaryPermissionsActivity.class.getName();

    private static final int REQUEST_DIALOG_PERMISSION = 1001;

    /**
     * 启动页面
     *
     * @param context 上下文
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, NecessaryPermissionsActivity.class));
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this,true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setVisibility(View.GONE);

        // Sends the user to the system overlay settings; onActivityResult re-checks the permission
        // when they come back.
        mBinding.btnOpen.setOnClickListener(view -> {// 直接申请悬浮窗权限
            setCanDrawOverlays();
        });

        // Lets the user continue even if the permission is still off.
        mBinding.btEnter.setOnClickListener(view -> {// 下一步 直接进入应用
            closeShowViewEvent();
        });

        // Checks once on entry so a user who already granted the permission never sees this
        // screen's choices.
        getCanDrawOverlays();
    }

    /**
     * 检查是否拥有开启悬浮窗的权限
     */
    private void getCanDrawOverlays() {
        // Below Android 6.0 nothing is checked, so the screen stays up until the user presses the
        // continue button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                // The description changes only when the permission is missing; granting it leads
                // straight to closeShowViewEvent instead.
                mBinding.tvDesc.setText("未开启，可能错失远程门铃提醒");
            } else {
                closeShowViewEvent();
            }
        }
    }

    /**
     * 跳转开启悬浮窗的权限
     */
    private void setCanDrawOverlays() {
        // Below Android 6.0 the button does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // Android 8.0 / 8.1 不带包名
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.setData(Uri.parse("package:" + getPackageName()));
            }
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; the permission is read again with Settings.canDrawOverlays
        // instead of relying on the settings screen's result.
        if (requestCode == REQUEST_DIALOG_PERMISSION) {
            getCanDrawOverlays();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ActivityNecessaryPermissionsBinding getViewBinding() {
        return ActivityNecessaryPermissionsBinding.inflate(getLayoutInflater());
    }

    private void closeShowViewEvent() {
        // A null stored user id means nobody is logged in.
        if (OtherUtil.getLoginUserId(this) == null) {
            LoginActivity.startAction(this);
        } else {
            MainActivity.startAction(this);
        }
        // Finishing removes this screen from the back stack, so the back button does not return
        // here.
        finish();
    }
}
