/*
 * Shows a paged list of alert records for the lock passed in through the launching intent.
 * initView wires the title bar, the empty-view click and the list, reads the lock's device id, and
 * then asks the presenter for page 1. Each answer comes back through getAlertListRes. mShowType
 * records which kind of request is in flight (first load, pull-to-refresh or load more), so the
 * callback knows whether to replace or append the items in mAlertList. mPageNo advances only after
 * a successful response.
 */
package com.alneren.ailockphone.ui.lockAlertEWifi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ImageLoader;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LockAlertListItemInfo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiAlertRes;
import com.alneren.ailockphone.databinding.ActivityLockAlertBinding;
import com.alneren.ailockphone.ui.lockAlertEWifi.contract.LockAlertEWifiContract;
import com.alneren.ailockphone.ui.lockAlertEWifi.model.LockAlertEWifiModel;
import com.alneren.ailockphone.ui.lockAlertEWifi.presenter.LockAlertEWifiPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import logging.LogUtil;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class LockAlertEWifiActivity extends BaseActivity<LockAlertEWifiPresenter, LockAlertEWifiModel, ActivityLockAlertBinding>
        implements LockAlertEWifiContract.View {

    private static final String TAG = LockAlertEWifiActivity.class.getName();

    // 题和列表显示类型
    private static final int SHOW_TYPE_DEFAULT = 0;  // 默认问题提示,列表赋值
    private static final int SHOW_TYPE_REFRESH = 1;  // 刷新列表赋值
    private static final int SHOW_TYPE_MORE = 2;     // 加载更多列表赋值
    /**
     * Set just before every request and read in getAlertListRes and setList, so two requests in
     * flight at once would share one value.
     */
    private int mShowType = SHOW_TYPE_DEFAULT; // 默认
    /**
     * The next page number to request; refresh resets it to 1, and each successful response moves
     * it forward by one.
     */
    private int mPageNo = 1; // 默认
    /**
     * The intent key that startAction writes and initView reads back.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";

    /* 当前的锁Id */
    private String mLockDeviceId;

    // 列表
    private ArrayList<LockAlertListItemInfo> mAlertList;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatus();
        initTopBar();
        setClickEvent();
        initRecordList();

        // initView expects the extra under this key, as startAction puts it; only the device id is
        // kept from it.
        LockerListItemInfo mLockItemInfo = (LockerListItemInfo) this.getIntent().getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        mLockDeviceId = mLockItemInfo.getLockDeviceId();

        // 0 is SHOW_TYPE_DEFAULT, the first load. It runs after mLockDeviceId is set because the
        // request is built from that id.
        refresh(0);
    }

    private void setStatus() {
        StatusBarUtil.setLightStatusBar(this, true);
    }

    /**
     * 打开当前Activity
     */
    public static void startAction(Context context, LockerListItemInfo info) {
        Intent intent = new Intent(context, LockAlertEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, info);
        context.startActivity(intent);
    }

    private void initTopBar() {
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getResources().getString(R.string.lock_alert_list_title));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
    }

    /**
     * 点击事件
     */
    private void setClickEvent() {
        // Tapping the empty or error view retries as a first load, so a failure can again be shown
        // in that view.
        mBinding.emptyAutoRl.setOnClickListener(v -> refresh(SHOW_TYPE_DEFAULT));
    }

    /**
     * Starts over from page 1 and clears the no-more flag so load-more can fire again. The page
     * size of 10 matches the size < 10 checks in setList that detect the last page.
     */
    private void refresh(int showType) {
        mShowType = showType;
        mPageNo = 1;
        mBinding.rcv.setNoMore(false);
        mPresenter.getAlertList(mLockDeviceId, mPageNo, 10);
    }

    @Override
    public void showErrorTip(String errorMsg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    protected ActivityLockAlertBinding getViewBinding() {
        return ActivityLockAlertBinding.inflate(getLayoutInflater());
    }

    @Override
    public void stopLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Shortcut for the non-error case: true shows the "no data" view and false shows the list.
     */
    private void setEmpty(boolean status) {
        setEmpty(false, status, null);
    }

    /**
     * An error takes priority over emptiness for the message. For example, (true, false,
     * "timeout") shows the empty view with "timeout" in place of the no-data text.
     */
    private void setEmpty(boolean isErrorResult, boolean isEmpty, String title) {
        mBinding.rcv.setVisibility(View.VISIBLE);
        if (isErrorResult || isEmpty) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
            if (isErrorResult) {
                mBinding.tvEmptyErrorMsg.setText(title);
            } else {
                mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
            }
        } else {
            mBinding.emptyAutoRl.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecordList() {
        mAlertList = new ArrayList<>();
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        mBinding.rcv.setAdapter(new SimpleAdapter(this, mAlertList, R.layout.item_alert) {
            @Override
            protected void bindItem(ViewHolder holder, Object o) {
                bindItemView(holder, (LockAlertListItemInfo) o);
            }

            protected void bindItemView(ViewHolder holder, LockAlertListItemInfo info) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(layoutParams);
                ImageView iv = holder.getView(R.id.iv_icon_url);
                // Every row gets the same app launcher icon, whatever the alert.
                ImageLoader.loadImageRes(context, iv, R.mipmap.ic_launcher);
                info.setWorkstatus(info.getWorkstatus());
                info.setUtcTime(info.getUtcTime());
                TextView tvStatus = holder.getView(R.id.tv_status);
                tvStatus.setText(info.getStrWorkStatus());
                TextView tvTime = holder.getView(R.id.tv_time);
                tvTime.setText(info.getTime());
            }
        });

        // 设置刷新监听
        mBinding.rcv.setOnRefreshListener(() -> {
            // The reload is posted one second later through a Handler on the current thread's
            // looper, rather than run at once.
            new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000);
        });
        // 设置加载监听
        mBinding.rcv.setOnLoadListener(i -> {
            // Unlike refresh, mPageNo is not reset here; the request uses the page counter left by
            // the last success.
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getAlertList(mLockDeviceId, mPageNo, 10);
        });
    }

    @Override
    public void forbidden(String msg) {
        // Clears the whole activity stack before opening login, so back navigation cannot return
        // to this screen.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void getAlertListRes(GetLockEWifiAlertRes res) {
        LogUtil.info(TAG, "getAlertListRes", res.codeMsg());
        if (res.success()) {
            // 无数据处理
            if (res.data.size() == 0 && SHOW_TYPE_MORE != mShowType) {
                setEmpty(true);
                return;
            }

            // 有数据处理
            setEmpty(false);
            // 赋值
            setList(res.data, mShowType);

            // For example, a first load that fetches page 1 leaves mPageNo at 2, so the next
            // load-more asks for page 2. An empty load-more page also advances it.
            mPageNo++;
        } else {
            ToastUtil.show(res.codeMsg());
            // On failure, only the state in flight is closed. The items already in the list stay
            // for refresh and load-more failures.
            switch (mShowType) {
                case SHOW_TYPE_DEFAULT: // 默认问题提示,列表赋值
                    // Passed as an error rather than as empty, so the server or failure message
                    // replaces the no-data text.
                    setEmpty(true, false, res.codeMsg());
                    break;
                case SHOW_TYPE_REFRESH: // 刷新
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_MORE:
                    mBinding.rcv.loadMoreComplete(0);
                    break;
            }
        }
    }

    /**
     * 给当前列表赋值
     */
    private void setList(List<LockAlertListItemInfo> list, int type) {
        // With a page size of 10, a page of 7 items sets no-more at once. A full page of 10 leaves
        // load-more on, and if the next page is empty the load-more branch then sets no-more.
        switch (type) {
            case SHOW_TYPE_DEFAULT: // 默认问题提示,列表赋值
            case SHOW_TYPE_REFRESH: // 刷新列表赋值
                mAlertList.clear();
                mAlertList.addAll(list);
                mBinding.rcv.refreshComplete();
                mBinding.rcv.setNoMore(list.size() < 10);
                break;
            case SHOW_TYPE_MORE:    // 加载更多列表赋值
                if (list.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mAlertList.addAll(list);
                    // Items are appended to the list the adapter was given, so the earlier pages
                    // stay in place.
                    mBinding.rcv.loadMoreComplete(list.size());
                    mBinding.rcv.setNoMore(list.size() < 10);
                }
                break;
        }
    }
}
