/*
 * Shows the users of one lock in up to three tabs, fingerprint, password and card, each a fragment
 * hosted in R.id.content. The lock detail passed through startAction decides which tabs are
 * visible and which opens first, based on its validFrontHw value. The views and fragments lists
 * share one order, so mOldIndex indexes both. The add button opens LockUserAddActivity for a
 * result, and the returned results either refresh the visible tab or close the screen.
 */
package com.alneren.ailockphone.ui.lockUser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.databinding.ActivityLockUserBinding;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserContract;
import com.alneren.ailockphone.ui.lockUser.fragment.CardFragment;
import com.alneren.ailockphone.ui.lockUser.fragment.FpFragment;
import com.alneren.ailockphone.ui.lockUser.fragment.PwdFragment;
import com.alneren.ailockphone.ui.lockUser.model.LockUserModel;
import com.alneren.ailockphone.ui.lockUser.presenter.LockUserPresenter;
import com.alneren.ailockphone.ui.lockUserAdd.activity.LockUserAddActivity;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class LockUserActivity extends BaseActivity<LockUserPresenter, LockUserModel, ActivityLockUserBinding> implements LockUserContract.View {
    private static final String TAG = LockUserActivity.class.getName();

    /**
     * onActivityResult handles results for these two request codes.
     */
    public static final int REQUEST_CODE_LOCK_ADD_USER = 2001;
    public static final int REQUEST_CODE_LOCK_DETAIL_USER = 2002;
    /**
     * Keys read from the result bundle in onActivityResult.
     */
    public static final String RESULT_CODE_LOCK_DETAIL_USER_DIS = "RESULT_CODE_LOCK_DETAIL_USER_DIS";
    public static final String RESULT_CODE_LOCK_USER_ADD_OK = "RESULT_CODE_LOCK_USER_ADD_OK";

    /**
     * Intent extra key written by startAction and read back in initView.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";

    /**
     * Menu views in tab order: fingerprint, password, card, matching the fragments list.
     */
    private List<View> views;

    FpFragment mFpFragment;
    PwdFragment mPwdFragment;
    CardFragment mCardFragment;
    private List<Fragment> fragments;

    LockerListItemInfo mLockDetailInfo;
    /**
     * Index of the tab currently shown, 0 to 2; initFragments overwrites the initial 0 with the
     * starting tab.
     */
    private int mOldIndex = 0;

    private String mLockBodeId;
    private byte[] mLockSSKey;

    @Override
    protected ActivityLockUserBinding getViewBinding() {
        return ActivityLockUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);

        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> finish());

        Intent intent = getIntent();
        mLockDetailInfo = (LockerListItemInfo) intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        // A missing extra shows a toast and finishes, and the return skips building the menus and
        // fragments.
        if (mLockDetailInfo == null) {
            ToastUtil.show("锁体详情为空");
            finish();
            return;
        }

        mLockBodeId = mLockDetailInfo.getLockDeviceId();
        mLockSSKey = mLockDetailInfo.getLockSSKey();
        // Decides which tabs are hidden and which opens first in initFragments.
        int validFrontHw = mLockDetailInfo.getValidFrontHw();
        mBinding.ntb.setTitleText(getResources().getString(R.string.lock_user_list_title));
        mBinding.ntb.setIvRightVisibility(true);
        mBinding.ntb.setIvRightImageResource(R.mipmap.btn_add_default);
        mBinding.ntb.setOnIvRightClickListener(view -> {
            // The current tab index is passed so the add screen receives the active tab.
            LockUserAddActivity.startActionForResult(this, mLockBodeId, mLockSSKey, mOldIndex, REQUEST_CODE_LOCK_ADD_USER);
        });
        // initMenuViews fills the views list that showCurrentFragment indexes, so it must run
        // before any tab click.
        initMenuViews();
        initFragments(validFrontHw);

    }

    /**
     * Creates the three fragments in fixed order, hides the menu tabs that validFrontHw excludes,
     * and selects the starting tab. Only the starting fragment is added here; the others are added
     * on their first visit. For example, validFrontHw 6 hides the fingerprint tab, selects the
     * password tab and shows PwdFragment at index 1, while the card tab stays visible.
     */
    private void initFragments(int validFrontHw) {
        fragments = new ArrayList<>();
        mFpFragment = new FpFragment();
        mPwdFragment = new PwdFragment();
        mCardFragment = new CardFragment();

        fragments.add(mFpFragment);
        fragments.add(mPwdFragment);
        fragments.add(mCardFragment);
        int fragmentPos = 0;
        switch (validFrontHw) {
            case 1: {// 4指指纹
                mBinding.menuFp.setSelected(true);
                mBinding.menuPwd.setVisibility(View.GONE);
                mBinding.menuIc.setVisibility(View.GONE);
                // mOldIndex is set from fragmentPos after this switch, so a later tab switch and
                // updateList use the starting tab.
                fragmentPos = 0;
            } break;
            case 2: {// 2.4G
                mBinding.menuPwd.setSelected(true);
                mBinding.menuIc.setVisibility(View.GONE);
                mBinding.menuFp.setVisibility(View.GONE);
                fragmentPos = 1;
            } break;
            case 3: {// 2.4g + 4指指纹
                mBinding.menuFp.setSelected(true);
                mBinding.menuIc.setVisibility(View.GONE);
                fragmentPos = 0;
            } break;
            case 4: {// IC卡
                mBinding.menuIc.setSelected(true);
                mBinding.menuPwd.setVisibility(View.GONE);
                mBinding.menuFp.setVisibility(View.GONE);
                fragmentPos = 2;
            } break;
            case 5: {// 指纹 + ic卡
                mBinding.menuFp.setSelected(true);
                mBinding.menuPwd.setVisibility(View.GONE);
                fragmentPos = 0;
            } break;
            case 6: { // 2.4G + ic卡
                mBinding.menuPwd.setSelected(true);
                mBinding.menuFp.setVisibility(View.GONE);
                fragmentPos = 1;
            } break;
            // Any other value, such as 0, keeps all three tabs visible and opens the fingerprint
            // tab.
            default: {
                mBinding.menuFp.setSelected(true);
                fragmentPos = 0;
            } break;
        }

        mOldIndex = fragmentPos;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragments.get(fragmentPos))
                .show(fragments.get(fragmentPos))
                .commit();
    }

    private void initMenuViews() {

        mBinding.menuFp.setOnClickListener(view -> {
            showCurrentFragment(0);
        });

        mBinding.menuPwd.setOnClickListener(view -> {
            showCurrentFragment(1);
        });

        mBinding.menuIc.setOnClickListener(view -> {
            showCurrentFragment(2);
        });

        views = new ArrayList<>();
        views.add(mBinding.menuFp);
        views.add(mBinding.menuPwd);
        views.add(mBinding.menuIc);
    }

    /**
     * Clicking the current tab does nothing. Otherwise it swaps the selected menu state, hides the
     * old fragment rather than removing it, so its state is kept, and shows the new one. Example:
     * moving from 0 to 2 hides FpFragment, adds CardFragment if needed, and sets mOldIndex to 2.
     */
    private void showCurrentFragment(int position) {
        if (position != mOldIndex) {
            views.get(mOldIndex).setSelected(false);
            views.get(position).setSelected(true);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(fragments.get(mOldIndex));
            // The isAdded check stops a fragment from being added to the container twice on repeat
            // visits.
            if (!fragments.get(position).isAdded()) {
                fragmentTransaction.add(R.id.content, fragments.get(position));
            }
            fragmentTransaction.show(fragments.get(position)).commit();
            mOldIndex = position;
        }
    }

    /**
     * The lock detail travels as an intent extra and is read back with getSerializableExtra in
     * initView.
     */
    public static void startAction(Context context, LockerListItemInfo mLockDetailInfo) {
        Intent intent = new Intent(context, LockUserActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, mLockDetailInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * For an add-user result, a true RESULT_CODE_LOCK_USER_ADD_OK refreshes the current tab and
     * false finishes. For a detail result, dis 1 finishes, dis 2 refreshes, and any other value is
     * ignored. A result without a bundle does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCK_ADD_USER && resultCode == RESULT_OK  ) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                boolean isCanUpdate = bundle.getBoolean(RESULT_CODE_LOCK_USER_ADD_OK);
                if (isCanUpdate) {
                    updateList();
                } else {
                    finish();
                }
            }

        } else if (requestCode == REQUEST_CODE_LOCK_DETAIL_USER && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                int dis = bundle.getInt(RESULT_CODE_LOCK_DETAIL_USER_DIS);
                if (dis == 1) {
                    finish();
                } else if(dis == 2) {
                    updateList();
                }
            }
        }
    }

    /**
     * Refreshes only the fragment of the tab currently shown, chosen by mOldIndex.
     */
    private void updateList() {
        switch (mOldIndex) {
            case 0: {
                mFpFragment.refreshList();
            } break;
            case 1: {
                mPwdFragment.refreshList();
            } break;
            case 2: {
                mCardFragment.refreshList();
            } break;
        }
    }

    /**
     * Clears the whole activity stack and then opens the login screen.
     */
    @Override
    public void forbidden(String msg) {
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(LockUserActivity.this);
    }

    /**
     * Exposes the key and device id taken from the lock detail in initView; both stay null if
     * initView finished early.
     */
    public byte[] getMLockSSKey() {
        return mLockSSKey;
    }

    public String getMLockId() {
        return mLockBodeId;
    }
}
