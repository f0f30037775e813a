/*
 * Shares a lock with another account, identified by a mobile number and an SMS code. It reuses the
 * registration layout: it hides the password and login rows and relabels the button. "Get code"
 * validates the number and disables itself until the presenter replies; on success a 60-second
 * CountdownHelper updates the label and re-enables the button when it finishes. "Confirm" checks
 * the number and the 6-digit code, then posts a LockSharePa as JSON; the screen closes when the
 * reply succeeds. A forbidden response clears the activity stack and opens login.
 */
package com.alneren.ailockphone.ui.lockShare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alraren.common.baseapp.ActivityStackManager;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LockSharePa;
import com.alneren.ailockphone.databinding.ActivityLockShareBinding;
import com.alneren.ailockphone.ui.lockShare.contract.LockShareContract;
import com.alneren.ailockphone.ui.lockShare.model.LockShareModel;
import com.alneren.ailockphone.ui.lockShare.presenter.LockSharePresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.util.ValidatorUtil;

import app.util.CountdownHelper;
import app.util.HexUtils;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockShareActivity
        extends BaseActivity<LockSharePresenter, LockShareModel,
        ActivityLockShareBinding>
        implements LockShareContract.View {

    private static final String TAG = "com.alneren.ailockphone.ui.lockShare.activity.LockShareActivity";

    /**
     * The same key is used by startAction to write the lock id and by initView to read it back.
     */
    private static final String EXTRAS_NAME_LOCK_BODY_ID = "EXTRAS_NAME_LOCK_BODY_ID";


    /**
     * Stays null if the activity was started without the extra, and is copied into the share
     * request as it is.
     */
    private String mLockBodyId;

    /**
     * Created in initView and cancelled and nulled in onDestroy.
     */
    private CountdownHelper verifyCountdown;

    public static void startAction(Context context, String lockBodyId) {
        Intent intent = new Intent(context, LockShareActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_BODY_ID, lockBodyId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLockShareBinding getViewBinding() {
        return ActivityLockShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);

        // Read here, before any button can be clicked, so register() always sees the value from
        // the intent.
        mLockBodyId = getIntent().getStringExtra(EXTRAS_NAME_LOCK_BODY_ID);

        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> {
            finish();
        });
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText("锁分享");
        mBinding.autoRlPwd.setVisibility(View.GONE);
        mBinding.autoRlRePwd.setVisibility(View.GONE);
        mBinding.autoLLToLogin.setVisibility(View.GONE);
        mBinding.btRegister.setText("确定");

        mBinding.etCode.addTextChangedListener(textWatcher);
        setOnClickListener();

        verifyCountdown = new CountdownHelper(60000);
        verifyCountdown.setTickListener(millisUntilFinished -> {
            // Whole seconds are left, rounded down: 45300 ms gives 45, so the label shows
            // "45S后重试".
            int second = (int) (millisUntilFinished / 1000);
            mBinding.tvGetCode.setText(second + "S后重试");
        });
        verifyCountdown.setFinishListener(() -> mtcFinish());

    }

    /**
     * A field initialiser runs at construction, so the watcher already exists when initView
     * attaches it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Pasting "1234567" trims the text to "123456" and puts the cursor at 6. The setText
            // call fires this callback again, but length 6 passes the check, so it does not loop.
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

    private void setOnClickListener() {
        mBinding.btRegister.setOnClickListener(view -> {
            register();
        });

        mBinding.tvGetCode.setOnClickListener(view -> {
            getVerifyCode();
        });

    }


    /*获取验证码
     *
     * */
    private void getVerifyCode() {
        String mobile = mBinding.etAccount.getText().toString().trim();
        // isMobileValidate returns true for an invalid number, so this returns early after its
        // toast.
        if (isMobileValidate(mobile)) return;
        // Prevents duplicate code requests. The button comes back through getVerifyCodeRes on
        // failure, or through mtcFinish after the countdown.
        mBinding.tvGetCode.setEnabled(false);
        mPresenter.getVerifyCode(mobile, "TPL_ID_PLACEHOLDER");

    }

    private void mtcFinish() {
        mBinding.tvGetCode.setText(R.string.register_get_code);
        mBinding.tvGetCode.setEnabled(true);
    }

    /**
     * 注册
     */
    private void register() {
        LockSharePa pa = new LockSharePa();
        pa.mobile = mBinding.etAccount.getText().toString().trim();
        pa.code = mBinding.etCode.getText().toString().trim();
        // The mobile check must return false and the code check must return true; the two checks
        // use opposite senses.
        if (!isMobileValidate(pa.mobile))
            if (isCodeValidate(pa.code)) {
                pa.lockBodyId = mLockBodyId;

                pa.memberId = OtherUtil.getLoginUserId(this);
                //注册请求
                mBinding.btRegister.setEnabled(false);
                mPresenter.shareRegister(RequestBody.create(MediaType.parse("application/json;")
                        , new Gson().toJson(pa)));
            }
    }


    /**
     * 验证手机号，无效时返回 true
     */
    protected boolean isMobileValidate(String mobile) {
        // The empty check comes first, so only one toast is shown per attempt.
        if (HexUtils.isEmpty(mobile)) {
            ToastUtil.show("手机号不能为空！");
            return true;
        } else if (!ValidatorUtil.isMobile(mobile)) {
            ToastUtil.show("手机号格式不正确！");
            return true;
        }
        return false;
    }

    /**
     * 验证验证码
     */
    protected boolean isCodeValidate(String code) {
        if (HexUtils.isEmpty(code)) {
            ToastUtil.show("验证码不能为空！");
        } else if (code.length() != 6) {
            ToastUtil.show("验证码长度为6位！");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void registerRes(BaseResBean resBean) {
        ToastUtil.show(resBean.codeMsg());
        // The server message is shown in both cases; only a success closes the screen.
        if (resBean.success()) {
            finish();
        } else {
            mBinding.btRegister.setEnabled(true);
        }
    }

    @Override
    public void getVerifyCodeRes(BaseResBean resBean) {
        ToastUtil.show(resBean.codeMsg());
        if (resBean.success()) {
            // Shows the full 60 seconds at once. The button stays disabled until mtcFinish runs.
            mBinding.tvGetCode.setText("60S后重试");
            verifyCountdown.start();
        } else {
            mBinding.tvGetCode.setEnabled(true);
        }

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void forbidden(String message) {
        // Closes every activity in the stack, including this one, before opening login.
        ActivityStackManager.getInstance().finishAllActivities();


        LoginRegisterActivity.startAction(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the tick and finish listeners from updating tvGetCode after the screen
        // is destroyed.
        if (verifyCountdown != null) {
            verifyCountdown.cancel();
            verifyCountdown = null;
        }


    }
}
