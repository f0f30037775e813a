/*
 * Shows one lock's operation records as a paged list with pull-to-refresh and load-more, ten
 * records per page. When opened for a connected lock with a non-zero record count, it first asks
 * the presenter to read records from the lock, shows a progress dialog and runs a 3000 countdown.
 * A failed readRecordRes, iotComControlRes or the countdown's expiry then closes the dialog and
 * reloads the first page from the server. mShowType and mPageNo are shared between the request
 * methods and getRecordListRes: each request sets the mode, and the response reads it to choose
 * between replacing and appending rows and to pick the matching list completion.
 */
package com.alneren.ailockphone.ui.lockRecordEWifi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velralio.iot.common.protocol.IotAck;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.LockRecordListItemInfo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiRecordRes;
import com.alneren.ailockphone.databinding.ActivityLockRecordBinding;
import com.alneren.ailockphone.ui.lockRecordEWifi.contract.LockRecordEWifiContract;
import com.alneren.ailockphone.ui.lockRecordEWifi.model.LockRecordEWifiModel;
import com.alneren.ailockphone.ui.lockRecordEWifi.presenter.LockRecordEWifiPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.CountdownHelper;
import app.util.HexUtils;
import app.util.ImageLoader;
import logging.LogUtil;
import statusbar.StatusBarUtil;

public class LockRecordEWifiActivity extends BaseActivity<LockRecordEWifiPresenter, LockRecordEWifiModel, ActivityLockRecordBinding> implements LockRecordEWifiContract.View {

    /**
     * Intent keys shared by both startAction overloads and initView.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    private static final String EXTRAS_LOCK_RECORD_CNT = "EXTRAS_LOCK_RECORD_CNT";

    private static final String TAG = LockRecordEWifiActivity.class.getName();

    /**
     * Set once in initView from the intent and sent with every list request.
     */
    private String mLockDeviceId;

    /**
     * 本页面动作类型
     */
    public static final int SHOW_TYPE_DEFAULT = 0;//默认，开始进入页面
    public static final int SHOW_TYPE_REFRESH = 1;//刷新
    public static final int SHOW_TYPE_MORE = 2;//上拉加载更多
    /**
     * Set before each list request and read in getRecordListRes when the answer arrives.
     */
    private int mShowType = SHOW_TYPE_DEFAULT;
    /**
     * Page to request next: refresh resets it to 1, and each successful response that reaches
     * setList adds one, including an empty load-more page. For example, a first page of 10 leaves
     * it at 2, and a load-more of 3 then leaves it at 3.
     */
    private int mPageNo = 1;

    private static final int UPDATE_RECORD_MAX_CNT = 5;
    /**
     * 操作记录列表
     */
    private ArrayList<LockRecordListItemInfo> mRecordList;


    /**
     * 读取记录超时定时器
     */
    private CountdownHelper countdown;

    /**
     * Without the count extra, initView reads 0 and loads the server list straight away, skipping
     * the read from the lock.
     */
    public static void startAction(Context context, LockerListItemInfo info) {
        Intent intent = new Intent(context, LockRecordEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, info);
        context.startActivity(intent);
    }

    @Override
    public void forbidden(String msg) {
        // Clears the whole activity stack before opening login, so back navigation cannot return
        // to this screen.
        ActivityStackManager.getInstance().finishAllActivities();//清空界面栈
        LoginRegisterActivity.startAction(LockRecordEWifiActivity.this);
    }

