/*
 * Shows a fixed screen whose title bar back icon closes it. initPresenter is empty, so the screen
 * has no presenter work. initView binds the fields through ButterKnife, sets a light status bar,
 * and shows the top layout only on API level 19 and above. It then sets the title text and the
 * back icon.
 */
package com.alneren.ailockphone.ui.help.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.databinding.ActivityControlBinding;
import com.zhy.autolayout.AutoRelativeLayout;

import statusbar.StatusBarUtil;

public class ControlActivity extends BaseActivity<BasePresenter, BaseModel, ActivityControlBinding> {

    AutoRelativeLayout autoRl_top;
    NormalTitleBar ntb;

    /**
     * Starts the screen with a plain Intent that carries no extras, so the screen reads no input.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ControlActivity.class));
    }

    @Override
    public void initView() {
        // Must come first, because autoRl_top and ntb stay null until ButterKnife fills them, and
        // the lines below use both.
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this, true);
        if (Build.VERSION.SDK_INT < 19) {
            autoRl_top.setVisibility(View.GONE);
        } else {
            autoRl_top.setVisibility(View.VISIBLE);
        }
        ntb.setTitleText("操作");
        ntb.setIvLeftVisibility(true);
        ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        // Pressing the back icon only finishes this activity and passes no result back.
        ntb.setOnIvLeftClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityControlBinding getViewBinding() {
        return ActivityControlBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {

    }
}
