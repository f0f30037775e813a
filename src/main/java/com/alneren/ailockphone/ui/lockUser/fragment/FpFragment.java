/*
 * Shows the fingerprint users of one lock as a paged list, 10 rows per page. A refresh or
 * load-more asks the presenter to read users over Bluetooth. getUserListSuccess buffers the
 * records read from the lock and sends them to the server to look up nicknames. Every outcome,
 * including read failures, then ends in getLockUserNickNameListResult, which renders the rows. The
 * fields mShowType, mPage and mBleUserInfoList carry state between the request and its
 * asynchronous result, so only one request should be in flight at a time.
 */
package com.alneren.ailockphone.ui.lockUser.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import logging.LogUtil;

import com.alraren.common.base.BaseFragment;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velralio.iot.common.protocol.IotLockKey;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.api.bean.GetLockUserListPa;
import com.alneren.ailockphone.api.bean.GetLockUserListRes;
import com.alneren.ailockphone.api.bean.LockUserListItemInfo;
import com.alneren.ailockphone.databinding.FragmentLockUserFpBinding;
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserFragmentContract;
import com.alneren.ailockphone.ui.lockUser.model.LockUserFragmentModel;
import com.alneren.ailockphone.ui.lockUser.presenter.LockUserFpFragmentPresenter;
import com.alneren.ailockphone.ui.lockUserDetail.activity.LockUserDetailActivity;
import com.alneren.ailockphone.util.OtherUtil;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.PrefsHelper;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Must be hosted by LockUserActivity, because initView casts the host and later calls read the
 * lock id, SS key and finish from it.
 */
public class FpFragment extends BaseFragment<LockUserFpFragmentPresenter, LockUserFragmentModel, FragmentLockUserFpBinding> implements LockUserFragmentContract.View {
    private static final String TAG = FpFragment.class.getName();

    /**
     * Holds the user records read from the lock for the current request. getUserListSuccess fills
     * it, the nickname request and the fallback list read it, and it is cleared after each result.
     */
    public List<IotLockKey.UserListType> mBleUserInfoList;

