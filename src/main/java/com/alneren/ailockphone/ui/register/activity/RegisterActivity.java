/*
 * Registration screen that checks a user name, mobile number and six-digit code locally, then
 * sends requests through RegisterPresenter, which answers via getVerifyCodeRes and registerRes.
 * Requesting a code disables the get-code button until the reply arrives. A successful reply
 * starts a 60-second countdown whose listeners relabel the button and later re-enable it.
 * Registering disables the register button until registerRes either closes this screen and opens
 * login or re-enables it. The agreement checkbox must be ticked, and the consent text links to two
 * agreement pages.
 */
package com.alneren.ailockphone.ui.register.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.RegisterPa;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.databinding.ActivityRegisterBinding;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.ui.register.contract.RegisterContract;
import com.alneren.ailockphone.ui.register.model.RegisterModel;
import com.alneren.ailockphone.ui.register.presenter.RegisterPresenter;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alneren.ailockphone.util.Hide;
import com.alneren.ailockphone.util.ValidatorUtil;

import toast.ToastUtil;

import app.util.CountdownHelper;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterModel, ActivityRegisterBinding> implements RegisterContract.View {
    private static final String TAG = RegisterActivity.class.getName();

    // 验证码倒计时
    private static CountdownHelper countDownTimer;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Longer input is cut back to its first six characters, with the cursor moved to the
            // end and a toast shown; pasting "1234567" leaves "123456". The setText call fires
            // onTextChanged again, but the text is then exactly six long, so the check stops
            // there.
            if (mBinding.etCode.getText().toString().length() > 6) {
                mBinding.etCode.setText(mBinding.etCode.getText().toString().substring(0, 6));
                mBinding.etCode.setSelection(6);
                ToastUtil.show("验证码长度不能超过6位！");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    // 获取验证码
    private void getVerifyCode() {
        String phone = mBinding.etAccount.getText().toString().trim();
        // isMobileValidate returns true when the number is empty or malformed, after showing its
        // own toast, so the request is skipped and the button stays enabled.
        if (isMobileValidate(phone)) return;

        // The button is disabled before the request so repeated taps can't send several.
        // getVerifyCodeRes re-enables it on failure, and mtcFinish re-enables it after a
        // successful countdown.
        mBinding.tvGetCode.setEnabled(false);

        mPresenter.getVerifyCode(phone, "elong001");
    }

    // 验证码时间倒计时回调完成
    private void mtcFinish() {
        // Called when the countdown finishes: puts back the original label in place of the "NS后重试"
        // text and makes the button tappable again.
        mBinding.tvGetCode.setText(R.string.register_get_code);
        mBinding.tvGetCode.setEnabled(true);
    }

    // 注册
    private void register() {
        // The request object is filled before validation, but nothing is sent unless every check
        // below passes. The checks run in the order user name, mobile, code, checkbox, and each
        // stops at the first failure with its own toast.
        RegisterPa pa = new RegisterPa();
        pa.orgCode = "elong001";
        pa.mobile = mBinding.etAccount.getText().toString().trim();
        pa.code = mBinding.etCode.getText().toString().trim();
        pa.userName = mBinding.etUserName.getText().toString().trim();

        if (mBinding.etUserName.getText().toString().trim().length() < 1) {
            ToastUtil.show("用户名不能为空！");
            return;
        }

        if (isMobileValidate(pa.mobile)) return;

        // isCodeValidate has the opposite sense to isMobileValidate: it returns true when the code
        // is valid, hence the negation.
        if (!isCodeValidate(pa.code)) return;

        if (!mBinding.scb.isChecked()) {
            ToastUtil.show("请同意服务条款");
            return;
        }

        // Blocks double submission; registerRes re-enables the button only when the server reports
        // failure.
        mBinding.btRegister.setEnabled(false);

        mPresenter.register(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, Hide decides from the focused view and the touch whether to hide
        // the soft keyboard, so tapping outside an input can close it. The event is still passed
        // on either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Hide.getInstance().isShouldHideInput(v, ev)) {
                Hide.getInstance().hideSoftInput(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setVisibility(View.GONE);

        mBinding.etCode.addTextChangedListener(textWatcher);
        mBinding.btRegister.setOnClickListener(v -> register());
        mBinding.tvToLogin.setOnClickListener(v -> finish());
        mBinding.tvGetCode.setOnClickListener(v -> getVerifyCode());

        // 获取验证码倒计时
        countDownTimer = new CountdownHelper(60000);
        // Each tick shows the remaining whole seconds of the 60000 countdown, with integer
        // division dropping the fraction: 45900 ms left shows "45S后重试".
        countDownTimer.setTickListener(millisUntilFinished -> {
            int value = (int) (millisUntilFinished / 1000);
            mBinding.tvGetCode.setText(value + "S后重试");
        });
        countDownTimer.setFinishListener(this::mtcFinish);

        userAgree();
    }

    private void userAgree() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets below index into this exact text, with the end index excluded. 8 to 14
        // covers 《用户协议》 and 17 to 23 covers 《隐私协议》, so editing the sentence means recounting both
        // ranges.
        ssb.append("我已阅读并同意 《用户协议》 和 《隐私协议》");


        // Both clickable spans open AgentWebActivity with a title extra and the page address under
        // the key "like". updateDrawState keeps the link colour but removes the underline.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisterActivity.this, AgentWebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("like", AppConstant.userAgreement);
                startActivity(intent);
            }
        }, 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(RegisterActivity.this, AgentWebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("like", AppConstant.agreeUrl);
                startActivity(intent);
            }
        }, 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0C588A")), 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0C588A")), 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mBinding.tvXy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvXy.setText(ssb);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is static and its listeners write to this screen's views, so it is cancelled
        // and cleared when the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 校验验证码是否符合规则
     */
    protected boolean isCodeValidate(String code) {
        boolean isValidate = false;
        // Empty input and any length other than six each get their own message. Only a
        // six-character code passes, and there is no check that it is numeric.
        if (HexUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空！");
        } else {
            if (code.length() != 6) {
                ToastUtil.show("验证码长度为6位！");
            } else {
                isValidate = true;
            }
        }
        return isValidate;
    }

    /**
     * 校验手机号码，不符合规则时返回 true
     */
    protected boolean isMobileValidate(String mobile) {
        boolean isInvalid = true;
        if (HexUtils.isEmpty(mobile)) {
            ToastUtil.show("手机号不能为空！");
        } else {
            if (!ValidatorUtil.isMobile(mobile)) {
                ToastUtil.show("手机号格式不正确！");
            } else {
                isInvalid = false;
            }
        }
        return isInvalid;
    }

    /**
     * 校验密码是否符合规则
     */
    protected boolean isPwdValidate(String pwd, String comfirm) {
        boolean isValidate = false;
        if (HexUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码！");
        } else {
            if (pwd.length() < 6) {
                ToastUtil.show("密码长度最少要6位！");
            } else {
                if (HexUtils.isEmpty(comfirm)) {
                    ToastUtil.show("请再次输入密码！");
                } else {
                    if (pwd.equals(comfirm)) {
                        isValidate = true;
                    } else {
                        ToastUtil.show("密码不一致！");
                    }
                }
            }
        }
        return isValidate;
    }


    @Override
    public void getVerifyCodeRes(BaseEntity.BaseResBean bean) {
        LogUtil.info(TAG, "getVerifyCodeRes", bean);
        ToastUtil.show(bean.codeMsg());
        if (bean.success()) {
            mBinding.tvGetCode.setText("60S后重试");
            // The button stays disabled while the countdown runs. The label is set here so
            // "60S后重试" shows before the first tick.
            countDownTimer.start();
        } else {
            // On failure no countdown starts, so the button disabled in getVerifyCode is
            // re-enabled here.
            mBinding.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void registerRes(BaseEntity.BaseResBean bean) {
        LogUtil.info(TAG, "registerRes", bean);
        // On success this screen closes and the login screen opens. On failure the form stays, the
        // register button becomes usable again, and the server message is shown.
        if (bean.success()) {
            finish();
            LoginActivity.startAction(RegisterActivity.this);
        } else {
            mBinding.btRegister.setEnabled(true);
            ToastUtil.show(bean.codeMsg());
        }
    }

    /**
     * The loading, error and forbidden callbacks of the view contract do nothing on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String msg) {

    }
}
