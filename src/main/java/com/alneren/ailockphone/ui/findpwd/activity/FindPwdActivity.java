/*
 * Password recovery screen: the user enters a mobile number, requests a verification code, then
 * submits the code and a new password twice. Each click passes local validation before it calls
 * the presenter. Results come back through getVerifyCodeRes and findPwdRes, which re-enable the
 * button that was disabled for the request if the request failed. One shared text watcher caps
 * field lengths while typing. A 60-second CountdownHelper relabels the get-code control each
 * second and restores it when it finishes. A successful reset closes this screen and opens login.
 */
package com.alneren.ailockphone.ui.findpwd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.FindPwdPa;
import com.alneren.ailockphone.databinding.ActivityFindPwdBinding;
import com.alneren.ailockphone.ui.findpwd.contract.FindPwdContract;
import com.alneren.ailockphone.ui.findpwd.model.FindPwdModel;
import com.alneren.ailockphone.ui.findpwd.presenter.FindPwdPresenter;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.util.ValidatorUtil;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import app.util.CountdownHelper;
import app.util.HexUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FindPwdActivity extends BaseActivity<FindPwdPresenter, FindPwdModel, ActivityFindPwdBinding> implements FindPwdContract.View {
    private static final String TAG = FindPwdActivity.class.getName();
    private CountdownHelper countdownHelper;

    /**
     * The one watcher is attached to all three fields and checks all of them on any change. Its
     * own setText fires it again, but the shortened text is within the limit, so the second pass
     * changes nothing. Pasting 18 characters into the password field leaves the first 15, with the
     * cursor at the end.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (mBinding.etPwd.getText().toString().length() > 15) {
                mBinding.etPwd.setText(mBinding.etPwd.getText().toString().substring(0, 15));
                mBinding.etPwd.setSelection(15);
                ToastUtil.show("密码长度不能超过" + 15 + "位！");
            }
            if (mBinding.etReNewPwd.getText().toString().length() > 15) {
                mBinding.etReNewPwd.setText(mBinding.etReNewPwd.getText().toString().substring(0, 15));
                mBinding.etReNewPwd.setSelection(15);
                ToastUtil.show("密码长度不能超过" + 15 + "位！");
            }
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityFindPwdBinding getViewBinding() {

        return ActivityFindPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true);

        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setVisibility(View.GONE);
        mBinding.etCode.addTextChangedListener(textWatcher);
        mBinding.etPwd.addTextChangedListener(textWatcher);
        mBinding.etReNewPwd.addTextChangedListener(textWatcher);

        setOnClickListener();
        // 60 * 1000 = 60000 ms. The tick listener turns the remaining milliseconds into whole
        // seconds by integer division, so 42500 ms shows "42S后重试".
        countdownHelper = new CountdownHelper(60 * 1000);
        countdownHelper.setTickListener(millisUntilFinished -> {
            int sec = (int) (millisUntilFinished / 1000);
            mBinding.tvGetCode.setText(sec + "S后重试");
        });
        countdownHelper.setFinishListener(() -> {
            resetVerifyCodeButton();
        });
    }

    /**
     * 找回密码
     */
    private void findPwd() {
        // The checks run in order (mobile, code, password), and the first failure shows its toast
        // and stops, so each tap gives at most one message.
        FindPwdPa pa = new FindPwdPa();
        pa.orgCode = "elong001";
        pa.mobile = mBinding.etAccount.getText().toString().trim();
        pa.code = mBinding.etCode.getText().toString().trim();
        pa.password = mBinding.etPwd.getText().toString().trim();
        pa.repassword = mBinding.etReNewPwd.getText().toString().trim();

        // isMobileValidate returns true when the number is invalid, which is why this check is not
        // negated like the two after it.
        if (isMobileValidate(pa.mobile)) return;//手机号码验证
        if (!isCodeValidate(pa.code)) return;// 验证码验证
        if (!isPwdValidate(pa.password, pa.repassword)) return;// 密码验证

        // Disabling the button blocks repeat submissions until findPwdRes re-enables it on
        // failure.
        mBinding.btFindPwd.setEnabled(false);
        // The request body is the FindPwdPa serialized to JSON with Gson.
        mPresenter.findPwd(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
    }

    /**
     * Checks run in order: empty, shorter than 6, confirmation empty, mismatch. The watcher
     * enforces the upper bound of 15. For example, "abc12"/"abc12" fails on length.
     */
    protected boolean isPwdValidate(String pwd, String confirmPwd) {
        int mPwdMinLength = 6;
        if (HexUtils.isEmpty(pwd)) {
            ToastUtil.show("请输入密码！");
        } else if (pwd.length() < mPwdMinLength) {
            ToastUtil.show("密码长度最少要" + mPwdMinLength + "位！");
        } else if (HexUtils.isEmpty(confirmPwd)) {
            ToastUtil.show("请再次输入密码！");
        } else if (!pwd.equals(confirmPwd)) {
            ToastUtil.show("密码不一致！");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Requires exactly 6 characters. The watcher already cuts longer input to 6, so the length
     * branch mainly catches short codes such as "1234".
     */
    protected boolean isCodeValidate(String code) {
        int mCodeLength = 6;
        if (HexUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空！");
        } else if (code.length() != mCodeLength) {
            ToastUtil.show("验证码长度为" + mCodeLength + "位！");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        String mobileStr = mBinding.etAccount.getText().toString().trim();
        if (isMobileValidate(mobileStr)) return;

        // Stays disabled until getVerifyCodeRes runs. On failure it is re-enabled at once; on
        // success only the countdown's finish listener re-enables it.
        mBinding.tvGetCode.setEnabled(false);
        mPresenter.getVerifyCode(mobileStr, "elong001");
    }

    /**
     * 手机号码验证，号码无效时返回 true
     */
    protected boolean isMobileValidate(String mobile2) {
        if (HexUtils.isEmpty(mobile2)) {
            ToastUtil.show("手机号不能为空！");
        } else if (!ValidatorUtil.isMobile(mobile2)) {
            ToastUtil.show("手机号格式不正确！");
        } else {
            return false;
        }
        return true;
    }

    private void setOnClickListener() {
        mBinding.btFindPwd.setOnClickListener(v -> {
            findPwd();
        });
        mBinding.tvGetCode.setOnClickListener(v -> {
            getVerifyCode();
        });
        mBinding.tvToLogin.setOnClickListener(v -> {
            finish();
        });
    }


    public static void startAction(Context ctx) {
        Intent starter = new Intent(ctx, FindPwdActivity.class);
        ctx.startActivity(starter);
    }

    /**
     * 重置验证码按钮状态
     */
    private void resetVerifyCodeButton() {
        mBinding.tvGetCode.setText(R.string.find_pwd_get_code);
        mBinding.tvGetCode.setEnabled(true);
    }

    /**
     * These contract callbacks are left empty, so forbidden, loading and error notices produce no
     * UI on this screen.
     */
    @Override
    public void forbidden(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void getVerifyCodeRes(BaseEntity.BaseResBean bean) {
        ToastUtil.show(bean.codeMsg());
        if (bean.success()) {
            // The label is set directly to the starting value; each tick then overwrites it with
            // the remaining seconds.
            mBinding.tvGetCode.setText("60S后重试");
            countdownHelper.start();
        } else {
            mBinding.tvGetCode.setEnabled(true);
        }
    }

    @Override
    public void findPwdRes(BaseEntity.BaseResBean bean) {
        ToastUtil.show(bean.codeMsg());
        if (bean.success()) {
            // This screen is finished before login starts, so back from login does not return
            // here.
            finish();
            LoginActivity.startAction(this);
        } else {
            mBinding.btFindPwd.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the helper stops its tick and finish listeners, which write to
        // mBinding, from running after the screen is gone.
        if (countdownHelper != null) {
            countdownHelper.cancel();
            countdownHelper = null;
        }
    }
}
