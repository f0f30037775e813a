/*
 * Shows one recorded event photo by loading the given path into an image view. The title bar is
 * hidden, and tapping the image closes the screen.
 */
package com.alneren.ailockphone.ui.lockInduction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.databinding.ActivityShowImgBinding;

import app.util.ImageLoader;

import statusbar.StatusBarUtil;

public class ShowPhotoRecActivity extends BaseActivity<BasePresenter, BaseModel, ActivityShowImgBinding> {

    private static final String TAG = ShowPhotoRecActivity.class.getName();
    private static final String EXTRAS_REC_FILE_PATH = "EXTRAS_REC_FILE_PATH";


    public static void startAction(Context context, String recFilePath) {
        Intent intent = new Intent(context, ShowPhotoRecActivity.class);
        intent.putExtra(EXTRAS_REC_FILE_PATH, recFilePath);
        context.startActivity(intent);
    }

    @Override
    protected ActivityShowImgBinding getViewBinding() {
        return ActivityShowImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this,true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        // With the title bar gone, tapping the image is the only on-screen way to close, besides
        // the system back action.
        mBinding.ntb.setVisibility(View.GONE);
        mBinding.ivShow.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        String recFilePath = intent.getStringExtra(EXTRAS_REC_FILE_PATH);
        // The path is handed to ImageLoader unchanged, with no presigned URL step like the one the
        // video screen uses.
        ImageLoader.loadImageUrl(this, mBinding.ivShow, recFilePath);
    }

    @Override
    public void onClick(View v) {
    }
}
