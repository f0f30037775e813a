/*
 * Login screen for signing in with a phone number and an SMS verification code. A code request is
 * validated, locks the get-code button, and on success starts a 60-second countdown that unlocks
 * it again. A login request is built as JSON after three checks and handed to the presenter. The
 * reply comes back through showLoginResult, which either stores the user data, initializes push
 * and opens the main screen, or shows the error and clears the stored data.
 */
package com.alneren.ailockphone.ui.login.activity;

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

import androidx.annotation.NonNull;

import app.util.CountdownHelper;
import app.util.PrefsHelper;
import app.util.HexUtils;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginPa;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.databinding.ActivityLoginBinding;
import com.alneren.ailockphone.ui.login.contract.LoginContract;
import com.alneren.ailockphone.ui.login.model.LoginModel;
import com.alneren.ailockphone.ui.login.presenter.LoginPresenter;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.register.activity.RegisterActivity;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alneren.ailockphone.util.Hide;
import com.alneren.ailockphone.util.ValidatorUtil;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel, ActivityLoginBinding> implements LoginContract.View {

    private static final String TAG = LoginActivity.class.getCanonicalName();
    /**
     * Created in initView and started only after a successful code request; cancelled and nulled
     * in onDestroy.
     */
    private CountdownHelper countDownTimer;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setOnClickListener() {
        // Checks run in order: account, then code, then the agreement checkbox. The first failure
        // shows a toast and sends nothing. The account is only checked for emptiness here; its
        // format is checked only when a code is requested.
        mBinding.btLogin.setOnClickListener(v -> {
            if (mBinding.etAccount.getText().toString().trim().length() == 0) {
                ToastUtil.show("请输入手机号");
            } else if (mBinding.etCode.getText().toString().trim().length() == 0) {
                ToastUtil.show("请输入验证码");
            } else if (!mBinding.scb.isChecked()) {
                ToastUtil.show("请同意服务条款");
            } else {
                // orgCode matches the value sent with getVerifyCode, and deviceCode is the phone's
                // model string. The reply arrives in showLoginResult.
                LoginPa loginPa = new LoginPa();
                loginPa.orgCode = "elong001";
                loginPa.loginAcct = mBinding.etAccount.getText().toString().trim();
                loginPa.code = mBinding.etCode.getText().toString().trim();
                loginPa.sourceType = 4;
                loginPa.deviceCode = Build.MODEL;
                mPresenter.toLogin(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(loginPa)));
            }
        });

        mBinding.tvToRegister.setOnClickListener(v -> {
            RegisterActivity.startAction(this);
        });

        mBinding.tvGetCode.setOnClickListener(c -> getVerifyCode());
    }

    /**
     * Clears any saved login data before opening the screen. FLAG_ACTIVITY_NEW_TASK lets this be
     * called with a non-Activity context.
     */
    public static void startAction(Context context) {
        PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setVisibility(View.GONE);
        setOnClickListener();

        // The 60000 ms timer drives the button label. For example, 42500 ms left becomes 42 by
        // integer division and shows "42S后重试".
        countDownTimer = new CountdownHelper(60000);
        countDownTimer.setTickListener(millisUntilFinished -> {
            int seconds = (int) (millisUntilFinished / 1000);
            mBinding.tvGetCode.setText(seconds + "S后重试");
        });
        // When the countdown ends, mtcFinish restores the label and re-enables the button.
        countDownTimer.setFinishListener(this::mtcFinish);
        userAgree();
    }

    private void userAgree() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意 《用户协议》 和 《隐私协议》");
        // Offsets count characters of the appended text. Index 8 is the first 《 and 14 is the
        // space after 》, so 8 to 14 spans 《用户协议》 with its brackets. 17 to 23 likewise spans
        // 《隐私协议》. Each click opens AgentWebActivity with a title and the URL under the extra
        // "like".
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the paint's link color, without the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, AgentWebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("like", AppConstant.userAgreement);
                startActivity(intent);
            }
        }, 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, AgentWebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("like", AppConstant.agreeUrl);
                startActivity(intent);

            }
        }, 17, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0C588A")), 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0C588A")), 17, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mBinding.tvXy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvXy.setText(spannableStringBuilder);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * showLoading, stopLoading, showErrorTip and forbidden do nothing on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, if Hide judges that the focused view should lose the keyboard, the
        // keyboard is hidden. The event still goes to super, so normal touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Hide.getInstance().isShouldHideInput(v, ev)) {
                Hide.getInstance().hideSoftInput(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String show) {

    }

    /**
     * isMobileValidate returns true when the number is bad, so true means stop. The button is
     * disabled before the request so repeated taps cannot send duplicates. It is re-enabled by
     * getVerifyCodeRes on failure or by mtcFinish after the countdown.
     */
    private void getVerifyCode() {
        String phone = mBinding.etAccount.getText().toString().trim();
        if (isMobileValidate(phone))
            return;
        mBinding.tvGetCode.setEnabled(false);
        mPresenter.getVerifyCode(phone, "elong001");
    }

    private void mtcFinish() {
        mBinding.tvGetCode.setText(R.string.register_get_code);
        mBinding.tvGetCode.setEnabled(true);
    }

    @Override
    public void showLoginResult(LoginRes loginRes) {
        if (loginRes.success()) {
            // Saves the response data as JSON under the same key that startAction and the failure
            // branch remove.
            PrefsHelper.putString(LoginActivity.this,"SP_KEY_LOGIN_USER_INFO",  new Gson().toJson(loginRes.data));
            XGPushHelper.init(getApplicationContext());
            MainActivity.startAction(LoginActivity.this);
            // Finishing removes the login screen, so back from the main screen does not return
            // here.
            finish();
        } else {
            TipDialog.show(loginRes.codeMsg());
            PrefsHelper.remove( "SP_KEY_LOGIN_USER_INFO");
        }
    }

    @Override
    public void getVerifyCodeRes(BaseEntity.BaseResBean res) {
        LogUtil.print(TAG, "getVerifyCodeRes", res);
        // The server message is shown whatever the outcome. On success the label is set to its
        // starting text and the timer is started, leaving the button disabled until mtcFinish. On
        // failure the button is re-enabled for a retry.
        ToastUtil.show(res.codeMsg());
        if (res.success()) {
            mBinding.tvGetCode.setText("60S后重试");
            countDownTimer.start();
        } else {
            mBinding.tvGetCode.setEnabled(true);
        }
    }

    /**
     * Returns true and shows a toast when the phone number is empty or fails
     * ValidatorUtil.isMobile. Returns false only for a usable number.
     */
    protected boolean isMobileValidate(String phone) {
        if (HexUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空！");
            return true;
        } else if (!ValidatorUtil.isMobile(phone)) {
            ToastUtil.show("手机号格式不正确！");
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initView created the timer.
        if (null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls exitApp instead of the default back handling and reports the key as not
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