    /**
     * Backing list of the adapter, changed in place by setUserList so the adapter sees the edits;
     * item clicks index into it by position.
     */
    private ArrayList<LockUserListItemInfo> mFpList;
    public static final int SHOW_TYPE_DEFAULT = 0;//刷新显示默认布局
    public static final int SHOW_TYPE_REFRESH = 1;//刷新显示刷新布局
    public static final int SHOW_TYPE_MORE = 2;//刷新显示上拉加载布局
    /**
     * Mode the pending request was started in; it decides whether rows replace or extend the list
     * and which completion call the list receives.
     */
    private int mShowType;
    /**
     * Pages loaded since the last refresh; refresh resets it to 0 and each successful result adds
     * one.
     */
    private int mPage = 0;
    private LockUserActivity mActivity;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected FragmentLockUserFpBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and passes no parent container.
        return FragmentLockUserFpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Throws ClassCastException if the host is any other activity.
        mActivity = (LockUserActivity) getActivity();
        setClickEvent();
        initFpList();
        refresh(SHOW_TYPE_DEFAULT);
    }

    private void setClickEvent() {
        // Tapping the empty or error panel retries from the first page.
        mBinding.emptyAutoRl.setOnClickListener(view -> refresh(SHOW_TYPE_DEFAULT));
    }

    private void initFpList() {
        mBleUserInfoList = new ArrayList<>();

        mFpList = new ArrayList<>();
        // A one-column grid, so it behaves as a plain vertical list.
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        SimpleAdapter adapter = new SimpleAdapter(getContext(), mFpList, R.layout.item_lock_user) {
            @Override
            protected void bindItem(ViewHolder holder, Object item) {
                bindUserItem(holder, (LockUserListItemInfo) item);
            }

            protected void bindUserItem(ViewHolder holder, LockUserListItemInfo info) {
                ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams());
                holder.getConvertView().setLayoutParams(params);

                View v = holder.getView(R.id.iv_user_type);
                // Lock user type 1 gets the admin icon and the admin label below; every other
                // value is shown as a member.
                ImageLoader.loadImageRes(context, (ImageView) v, 1 == info.getLockUserType() ? R.mipmap.my_honer : R.mipmap.icon_user);

                TextView nameTv = holder.getView(R.id.tv_user_name);
                // The name is an empty string when rows come from the Bluetooth fallback.
                nameTv.setText(info.getKeyName());

                TextView codeTv = holder.getView(R.id.tv_user_code);
                codeTv.setText(String.valueOf(info.getLockUserSequen()));

                TextView userTypeTv = holder.getView(R.id.tv_user_type);
                userTypeTv.setText(1 == info.getLockUserType() ? "管理员" : "成员");
            }
        };
        mBinding.rcv.setAdapter(adapter);

        mBinding.rcv.setOnRefreshListener(() -> {
            // The reload is posted 1000 ms later on this thread's looper, so the pull indicator
            // stays visible for at least that long.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    refresh(SHOW_TYPE_REFRESH);
                }
            };
            handler.postDelayed(runnable, 1000);
        });
        mBinding.rcv.setOnLoadListener(page -> {
            startProgressDialog("Waiting", false);
            // Rows are requested by offset. After the first page mPage is 1, so this asks from row
            // 10, then row 20, and so on.
            int start_num = mPage * 10;
            // Falls back to session id 1 when none has been stored.
            int mLockSessionId = PrefsHelper.getInt(mActivity, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getUserList(mActivity.getMLockId(), String.valueOf(OtherUtil.getLoginUserId(getContext())), IotLockKey.LockUserRegtype.TYPE_FINGERPRINT, start_num, 10, mLockSessionId);
        });
        mBinding.rcv.setOnItemClickListener(position -> {
            // The click position indexes mFpList directly, so the list and the adapter must stay
            // in step.
            LockUserDetailActivity.startActionForResult(mActivity, mActivity.getMLockId(), mActivity.getMLockSSKey(), mFpList.get(position), LockUserActivity.REQUEST_CODE_LOCK_DETAIL_USER);

        });
    }

    private void refresh(int type) {
        startProgressDialog("Waiting", false);
        mPage = 0;
        // Turns load-more back on, since an earlier short page may have switched it off.
        mBinding.rcv.setNoMore(false);
        mShowType = type;
        int mLockSessionId = PrefsHelper.getInt(mActivity, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        mPresenter.getUserList(mActivity.getMLockId(), String.valueOf(OtherUtil.getLoginUserId(getContext())), IotLockKey.LockUserRegtype.TYPE_FINGERPRINT, mPage, 10, mLockSessionId);
    }

    /**
     * A network error shows msg and a finished empty load shows the no-data text. The error wins
     * when both flags are set, and with both false the list is shown.
     */
    private void setEmpty(boolean isEmptyErrorNetWork, boolean isFinish, String msg) {
        mBinding.rcv.setVisibility(View.VISIBLE);
        if (isEmptyErrorNetWork || isFinish) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
            if (isEmptyErrorNetWork) {
                mBinding.tvEmptyErrorMsg.setText(msg);
            } else {
                mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
            }
        } else {
            mBinding.emptyAutoRl.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void getUserListSuccess(IotLockKey.ReadUserListAck readUserListAck) {
        // An empty read skips the nickname request and is fed to the result handler as a
        // successful response with no data.
        if (readUserListAck.getUserinfoList().size() == 0) {
            GetLockUserListRes getLockUserListRes = new GetLockUserListRes();
            getLockUserListRes.setCode(200);
            getLockUserListRes.data = new ArrayList<>();
            this.getLockUserNickNameListResult(getLockUserListRes);
        } else {
            //获取到所有用户
            mBleUserInfoList.addAll(readUserListAck.getUserinfoList());
            getLockUserNickNameList();
        }
    }

    @Override
    public void getUserListError(String msg) {
        // Read failures go through the same handler with code 404 and the message. The Bluetooth
        // fallback there only applies if the buffer still holds records.
        GetLockUserListRes response = new GetLockUserListRes();
        response.setCode(404);
        response.setMsg(msg);
        response.data = new ArrayList<>();
        this.getLockUserNickNameListResult(response);
    }

    private void getLockUserNickNameList() {
        List<LockUserListItemInfo> infoList = new ArrayList<>();
        for (IotLockKey.UserListType info : mBleUserInfoList) {
            LockUserListItemInfo item = new LockUserListItemInfo();
            item.setLockUserType(info.getUsertypeValue());
            item.setLockUserSequen(info.getUsersequen());
            // Only type and sequence come from the lock; the server response supplies the names.
            item.setUnlockType(0);
            infoList.add(item);
        }
        GetLockUserListPa bean = new GetLockUserListPa();
        bean.lockBodyId = mActivity.getMLockId();
        bean.lockKeyVoList = infoList;
        // Sends the lock body id and key list as a JSON body.
        mPresenter.getLockUserNickNameList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(bean)));
    }

    @Override
    public void getLockUserNickNameListResult(GetLockUserListRes res) {
        int mShowType = this.mShowType;
        //昵称请求失败时，用蓝牙读到的用户列表显示
        if (!res.success() && mBleUserInfoList.size() != 0) {
            res.setCode(200);
            res.data = new ArrayList<>();
            for (IotLockKey.UserListType info : mBleUserInfoList) {
                LockUserListItemInfo item = new LockUserListItemInfo();
                item.setLockUserSequen(info.getUsersequen());
                item.setKeyName("");
                item.setLockUserType(info.getUsertypeValue());
                res.data.add(item);
            }
        }

        if (res.success()) {
            // An empty page during load-more is not treated as an empty screen; setUserList just
            // marks the list as having no more rows.
            if (res.data.size() == 0 && 2 != mShowType) {
                setEmpty(false, true, null);
            } else {
                setEmpty(false, false, null);
                setUserList(res.data, mShowType);
                // mPage also advances when a load-more page came back empty.
                mPage++;
            }
        } else {
            ToastUtil.show(res.codeMsg());
            // On failure each mode ends its own indicator: the first load shows the error panel,
            // and pull and load-more just stop spinning.
            switch (mShowType) {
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
        // Runs on every outcome, so the next request starts with an empty buffer.
        mBleUserInfoList.clear();
        stopProgressDialog();
    }

    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean) {
        //判断等于22，发送的是读取用户列表
        if (!bleBaseResBean.success && bleBaseResBean.currentCmd == 0x16) {
            // Only a failed send of this one command is reported, and it goes through the normal
            // error path; other failed sends are ignored here.
            getUserListError("SendDataError: " + bleBaseResBean.message);
        }
    }

    @Override
    public void bleStateChanged(int state) {
        // Any Bluetooth state change hides the progress dialog.
        stopProgressDialog();
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            ToastUtil.show("蓝牙已断开");
            // A disconnect closes the whole lock-user screen, not just this tab.
            mActivity.finish();
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes res) {
        LogUtil.log(TAG, res);
        // Check failures are shown as list errors, with a prefix that tells them apart from send
        // errors.
        getUserListError("CheckError: " + res.msg);
    }

    private void setUserList(List<LockUserListItemInfo> userList, int showType) {
        switch (showType) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mFpList.clear();
                mFpList.addAll(userList);
                mBinding.rcv.refreshComplete();
                // A page with fewer than 10 rows is the last one. For example, 7 rows turn
                // load-more off, while exactly 10 leave it on and the next load may return 0 rows.
                mBinding.rcv.setNoMore(userList.size() < 10);
                break;
            case SHOW_TYPE_MORE:
                // For an empty load-more page nothing is appended and loadMoreComplete is not
                // called; only the no-more flag is set.
                if (userList.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mFpList.addAll(userList);
                    mBinding.rcv.loadMoreComplete(userList.size());
                    mBinding.rcv.setNoMore(userList.size() < 10);
                }
                break;
        }
    }

    @Override
    public void forbidden(String msg) {

    }

    /**
     * Public entry point that lets the host reload from the first page.
     */
    public void refreshList() {
        refresh(FpFragment.SHOW_TYPE_DEFAULT);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applies the status bar mode again each time the fragment becomes visible.
        if (!hidden)
            StatusBarUtil.setStatusBarMode(getActivity(), true);
    }
}
