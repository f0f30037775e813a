/*
 * Implements a phone-number login screen that uses SMS verification codes. Tapping the get-code
 * label validates the number, disables the label and asks the presenter for a code.
 * getVerifyCodeRes then starts a countdown that relabels the button each tick and re-enables it
 * when finished. The login button checks its inputs and the terms checkbox, then sends a JSON body
 * to the presenter. showLoginResult stores the returned user info and moves to the main screen, or
 * clears it on failure. The same stored preference key is also cleared whenever startAction opens
 * this screen.
 */
package com.alneren.ailockphone.ui.loginRegister.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginRegisterPa;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.databinding.ActivityLoginRegisterBinding;
import com.alneren.ailockphone.ui.loginRegister.contract.LoginRegisterContract;
import com.alneren.ailockphone.ui.loginRegister.model.LoginRegisterModel;
import com.alneren.ailockphone.ui.loginRegister.presenter.LoginRegisterPresenter;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alneren.ailockphone.util.Hide;
import com.alneren.ailockphone.util.ValidatorUtil;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;

import app.util.CountdownHelper;
import app.util.PrefsHelper;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginRegisterActivity extends BaseActivity<LoginRegisterPresenter, LoginRegisterModel, ActivityLoginRegisterBinding> implements LoginRegisterContract.View {

    private static final String TAG = LoginRegisterActivity.class.getCanonicalName();

    /**
     * Created in initView, started only after a successful code request, and cancelled and cleared
     * in onDestroy.
     */
    private CountdownHelper verifyCountdown;

    @Override
    protected ActivityLoginRegisterBinding getViewBinding() {
        return ActivityLoginRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setVisibility(View.GONE);
        setOnClickListener();
        // A 61000 ms countdown. Each tick shows whole seconds left by integer division, e.g. 45999
        // ms gives 45, so the label reads "45S后重试".
        verifyCountdown = new CountdownHelper(61000);
        verifyCountdown.setTickListener(millisUntilFinished -> {
            int s = (int) (millisUntilFinished / 1000);
            mBinding.tvGetCode.setText(s + "S后重试");
        });
        // When the countdown ends, mtcFinish restores the original label and makes it clickable
        // again.
        verifyCountdown.setFinishListener(this::mtcFinish);
        userAgree();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick or finish callbacks from touching the binding after the
        // activity is destroyed.
        if (verifyCountdown != null) {
            verifyCountdown.cancel();
            verifyCountdown = null;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    public static void startAction(Context context) {
        // Any saved login info is dropped before this screen opens, so a previous user's data is
        // not kept.
        PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
        Intent it = new Intent(context, LoginRegisterActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    private void getVerifyCode() {
        String username = mBinding.etAccount.getText().toString().trim();
        // isMobileValidate returns true when the number is empty or badly formatted, after it has
        // shown a toast, so true here means stop.
        if (isMobileValidate(username)) {
            return;
        }
        // Disabled to block repeat requests. It is re-enabled by getVerifyCodeRes on failure, or
        // by mtcFinish after a successful countdown.
        mBinding.tvGetCode.setEnabled(false);
        // The same literal is sent as orgCode in the login request.
        mPresenter.getVerifyCode(username, "elong001");
    }

    private void mtcFinish() {
        mBinding.tvGetCode.setText(R.string.register_get_code);
        mBinding.tvGetCode.setEnabled(true);
    }

    private void setOnClickListener() {
        mBinding.btLogin.setOnClickListener(v -> {
            String name = mBinding.etAccount.getText().toString().trim();
            // This handler checks only that the phone number and code are non-empty and the terms
            // box is ticked; the mobile format check runs only in the get-code path.
            if (name.length() == 0) {
                ToastUtil.show("请输入手机号");
                return;
            }
            String pwd = mBinding.etCode.getText().toString().trim();
            if (pwd.length() == 0) {
                ToastUtil.show("请输入验证码");
                return;
            }

            if (!mBinding.scb.isChecked()) {
                ToastUtil.show("请同意服务条款");
                return;
            }

            // The fields are serialized with Gson into a JSON request body; sourceType is fixed at
            // 4 and deviceCode is the device model string.
            LoginRegisterPa pa = new LoginRegisterPa();
            pa.orgCode = "elong001";
            pa.mobile = mBinding.etAccount.getText().toString().trim();
            pa.code = mBinding.etCode.getText().toString().trim();
            pa.sourceType = 4;
            pa.deviceCode = Build.MODEL;
            mPresenter.toLoginRegister(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
        });

        mBinding.tvGetCode.setOnClickListener(v -> getVerifyCode());
    }

    /**
     * Returns true for invalid input. An empty value fails the first check, and a value rejected
     * by ValidatorUtil.isMobile fails the second; each failure shows its own toast.
     */
    protected boolean isMobileValidate(String mobile) {
        if (HexUtils.isEmpty(mobile)) {
            ToastUtil.show("手机号不能为空！");
            return true;
        }
        if (!ValidatorUtil.isMobile(mobile)) {
            ToastUtil.show("手机号格式不正确！");
            return true;
        }
        return false;
    }

    /**
     * Left empty, so forbidden, error and loading notifications cause no visible reaction on this
     * screen.
     */
    @Override
    public void forbidden(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getVerifyCodeRes(BaseEntity.BaseResBean data) {
        LogUtil.debug(TAG, "getVerifyCodeRes", data);
        ToastUtil.show(data.codeMsg());
        if (data.success()) {
            // The label is set to 60 seconds right away, before the countdown's first tick
            // replaces it.
            mBinding.tvGetCode.setText("60S后重试");
            verifyCountdown.start();
        } else {
            // On failure no countdown runs, so the label is enabled again here to allow another
            // request.
            mBinding.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void showLoginResult(LoginRes data) {
        if (data.success()) {
            // The user data is saved as JSON under the same key that startAction and the failure
            // branch remove.
            PrefsHelper.putString(this, "SP_KEY_LOGIN_USER_INFO", new Gson().toJson(data.data));
            //XG推送注册
            XGPushHelper.init(getApplicationContext());
            MainActivity.startAction(LoginRegisterActivity.this);
            // Finishing removes the login screen, so going back from the main screen does not
            // return here.
            finish();
        } else {
            TipDialog.show(data.codeMsg());
            // A failed login clears any stored user info, so no stale session is kept.
            PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
        }
    }

    /**
     * 点击屏幕隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked; the event is always passed on to super, so views
        // still get the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Hide.getInstance().isShouldHideInput(v, ev)) {
                Hide.getInstance().hideSoftInput(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void userAgree() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets depend on this exact text: indices 8 to 13 are 《用户协议》 and 17 to 22 are
        // 《隐私协议》, hence the end-exclusive ranges 8–14 and 17–23. Editing the text means
        // recomputing them.
        ssb.append("我已阅读并同意 《用户协议》 和 《隐私协议》");

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginRegisterActivity.this, AgentWebActivity.class);
                // The page title and address constant travel as the "title" and "like" extras.
                intent.putExtra("title", "用户协议");
                intent.putExtra("like", AppConstant.userAgreement);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                // Keeps the link color but removes the underline.
                ds.setUnderlineText(false);
            }
        }, 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginRegisterActivity.this, AgentWebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("like", AppConstant.agreeUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 17, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // A fixed color span covers the same two ranges as the clickable spans.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0C588A")), 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0C588A")), 17, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        mBinding.tvXy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvXy.setText(ssb);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key calls exitApp and returns without calling super, so the default back
            // handling never runs here.
            exitApp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