    @Override
    public void getRecordListRes(GetLockEWifiRecordRes getLockEWifiRecordRes) {
        LogUtil.debug(TAG, "getRecordListRes", getLockEWifiRecordRes);
        if (getLockEWifiRecordRes.success()) {
            //加载出数据
            if (getLockEWifiRecordRes.data.size() != 0 || SHOW_TYPE_MORE == mShowType) {
                setEmpty(false);
                setList(getLockEWifiRecordRes.data, mShowType);
                mPageNo++;
            } else {
                //数据为空，空页面
                setEmpty(true);
            }
        } else {
            // On failure only the first load replaces the screen with an error view; refresh and
            // load-more just end their spinners and keep the rows already shown.
            ToastUtil.showToast(getLockEWifiRecordRes.codeMsg());
            switch (mShowType) {
                case SHOW_TYPE_DEFAULT://显示空页面
                    setEmpty(true, false, getLockEWifiRecordRes.codeMsg());
                    break;
                case SHOW_TYPE_REFRESH://刷新
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_MORE://加载更多
                    mBinding.rcv.loadMoreComplete(0);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void iotComControlRes(int res) {
        LogUtil.debug(TAG, "iotComControlRes", res);
        countdown.cancel();
        stopProgressDialog();
        refresh(SHOW_TYPE_DEFAULT);
        IotAck.AckErrCode anEnum = IotAck.AckErrCode.forNumber(res);
        if (null != anEnum)
            ToastUtil.showToast(Operation.Response.Ack.getAckMsg(anEnum));
    }

    @Override
    public void readRecordRes(BaseEntity.BaseResBean resBean) {
        LogUtil.debug(TAG, "readRecordRes", resBean);
        countdown.cancel();
        if (!resBean.success()) {
            stopProgressDialog();
            refresh(SHOW_TYPE_DEFAULT);
        } else {
            countdown.start();
        }
    }

    private void initRecordList() {
        mRecordList = new ArrayList<>();
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        mBinding.rcv.setAdapter(new SimpleAdapter(LockRecordEWifiActivity.this, mRecordList, R.layout.item_record) {
            @Override
            protected void bindItem(ViewHolder holder, Object o) {
                bindRecord(holder, (LockRecordListItemInfo) o);
            }

            protected void bindRecord(ViewHolder holder, LockRecordListItemInfo info) {
                //设置列表项样式
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(margin);

                ImageView iv = (ImageView) holder.getView(R.id.iv_who_url);
                String whoOpenName = info.userName;
                // User types 1 and 2 show the sequence number, followed by the name in parentheses
                // when one is set: userSequen 7 with name A gives 7(A), and with no name just 7.
                // The other types show userName unchanged.
                switch (info.getUserType()) {

                    case 0:
                        ImageLoader.loadImageRes(context, iv, R.mipmap.ic_launcher);
                        break;
                    case 1:
                        long adminWhoOpenId = info.userSequen;
                        ImageLoader.loadImageRes(context, iv, R.mipmap.my_honer);
                        whoOpenName = String.format("%d%s", adminWhoOpenId, !TextUtils.isEmpty(info.userName) ? "(" + info.userName + ")" : "");
                        break;
                    case 2:
                        long commenWhoOpenId = info.userSequen;
                        ImageLoader.loadImageRes(context, iv, R.mipmap.icon_user);
                        whoOpenName = String.format("%d%s", commenWhoOpenId, !TextUtils.isEmpty(info.userName) ? "(" + info.userName + ")" : "");
                        break;
                    case 3:
                        ImageLoader.loadImageRes(context, iv, R.mipmap.my_normal);
                        break;
                    case 4:
                        ImageLoader.loadImageRes(context, iv, R.mipmap.icon_home);
                        break;
                    default:
                        break;
                }
                info.setOpenMethod(info.getOpenMethod());
                info.setLoginTime(info.getLoginTime());
                ((TextView) holder.getView(R.id.tv_open_type)).setText(info.getLockOpenMethod());
                ((TextView) holder.getView(R.id.tv_who_open)).setText(whoOpenName);
                ((TextView) holder.getView(R.id.tv_open_time)).setText(info.getTime());
            }
        });
        // The reload runs 1000 after the pull, through a Handler on the current thread's looper.
        mBinding.rcv.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            refresh(SHOW_TYPE_REFRESH);
        }, 1000));
        // Load-more switches the mode first, so getRecordListRes appends the page, then asks for
        // mPageNo with a page size of 10.
        mBinding.rcv.setOnLoadListener(count -> {
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getRecordList(mLockDeviceId, mPageNo, 10);
        });
    }

    /**
     * Runs when the countdown expires; it does the same cleanup as iotComControlRes, but without a
     * toast.
     */
    private void mtcFinish() {
        countdown.cancel();
        stopProgressDialog();
        refresh(SHOW_TYPE_DEFAULT);
    }

