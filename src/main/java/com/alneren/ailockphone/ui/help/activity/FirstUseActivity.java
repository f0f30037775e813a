/*
 * Shows a fixed help screen with a title bar whose back icon closes it; initPresenter is empty, so
 * there is no presenter work. initView binds the fields through ButterKnife and sets a light
 * status bar. It hides the top layout below API level 19 and then configures the title bar.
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
import com.alneren.ailockphone.databinding.ActivityFirstUseBinding;
import com.zhy.autolayout.AutoRelativeLayout;

import statusbar.StatusBarUtil;

public class FirstUseActivity extends BaseActivity<BasePresenter, BaseModel, ActivityFirstUseBinding> {

    AutoRelativeLayout autoRl_top;
    NormalTitleBar ntb;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, FirstUseActivity.class));
    }

    @Override
    public void initView() {
        // Has to run before the lines below, because it assigns autoRl_top and ntb; without it,
        // both calls on them would hit null fields.
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(this, true);
        if (Build.VERSION.SDK_INT < 19) {
            autoRl_top.setVisibility(View.GONE);
        } else {
            autoRl_top.setVisibility(View.VISIBLE);
        }
        // The title is passed as literal text, not looked up as a resource, so the bar shows
        // exactly this string in every locale.
        ntb.setTitleText("using_printer_first");
        ntb.setIvLeftVisibility(true);
        ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        ntb.setOnIvLeftClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityFirstUseBinding getViewBinding() {
        return ActivityFirstUseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {

    }
}
