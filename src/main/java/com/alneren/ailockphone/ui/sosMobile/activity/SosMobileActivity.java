/*
 * Lets the user edit an SOS mobile number and save it through the presenter. A caller opens it
 * with startActionForResult, passing the current number, which prefills the field. Tapping the set
 * button trims and validates the text, remembers it in mSosMobile, disables the button and sends
 * it as JSON to updateMemberSos. updateMemberSosRes toasts the server message; on success it
 * returns the saved number to the caller with RESULT_OK and closes, and on failure it clears
 * mSosMobile and re-enables the button for another try.
 */
package com.alneren.ailockphone.ui.sosMobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.HexUtils;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.google.gson.Gson;
import com.alneren.ailockphone.api.bean.UpdateMemberSosPa;
import com.alneren.ailockphone.databinding.ActivitySosMobileBinding;
import com.alneren.ailockphone.ui.sosMobile.contract.SosMobileContract;
import com.alneren.ailockphone.ui.sosMobile.model.SosMobileModel;
import com.alneren.ailockphone.ui.sosMobile.presenter.SosMobilePresenter;
import com.alneren.ailockphone.util.ValidatorUtil;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SosMobileActivity extends BaseActivity<SosMobilePresenter, SosMobileModel,
        ActivitySosMobileBinding> implements SosMobileContract.View {
    private static final String TAG = SosMobileActivity.class.getName();
    /**
     * 传参SOS号
     */
    private static final String EXTRAS_NAME_SOS_MOBILE = "EXTRAS_NAME_SOS_MOBILE";
    /**
     * sos手机号
     */
    private String mSosMobile;

    @Override
    protected ActivitySosMobileBinding getViewBinding() {
        return ActivitySosMobileBinding.inflate(getLayoutInflater());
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
        // 获取当前sos号
        final String sosMobile = getIntent().getStringExtra(EXTRAS_NAME_SOS_MOBILE);
        // When the extra is absent, as with startAction, which passes none, getStringExtra gives
        // null and the check shows an empty field instead.
        mBinding.etSosMobile.setText(HexUtils.isNotBlank(sosMobile) ? sosMobile : "");
        mBinding.btSetSos.setOnClickListener(v -> updateSosMobile());
    }

    /**
     * 关闭当前界面
     *
     * @param str 结果
     */
    private void closeShowViewEvent(String str) {
        // The result reuses the launching intent, so the original EXTRAS_NAME_SOS_MOBILE extra
        // travels back together with the new RESULT_CODE_SETTING_SOS_MOBILE_OK key.
        final Intent it = getIntent();
        final Bundle bt = new Bundle();
        bt.putString("RESULT_CODE_SETTING_SOS_MOBILE_OK", str);
        it.putExtras(bt);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 开始
     *
     * @param context the context
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, SosMobileActivity.class));
    }

    /**
     * Start action for result.
     *
     * @param activity the activity
     * @param sosMobile sos number
     */
    public static void startActionForResult(Activity activity, String sosMobile, int requestCode) {
        final Intent intent = new Intent(activity, SosMobileActivity.class);
        intent.putExtra(EXTRAS_NAME_SOS_MOBILE, sosMobile);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 更新sos手机号
     */
    private void updateSosMobile() {
        final UpdateMemberSosPa pa = new UpdateMemberSosPa();
        pa.sosMobile = mBinding.etSosMobile.getText().toString().trim();
        // isMobileValidate returns true for an invalid number, so this return stops before any
        // request, after its toast has been shown and with the button still enabled.
        if (isMobileValidate(pa.sosMobile)) {
            return;
        }
        // Kept before the request so the success path hands back exactly the number that was
        // submitted, not whatever the field holds by then.
        mSosMobile = pa.sosMobile;
        // Disabled to block duplicate submissions while the request is out; updateMemberSosRes
        // re-enables it when the result is not a success.
        mBinding.btSetSos.setEnabled(false);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        mPresenter.updateMemberSos(body);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 是否是无效的sos手机号
     *
     * @param mobile sos手机号
     * @return 无效时返回true
     */
    protected boolean isMobileValidate(String mobile) {
        // The empty case is checked first so it gets its own message; only non-empty text reaches
        // the format check.
        if (HexUtils.isEmpty(mobile)) {
            ToastUtil.show("手机号不能为空！");
            return true;
        } else if (!ValidatorUtil.isMobile(mobile)) {
            ToastUtil.show("手机号格式不正确！");
            return true;
        }
        return false;
    }

    @Override
    public void forbidden(String p) {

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
    public void updateMemberSosRes(BaseEntity.BaseResBean p) {
        LogUtil.debug(TAG, "updateMemberSosRes", p);
        // codeMsg is shown for both outcomes, so the user sees the server's reason on failure too.
        ToastUtil.show(p.codeMsg());
        if (p.success()) {
            closeShowViewEvent(mSosMobile);
            finish();
        } else {
            // Cleared on failure so a rejected number is not left behind for a later result.
            mSosMobile = "";
            mBinding.btSetSos.setEnabled(true);
        }
    }
}
