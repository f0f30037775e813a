/*
 * Full-screen viewer for one picture: startAction puts the URL in the intent, and initView reads
 * it back, logs it and loads it into ivProduct through ImageLoader, below a title bar whose back
 * icon finishes the activity.
 */
package com.alneren.ailockphone.ui.productDetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.ImageLoader;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.databinding.ActivityProductPicBinding;

import statusbar.StatusBarUtil;

/**
 * Uses the base presenter and model types because the screen makes no requests.
 */
public class ProductPicActivity extends BaseActivity<BasePresenter, BaseModel, ActivityProductPicBinding> {

    private static final String TAG = ProductPicActivity.class.getSimpleName();
    private static final String EXTRAS_PRODUCT_PIC = "EXTRAS_PRODUCT_PIC";

    public static void startAction(Context context, String picUrl) {
        Intent intent = new Intent(context, ProductPicActivity.class);
        intent.putExtra(EXTRAS_PRODUCT_PIC, picUrl);
        context.startActivity(intent);
    }

    /**
     * Left empty: there is no presenter to wire.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);

        mBinding.ntb.setTitleText("图文详情");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> {
            finish();
        });

        // getStringExtra returns null if the activity was started without this extra; the value
        // goes to ImageLoader as is.
        String picUrl = getIntent().getStringExtra(EXTRAS_PRODUCT_PIC);
        LogUtil.log(TAG, "initView: " + picUrl);
        ImageLoader.loadImageUrl(mContext, mBinding.ivProduct, picUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityProductPicBinding getViewBinding() {
        return ActivityProductPicBinding.inflate(getLayoutInflater());
    }
}
