/*
 * Shows the open-record history of one lock as a paged list, filled from a server and, when the
 * lock is reachable over Bluetooth, first topped up with records read from the lock itself.
 * initView chooses the path: a direct server fetch via refresh, or a lock read whose ack
 * getRecordListSuccess converts and uploads through syncRecordList, after which syncRecordListRes
 * refreshes from the server. Every server request sets mShowType, and getRecordListRes reads it to
 * decide whether the page replaces the list, is appended, or only stops an indicator. mPage tracks
 * the next page across refresh and load-more.
 */
package com.alneren.ailockphone.ui.lockRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockRecordPa;
import com.alneren.ailockphone.api.bean.GetLockRecordRes;
import com.alneren.ailockphone.api.bean.LockRecordListItemInfo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.SyncLockRecordPa;
import com.alneren.ailockphone.databinding.ActivityLockRecordBinding;
import com.alneren.ailockphone.ui.lockRecord.contract.LockRecordContract;
import com.alneren.ailockphone.ui.lockRecord.model.LockRecordModel;
import com.alneren.ailockphone.ui.lockRecord.presenter.LockRecordPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the contract's View: the presenter calls back the ble* and *Res methods below, on both
 * the Bluetooth and the HTTP path.
 */
public class LockRecordActivity extends BaseActivity<LockRecordPresenter, LockRecordModel, ActivityLockRecordBinding> implements LockRecordContract.View {
    private static final String TAG = LockRecordActivity.class.getName();

    /**
     * Intent extra keys written by startAction and read back in initView; both sides must use the
     * same constants.
     */
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    private static final String EXTRAS_LOCK_RECORD_CNT = "EXTRAS_LOCK_RECORD_CNT";
    /**
     * Record limit passed to the presenter's lock read, together with offset 0.
     */
    private static final int UPDATE_RECORD_MAX_CNT = 8;
    /**
     * This same instance is handed to the adapter, so it is only cleared and appended in setList
     * and never reassigned.
     */
    private ArrayList<LockRecordListItemInfo> mRecordList;
    /**
     * Written before each server request and read in getRecordListRes; it holds one of the three
     * SHOW_TYPE constants below.
     */
    private int mShowType = SHOW_TYPE_DEFAULT;
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_REFRESH = 1;
    public static final int SHOW_TYPE_MORE = 2;
    /**
     * Next server page to request: refresh resets it to 1, and each successful response that
     * reaches setList adds one. Example: refresh sends page 1, success makes it 2, and load-more
     * then sends page 2.
     */
    private int mPage = 1;

