/*
 * Plays one product video: startAction puts the video URL in the intent, and initView reads it
 * back, hands it to the video view with standard MediaController controls and starts playback at
 * once, below a title bar whose back icon finishes the activity.
 */
package com.alneren.ailockphone.ui.productDetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.databinding.ActivityProductVideoBinding;

import statusbar.StatusBarUtil;

/**
 * Takes the base presenter and model types since playback needs no requests.
 */
public class ProductVideoActivity extends BaseActivity<BasePresenter, BaseModel, ActivityProductVideoBinding> {

    private static final String EXTRAS_PRODUCT_VIDEO = "EXTRAS_PRODUCT_VIDEO";

    public static void startAction(Context context, String videoUrl) {
        Intent intent = new Intent(context, ProductVideoActivity.class);
        intent.putExtra(EXTRAS_PRODUCT_VIDEO, videoUrl);
        context.startActivity(intent);
    }

    /**
     * Empty: no presenter or model is wired.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);

        mBinding.ntb.setTitleText("视频详情");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> {
            finish();
        });

        // Null if the activity was started without this extra; the path is passed to setVideoPath
        // unchecked.
        String videoUrl = getIntent().getStringExtra(EXTRAS_PRODUCT_VIDEO);
        mBinding.productVideo.setVideoPath(videoUrl);
        // The MediaController gives the user play, pause and seek controls attached to the video
        // view.
        MediaController localMediaController = new MediaController(this);
        mBinding.productVideo.setMediaController(localMediaController);
        // Playback starts as soon as the screen is initialised, without waiting for user input.
        mBinding.productVideo.start();
        // Focus moves to the video view so the attached controls can respond.
        mBinding.productVideo.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityProductVideoBinding getViewBinding() {
        return ActivityProductVideoBinding.inflate(getLayoutInflater());
    }
}
