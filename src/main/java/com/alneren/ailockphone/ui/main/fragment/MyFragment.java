/*
 * Shows the signed-in user's profile page. It draws a transparent title bar over an immersive
 * status bar, fills the account row with the stored user id and a masked user name, and links menu
 * rows to the about, settings and help screens. It has no presenter or model; all data is read
 * from OtherUtil once, during view setup.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alraren.common.base.BaseFragment;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginResData;
import com.alneren.ailockphone.databinding.FragmentMyBinding;
import com.alneren.ailockphone.ui.about.activity.AboutActivity;
import com.alneren.ailockphone.ui.help.activity.HelpActivity;
import com.alneren.ailockphone.ui.mySetting.activity.MySettingActivity;
import com.alneren.ailockphone.util.OtherUtil;

import res.AppColors;

import statusbar.StatusBarUtil;

public class MyFragment extends BaseFragment<BasePresenter, BaseModel, FragmentMyBinding> {

    @SuppressWarnings("unused")
    private static final String TAG = MyFragment.class.getName();

    @Override
    protected void initView() {
        // 沉浸式状态栏
        StatusBarUtil.applyStatusBar(getActivity(), true);

        // 初始化 Title
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        // Alpha 0 makes the title bar background fully transparent so the immersive status bar
        // area shows through, which is why the title text is set to white next.
        mBinding.ntb.setBackGroundAlpha(0);
        mBinding.ntb.setTitleColor(getResources().getColor(AppColors.white));
        mBinding.ntb.setTitleText(getString(R.string.my_top_title));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> {
            // The back arrow closes the whole host activity, not just this fragment.
            requireActivity().finish();
        });

        LoginResData loginResUserInfo = OtherUtil.getLoginUseInfo(getContext());
        // The account row shows the numeric user id from OtherUtil, not the user name.
        mBinding.textAccountInfo.setText(String.valueOf(OtherUtil.getLoginUserId(getContext())));
        // 隐藏用户名中间四位
        if (!loginResUserInfo.userName.isEmpty() && loginResUserInfo.userName.length() >= 11) {
            // Keeps the first three characters and everything from index 7 on, so an 11-character
            // name such as 13812345678 becomes 138****5678. Names shorter than 11 characters leave
            // the nickname text as the layout sets it.
            String sName = loginResUserInfo.userName.substring(0, 3) + "****" + loginResUserInfo.userName.substring(7);
            mBinding.textNickname.setText(sName);
        }

        // item点击事件
        mBinding.autoRlNickname.setOnClickListener(v -> {
        });

        mBinding.autoRlMyShopBtn.setOnClickListener(v -> {
        });

        mBinding.menuWaitPay.setOnClickListener(v -> {
        });

        mBinding.menuWaitSend.setOnClickListener(v -> {
        });

        mBinding.menuWaitTake.setOnClickListener(v -> {
        });

        mBinding.menuShoppedService.setOnClickListener(v -> {
        });

        mBinding.autoRlAboutUs.setOnClickListener(v -> {
            AboutActivity.startAction(getActivity());
        });

        mBinding.autoRlUseQa.setOnClickListener(v -> {
            MySettingActivity.startAction(getActivity());
        });

        mBinding.autoRlNormalQa.setOnClickListener(v -> {
        });

        mBinding.autoRlHelp.setOnClickListener(v -> {
            HelpActivity.startAction(getActivity());
        });
    }

    @Override
    protected FragmentMyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, so the inflater and container
        // arguments go unused.
        return FragmentMyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the show transition reapplies the immersive status bar styling.
        if (!hidden) {
            //重新设置沉浸式状态栏
            StatusBarUtil.applyStatusBar(getActivity(), true);
        }
    }
}
