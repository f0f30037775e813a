package com.alneren.ailockphone.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.alneren.ailockphone.databinding.ActivityMainBinding;
import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;

/**
 * Main screen after sign-in, with the bottom menu of the app's tabs.
 */
public class MainActivity extends BaseActivity<BasePresenter, BaseModel, ActivityMainBinding> {

    /**
     * True while a door is being opened from a doorbell call.
     */
    public static boolean isOpening;

    AutoLinearLayout menu_model;
    AutoLinearLayout menu_product;
    AutoLinearLayout menu_my;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }
}
