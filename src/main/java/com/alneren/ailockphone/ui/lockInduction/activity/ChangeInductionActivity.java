/*
 * Lets the user choose how many days to keep stored files for one lock, and sends that number to
 * the server. startAction passes the lock id in the Intent. initView reads the id back and
 * attaches a listener to the radio group. Each change of the checked button becomes one JSON
 * request to the presenter. The presenter answers through minioBucketLifeCycleRes, which shows the
 * result message, or through forbidden, which sends the user back to login.
 */
package com.alneren.ailockphone.ui.lockInduction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alraren.common.baseapp.ActivityStackManager;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.minio.BucketLifeCyclePa;
import com.alneren.ailockphone.databinding.ActivityChangeInductionBinding;
import com.alneren.ailockphone.ui.lockInduction.contract.ChangeInductionContract;
import com.alneren.ailockphone.ui.lockInduction.model.ChangeInductionModel;
import com.alneren.ailockphone.ui.lockInduction.presenter.ChangeInductionPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import logging.LogUtil;

import toast.ToastUtil;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeInductionActivity extends BaseActivity<ChangeInductionPresenter, ChangeInductionModel, ActivityChangeInductionBinding> implements ChangeInductionContract.View {
    private static final String TAG = ChangeInductionActivity.class.getName();
    private static final String EXTRAS_LOCK_ID = "EXTRAS_LOCK_ID";

    private Long mLockId;

    @Override
    protected ActivityChangeInductionBinding getViewBinding() {
        return ActivityChangeInductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText("云存套餐");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());

        mBinding.ntb.setIvRightVisibility(false);

        // If the extra is missing, the id falls back to 0, and any request made later carries
        // lockId 0.
        mLockId = getIntent().getLongExtra(EXTRAS_LOCK_ID, 0);

        initDate();
        setClickEvent();
    }

    private void initDate() {
        // No request reads the stored plan, so none is shown as chosen and opening sends none.
    }

    /**
     * 设置云存套餐
     */
    private void minioBucketLifeCycle(int days){
        BucketLifeCyclePa bucketLifeCyclePa = new BucketLifeCyclePa();
        bucketLifeCyclePa.lockId = mLockId;
        bucketLifeCyclePa.days = days;
        // Gson writes both fields of BucketLifeCyclePa into the request body. For example,
        // checking rb1 produces a body with this lock's id and days 7.
        mPresenter.minioBucketLifeCycle(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(bucketLifeCyclePa)));
    }

    private void setClickEvent(){
        // This listener runs on every change of the checked id, so each change sends a separate
        // request. Nothing stops requests from stacking up if the user taps quickly.
        mBinding.rbgroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mBinding.rb0.getId()){
                minioBucketLifeCycle(3);
            }else if (checkedId == mBinding.rb1.getId()){
                minioBucketLifeCycle(7);
            }else if (checkedId == mBinding.rb2.getId()){
                minioBucketLifeCycle(15);
            }else {
                minioBucketLifeCycle(30);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    @Override
    public void forbidden(String msg) {
        // The whole activity stack is cleared before login opens, so Back cannot return to a
        // screen that needs the rejected session.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void minioBucketLifeCycleRes(BaseResBean baseResBean) {
        LogUtil.debug(TAG, "minioBucketLifeCycleRes", baseResBean);
        // The server's code message is shown whether the request succeeded or not.
        ToastUtil.show(baseResBean.codeMsg());
    }

    /**
     * The id is stored under EXTRAS_LOCK_ID, the same key initView reads it from.
     */
    public static void startAction(Context context, Long mLockId) {
        Intent intent = new Intent(context, ChangeInductionActivity.class);
        intent.putExtra(EXTRAS_LOCK_ID, mLockId);
        context.startActivity(intent);
    }
}
