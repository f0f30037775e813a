/*
 * Shows a launch screen with a countdown, then opens the login screen or the main screen depending
 * on whether a logged-in user id is stored. On first use, a consent dialog with two clickable
 * agreement links appears first; accepting stores a flag, initialises push and starts the
 * countdown, while refusing finishes the activity. initView navigates at once, skipping all setup,
 * when the activity is not the root of its task. The presenter is wired to this view and the
 * model, and its splash reply is only logged.
 */
package com.alneren.ailockphone.ui.splash.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.util.CountdownHelper;
import app.util.PrefsHelper;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.databinding.ActivitySplashBinding;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.splash.contract.SplashContract;
import com.alneren.ailockphone.ui.splash.model.SplashModel;
import com.alneren.ailockphone.ui.splash.presenter.SplashPresenter;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import statusbar.StatusBarUtil;

import com.lxj.xpopup.XPopup;

public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel, ActivitySplashBinding> implements
        SplashContract.View
{

    private static final String TAG = SplashActivity.class.getCanonicalName();

    /**
     * Countdown that updates the seconds label and, on finish, navigates away; created in
     * initView, and cancelled and cleared in onDestroy.
     */
    private CountdownHelper mtc;

    @Override
    protected ActivitySplashBinding getViewBinding()
    {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * 关闭显示引导页的操作
     */
    private void closeShowViewEventNew()
    {
        // A null id means no stored login, so LoginRegisterActivity opens; any other value opens
        // MainActivity. finish is called first, so this screen leaves the back stack on either
        // path.
        Long userId = OtherUtil.getLoginUserId(this);
        finish();
        if (userId == null)
            LoginRegisterActivity.startAction(this);
        else
            MainActivity.startAction(this);
    }

    @Override
    public void initPresenter()
    {
        // Links the presenter to this view and the model, so presenter callbacks reach this
        // activity's View methods.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView()
    {
        //判断当前activity是不是所在任务栈的根
        if (!this.isTaskRoot())
        {
            // Navigates immediately and skips the rest of setup, so mtc stays null; onDestroy's
            // null check allows for this.
            closeShowViewEventNew();
            return;
        }

        StatusBarUtil.setLightMode(this, true);

        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setVisibility(View.GONE);
        // Skip cancels the countdown and then calls onFinish by hand; the lambda reads mtc when
        // clicked, after the assignment below has run.
        mBinding.tvSkip.setOnClickListener(view ->
                                           {
                                               mtc.cancel();
                                               mtc.onFinish();//finish进行跳转
                                           });
        mtc = new CountdownHelper(3000);
        // Each tick value is divided by 1000 before it is shown with an s suffix.
        mtc.setTickListener(i -> { mBinding.tvCount.setText(i / 1000 + "s"); });
        mtc.setFinishListener(() -> {closeShowViewEventNew();});

        // SP_KEY_FIRST_USE defaults to false, so until it is stored as true, push initialisation
        // and the countdown wait for the user to accept the dialog; once it is true, both start
        // straight away.
        if (!PrefsHelper.getBoolean(this, "SP_KEY_FIRST_USE", false))
        {
            requestUserPermissions();
        } else
        {
            XGPushHelper.init(getApplicationContext());
            mtc.start();
        }
    }

    /**
     * Consent dialog, built on the first call to requestUserPermissions and reused on later calls.
     */
    ConfirmPopupView popupView3;

    private void requestUserPermissions()
    {
        if (popupView3 == null)
        {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The span offsets below index into this text: 27–33 covers 《用户协议》 and 36–42 covers
            // 《隐私协议》, brackets included, so any change to the wording means recomputing them.
            ssb.append("我们需要收集你的设备信息,操作日志等个人信息。你可阅读《用户协议》 和 《隐私协议》了解详细信息,如果你同意请点击同意开始接受我们的服务。");
            ssb.setSpan(new ClickableSpan()
            {
                @Override
                public void onClick(View view)
                {
                    // Opens the user agreement in AgentWebActivity, passing the title and
                    // AppConstant.userAgreement under the like key.
                    Intent intent = new Intent(SplashActivity.this, AgentWebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("like", AppConstant.userAgreement);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);//设置无下划线
                }
            }, 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ClickableSpan()
            {
                @Override
                public void onClick(View view)
                {
                    // Same as the first link, but passes AppConstant.agreeUrl as the page to open.
                    Intent intent = new Intent(SplashActivity.this, AgentWebActivity.class);
                    intent.putExtra("title", "隐私协议");
                    intent.putExtra("like", AppConstant.agreeUrl);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);//设置无下划线
                }
            }, 36, 42, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Both title ranges also get the colour #FF3434, over the same offsets as the click
            // spans.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3434")), 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3434")), 36, 42, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Neither outside taps nor Back close the dialog, so the user must choose: 同意 stores
            // the first-use flag, initialises push and starts the countdown, and 拒绝 finishes the
            // activity.
            popupView3 = new XPopup.Builder(this).dismissOnTouchOutside(false)
                                                      .dismissOnBackPressed(false)
                                                      .hasShadowBg(true)
                                                      .asConfirm("用户注意", ssb, "拒绝", "同意", () -> {
                                                                     PrefsHelper.putBoolean(this, "SP_KEY_FIRST_USE", true);
                                                                     XGPushHelper.init(getApplicationContext());
                                                                     mtc.start();
                                                                     //开始计时
                                                                 },
                                                                 SplashActivity.this::finish, false
                                                      );
            // Without LinkMovementMethod on the content text view, the ClickableSpans would not
            // receive taps.
            popupView3.getContentTextView().setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Repeated calls while the dialog is visible do not show it a second time.
        if (!popupView3.isShown())
        {
            popupView3.show();
        }
    }

    /**
     * The error, forbidden and loading callbacks are empty, so failures the presenter reports show
     * nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg)
    {

    }

    @Override
    public void forbidden(String msg)
    {

    }

    @Override
    public void showLoading(String title)
    {

    }

    @Override
    public void stopLoading()
    {

    }

    @Override
    public void getSplashRes(GetBannerForSplashRes res)
    {
        // The splash reply is only logged; nothing on screen uses it.
        LogUtil.log(TAG, "getSplashRes", res);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // mtc is null when initView returned early for a non-root task; otherwise the countdown is
        // cancelled before the reference is dropped.
        if (mtc != null)
        {
            mtc.cancel();
            mtc = null;
        }
    }


}
