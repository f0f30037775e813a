/*
 * Screen that shows the organization's contact details from the stored login data. initView sets
 * up the title bar with a back button that finishes the screen, then fills the service phone,
 * business phone and website texts from one record and loads the logo from it. Tapping either
 * phone text opens the dialer with that number, but only when HexUtils.isEmpty reports the number
 * as non-empty. The presenter and model hooks are empty, and getViewBinding supplies the layout
 * that the base class exposes as mBinding.
 */
package com.alneren.ailockphone.ui.about.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginResData;
import com.alneren.ailockphone.databinding.ActivityAboutBinding;
import com.alneren.ailockphone.util.OtherUtil;

import app.util.HexUtils;
import app.util.ImageLoader;

import statusbar.StatusBarUtil;

public class AboutActivity extends BaseActivity<BasePresenter, BaseModel, ActivityAboutBinding> {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar( this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getString(R.string.my_about_us));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());

        // The record is read once in initView, and both click listeners capture this same
        // instance, so they dial the numbers as they were read here.
        LoginResData loginResData = OtherUtil.getLoginUseInfo(this);
        mBinding.tvAboutService.setText(loginResData.servicePhone);
        mBinding.tvAboutBusiness.setText(loginResData.cooperativePhone);
        mBinding.tvAboutWebsite.setText(loginResData.siteUrl);
        ImageLoader.loadImageUrl(this,mBinding.ivLogo,loginResData.orgProfile);

        mBinding.tvAboutService.setOnClickListener(v -> {
            if (!HexUtils.isEmpty(loginResData.servicePhone))
            {
                // ACTION_DIAL only places the number in the dialer and needs no call permission;
                // the tel: scheme is put in front of the stored string as it is.
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+loginResData.servicePhone));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });
        mBinding.tvAboutBusiness.setOnClickListener(v -> {
            if (!HexUtils.isEmpty(loginResData.cooperativePhone))
            {
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+loginResData.cooperativePhone));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

}