    /**
     * Clears the no-more flag, so load-more works again after the list had reached its end.
     */
    private void refresh(int showType) {
        mShowType = showType;
        mPageNo = 1;
        mBinding.rcv.setNoMore(false);
        mPresenter.getRecordList(mLockDeviceId, mPageNo, 10);
    }

    /**
     * 设置点击事件
     */
    private void setClickEvent() {
        // Tapping the empty or error view retries the first load.
        mBinding.emptyAutoRl.setOnClickListener(v -> refresh(SHOW_TYPE_DEFAULT));
    }

    /**
     * Non-error form: true shows the no-data text, false shows the list.
     */
    private void setEmpty(boolean state) {
        setEmpty(false, state, null);
    }

    /**
     * Ten is the page size, and a page shorter than 10 marks the end. For example, a refresh with
     * 7 records replaces the rows and sets no-more, while a load-more with 0 records only sets
     * no-more.
     */
    private void setList(List<LockRecordListItemInfo> data, int showType) {
        switch (showType) {
            case SHOW_TYPE_DEFAULT://初始条件
            case SHOW_TYPE_REFRESH://下拉刷新条件
                mRecordList.clear();
                mRecordList.addAll(data);
                mBinding.rcv.refreshComplete();
                mBinding.rcv.setNoMore(data.size() < 10);
                break;
            case SHOW_TYPE_MORE://上拉加载更多条件
                if (data.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mRecordList.addAll(data);
                    mBinding.rcv.loadMoreComplete(data.size());
                    mBinding.rcv.setNoMore(data.size() < 10);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected ActivityLockRecordBinding getViewBinding() {
        return ActivityLockRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarLight(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        setClickEvent();
        initRecordList();
        // The list and click handlers are set up before the intent is read, so mRecordList exists
        // before any request can answer.
        Intent intent = getIntent();
        LockerListItemInfo lockerListItemInfo = (LockerListItemInfo) intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        int cnt = intent.getIntExtra(EXTRAS_LOCK_RECORD_CNT, 0);
        // A missing lock or an empty device id closes the screen before countdown is created,
        // which is why onDestroy checks countdown for null.
        if (null == lockerListItemInfo || HexUtils.isEmpty(lockerListItemInfo.getLockDeviceId())) {
            ToastUtil.showMessage("锁体为空");
            finish();
            return;
        }
        mLockDeviceId = lockerListItemInfo.getLockDeviceId();
        mBinding.ntb.setTitleText(getResources().getString(R.string.lock_record_list_title));
        // Created before any read from the lock, since readRecordRes and iotComControlRes cancel
        // and restart it.
        countdown = new CountdownHelper(3000);
        countdown.setFinishListener(this::mtcFinish);
        // Paired with the null call in onDestroy.
        XGPushHelper.lockRecordEWifiContextInit(this);
        // Reads from the lock only when it is connected and the caller passed a non-zero count;
        // otherwise the server list loads directly.
        if (lockerListItemInfo.isConnected() && cnt != 0) {
            startProgressDialog();
            mPresenter.readRecord(mLockDeviceId, lockerListItemInfo.getLockCommunication(), 0, 5);
        } else {
            refresh(SHOW_TYPE_DEFAULT);
        }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != countdown) {
            countdown.cancel();
            countdown = null;
        }
        XGPushHelper.lockRecordEWifiContextInit(null);
    }

    /**
     * Error takes precedence over empty: error shows msg, empty shows the no-data text, and when
     * neither holds the list is shown and the empty view hidden.
     */
    private void setEmpty(boolean error, boolean empty, String msg) {
        mBinding.rcv.setVisibility(View.VISIBLE);
        if (error || empty) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
            if (error) {
                mBinding.tvEmptyErrorMsg.setText(msg);
            } else {
                mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
            }
        } else {
            mBinding.emptyAutoRl.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes cnt, which initView uses to choose between reading from the lock first and loading
     * the server list straight away.
     */
    public static void startAction(Context context, LockerListItemInfo info, int cnt) {
        Intent intent = new Intent(context, LockRecordEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, info);
        intent.putExtra(EXTRAS_LOCK_RECORD_CNT, cnt);
        context.startActivity(intent);
    }


}