    /**
     * Set once in initView and sent as lockBodyId with every record request and with the sync
     * upload.
     */
    private String mLockBodyId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        StatusBarUtil.setStatusBar(this, true);

        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> finish());
        // Listeners and the adapter are installed before any request is sent, because setList and
        // refresh use mRecordList and the recycler view.
        setClickEvent();
        initRecordList();

        Intent intent = getIntent();
        LockerListItemInfo lockItemInfo = (LockerListItemInfo) intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        int lockRecordCnt = intent.getIntExtra(EXTRAS_LOCK_RECORD_CNT, 0);
        // Without a lock item, or when HexUtils.isEmpty reports its device id empty, the screen
        // toasts and closes; the return keeps any request from being sent.
        if (lockItemInfo == null || HexUtils.isEmpty(lockItemInfo.getLockDeviceId())) {
            ToastUtil.showMessage("锁体为空");
            finish();
            return;
        } else {
            mLockBodyId = lockItemInfo.getLockDeviceId();
            mBinding.ntb.setTitleText(getResources().getString(R.string.lock_record_list_title));
            LogUtil.log(TAG, "initView: " + lockItemInfo.isConnected());
            LogUtil.log(TAG, "initView: " + lockRecordCnt);
            /*蓝牙未连接或记录数为0，刷新*/
            if (!lockItemInfo.isConnected() || lockRecordCnt == 0) {
                refresh(SHOW_TYPE_DEFAULT);
            } else /*读取锁体记录*/ {
                // Session id comes from preferences and falls back to 1 when none is stored.
                int mAppToLockSessionId = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
                mPresenter.getRecordList(mLockBodyId, String.valueOf(OtherUtil.getLoginUserId(this)), 0, UPDATE_RECORD_MAX_CNT, mAppToLockSessionId);
            }
        }

    }

    private void initRecordList() {
        mRecordList = new ArrayList<>();
        // One-column grid, so records show as a vertical list.
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        mBinding.rcv.setAdapter(new SimpleAdapter(this, mRecordList, R.layout.item_record) {
            @Override
            protected void bindItem(ViewHolder holder, Object itemData) {
                bindRecordItem(holder, (LockRecordListItemInfo) itemData);
            }

            protected void bindRecordItem(ViewHolder holder, LockRecordListItemInfo itemData) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(layoutParams);

                ImageView ivWholUrl = (ImageView) holder.getView(R.id.iv_who_url);
                int userType = itemData.getUserType();
                // User types 0, 1 and 2 each pick an avatar resource; any other value loads no
                // image in this bind.
                switch (userType) {
                    case 0:
                        ImageLoader.loadImageRes(context, ivWholUrl, R.mipmap.ic_launcher);
                        break;
                    case 1:
                        ImageLoader.loadImageRes(context, ivWholUrl, R.mipmap.my_honer);
                        break;
                    case 2:
                        ImageLoader.loadImageRes(context, ivWholUrl, R.mipmap.icon_user);
                        break;

                }
                itemData.setOpenMethod(itemData.getOpenMethod());
                itemData.setLoginTime(itemData.getLoginTime());
                TextView tv = (TextView) holder.getView(R.id.tv_open_type);
                // The open-method label comes from getLockOpenMethod; who and time are filled from
                // userName and getTime.
                tv.setText(itemData.getLockOpenMethod());
                ((TextView) holder.getView(R.id.tv_who_open)).setText(itemData.userName);
                ((TextView) holder.getView(R.id.tv_open_time)).setText(itemData.getTime());
            }
        });

        // Pull-to-refresh waits 1000 ms on a main-thread Handler before reloading page 1 as a
        // refresh.
        mBinding.rcv.setOnRefreshListener(() -> new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000));
        // Load-more asks for the current mPage with page size 10 and marks the response as an
        // append by setting SHOW_TYPE_MORE.
        mBinding.rcv.setOnLoadListener(sessionId -> {
            startProgressDialog("Waiting", false);
            GetLockRecordPa pa = new GetLockRecordPa();
            pa.lockBodyId = mLockBodyId;
            pa.pageNo = mPage;
            pa.pageSize = 10;
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getRecordList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
        });
    }

    /**
     * Restarts paging: page 1, load-more enabled again, and the given show type decides how
     * getRecordListRes treats the response.
     */
    private void refresh(int showType) {
        startProgressDialog("Waiting", false);
        mShowType = showType;
        mPage = 1;
        mBinding.rcv.setNoMore(false);
        GetLockRecordPa pa = new GetLockRecordPa();
        pa.lockBodyId = mLockBodyId;
        pa.pageNo = mPage;
        pa.pageSize = 10;
        // The parameters go as a JSON body built with Gson.
        mPresenter.getRecordList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));

    }

    private void setClickEvent() {
        // Tapping the empty or error panel retries a first-page load.
        mBinding.emptyAutoRl.setOnClickListener(v -> refresh(SHOW_TYPE_DEFAULT));
    }

    /**
     * No message is passed, so this overload suits the no-data case, which shows a fixed string.
     */
    private void setEmpty(boolean errorResponse, boolean requestSuccess) {
        setEmpty(errorResponse, requestSuccess, null);
    }

    /**
     * errorResponse shows the panel with errorMsg; requestSuccess alone (success with no data)
     * shows it with the no-data text; if both are false the list is shown and the panel hidden.
     */
    private void setEmpty(boolean errorResponse, boolean requestSuccess, String errorMsg) {
        mBinding.rcv.setVisibility(View.VISIBLE);
        if (errorResponse || requestSuccess) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
            if (errorResponse) {
                mBinding.tvEmptyErrorMsg.setText(errorMsg);
            } else {
                mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
            }
        } else {
            mBinding.emptyAutoRl.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page size is 10, so a page shorter than that ends load-more. Example: a refresh returning 7
     * replaces the list and sets no-more; a load-more returning 10 appends and leaves load-more
     * on.
     */
    private void setList(List<LockRecordListItemInfo> data, int showType) {
        switch (showType) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mRecordList.clear();
                mRecordList.addAll(data);
                mBinding.rcv.refreshComplete();
                if (data.size() < 10) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mBinding.rcv.setNoMore(false);
                }
                break;
            case SHOW_TYPE_MORE:
                // An empty extra page only sets no-more, keeping the current rows.
                if (data.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mRecordList.addAll(data);
                    mBinding.rcv.loadMoreComplete(data.size());
                    if (data.size() < 10) {
                        mBinding.rcv.setNoMore(true);
                    } else {
                        mBinding.rcv.setNoMore(false);
                    }
                }
                break;
        }
    }



    /**
     * The loading and error-tip hooks do nothing here; progress is handled by the progress dialog
     * calls instead.
     */
    @Override
    public void showLoading(String loadingTip) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    /*蓝牙回调:数据校验错误*/
    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes res) {
        // A bad Bluetooth packet falls back to showing the server's list.
        LogUtil.log(TAG, "bleReceiveDataCheckError", res.msg);
        ToastUtil.show(res.msg);
        refresh(SHOW_TYPE_DEFAULT);
    }

    @Override
    public void bleStateChanged(int state) {
        LogUtil.log(TAG, "bleStateChanged", state);
        // Any Bluetooth state change dismisses the progress dialog; only a disconnect also shows a
        // toast.
        stopProgressDialog();
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            ToastUtil.show("蓝牙已断开");
        }
    }

    /*蓝牙接收数据回调*/
    @Override
    public void getRecordListSuccess(IotLockKey.ReadRecordAck readRecordAck) {
        // Broadcasts the number of records read so another screen can update its count.
        mRxManager.post("EVENT_LOCK_DETAIL_UPDATE_RECORD_CNT", readRecordAck.getOpenrecordList().size());
        List<LockRecordListItemInfo> recordList = new ArrayList<>();
        // Each lock record is mapped to a list item with sequence, time, user type and open method
        // as numeric values.
        for (IotLockKey.RecordType recordType : readRecordAck.getOpenrecordList()) {
            LockRecordListItemInfo lockRecord = new LockRecordListItemInfo();
            lockRecord.userSequen = recordType.getUsersequen();
            lockRecord.setLoginTime(recordType.getLogintime());
            lockRecord.setUserType(recordType.getUsertypeValue());
            lockRecord.setOpenMethod(recordType.getOpenmethodValue());
            recordList.add(lockRecord);
        }
        SyncLockRecordPa pa = new SyncLockRecordPa();
        pa.lockBodyId = mLockBodyId;
        pa.records = recordList;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa));
        // Uploads the lock's records for this lock body; the reply arrives in syncRecordListRes.
        mPresenter.syncRecordList(body);
    }

    /*蓝牙发送数据回调*/
    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean res) {
        if (!res.success) {
            ToastUtil.show(res.message);
        }
    }

    /*接口回调:同步记录接口*/
    @Override
    public void syncRecordListRes(BaseEntity.BaseResBean res) {
        // The result message is toasted whether or not the sync succeeded, and the list is then
        // reloaded from the server.
        ToastUtil.show(res.codeMsg());
        refresh(SHOW_TYPE_DEFAULT);
    }

    /*接口回调:获取记录接口*/
    @Override
    public void getRecordListRes(GetLockRecordRes res) {
        stopProgressDialog();
        // A local copy is taken so every branch below uses the type of the request being answered.
        int showType = mShowType;
        if (res.success()) {
            /*数据为空*/
            if (res.data.size() == 0 && SHOW_TYPE_MORE != showType) {
                setEmpty(false, true);
            } else {
                setEmpty(false, false);
                setList(res.data, showType);
                mPage++;
            }
        } else {
            ToastUtil.show(res.codeMsg());
            // On failure only a first load shows the error panel; refresh and load-more just stop
            // their indicators and keep the rows.
            switch (showType) {
                case SHOW_TYPE_DEFAULT:
                    setEmpty(true, false, res.codeMsg());
                    break;
                case SHOW_TYPE_REFRESH:
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_MORE:
                    mBinding.rcv.loadMoreComplete(0);
                    break;
            }

        }
    }

    @Override
    public void getRecordListError(String msg) {
        // A failed lock read falls back to a first-page server load.
        ToastUtil.show(msg);
        refresh(SHOW_TYPE_DEFAULT);
    }

    @Override
    public void forbidden(String message) {
        // Clears the whole activity stack before opening the login screen, so back cannot return
        // to this screen.
        ActivityStackManager.getInstance().finishAllActivity();
        LoginRegisterActivity.startAction(this);
    }

    /*启动方式*/
    public static void startAction(Context context, LockerListItemInfo itemData, int recordCnt) {
        // The lock item and record count added here are what initView reads to choose the
        // Bluetooth or server path.
        Intent intent = new Intent(context, LockRecordActivity.class);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, itemData);
        intent.putExtra(EXTRAS_LOCK_RECORD_CNT, recordCnt);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
