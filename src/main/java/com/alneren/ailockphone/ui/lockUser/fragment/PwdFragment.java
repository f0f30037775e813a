/*
 * Shows the password-type users of a lock as a paged list of up to ten rows per request. Each
 * request goes through the presenter to read users from the lock. getUserListSuccess buffers the
 * users in mBleUserInfoList and asks the server for their nicknames, and
 * getLockUserNickNameListResult turns the reply into list rows, falling back to the buffered lock
 * data if the lookup fails. Read errors, data-check errors and failed sends all feed a failed
 * result into that same handler, which then clears the buffer and hides the progress dialog.
 * mShowType and mPage are set on the request side (refresh and the load listener) and read on the
 * result side, so one reply can be applied as a first load, a pull-to-refresh or an appended page.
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
import com.alneren.ailockphone.databinding.FragmentLockUserPwdBinding;
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserPwdFragmentContract;
import com.alneren.ailockphone.ui.lockUser.model.LockUserPwdFragmentModel;
import com.alneren.ailockphone.ui.lockUser.presenter.LockUserPwdFragmentPresenter;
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

public class PwdFragment extends BaseFragment<LockUserPwdFragmentPresenter, LockUserPwdFragmentModel, FragmentLockUserPwdBinding>
        implements LockUserPwdFragmentContract.View {
    private static final String TAG = PwdFragment.class.getName();
    /**
     * Counts the pages applied so far. The next load-more request starts at mPage * 10, so after
     * the first page it asks from index 10.
     */
    private int mPage = 0;
    private LockUserActivity mActivity;
    /**
     * Backing list of the adapter set in initPwdList. It is changed in place with clear and
     * addAll, so the adapter keeps working on the same list.
     */
    private ArrayList<LockUserListItemInfo> mPwdList;

    /**
     * DEFAULT and REFRESH replace the list and MORE appends to it. On failure, only DEFAULT swaps
     * the list for the error view.
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_REFRESH = 1;
    public static final int SHOW_TYPE_MORE = 2;
    /**
     * Set before each request and read by getLockUserNickNameListResult when the reply arrives, so
     * only one request should be in flight at a time.
     */
    private int mShowType;

    @Override
    protected FragmentLockUserPwdBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLockUserPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The fragment must be hosted by LockUserActivity, whose lock id, key and request code are
        // used below.
        mActivity = (LockUserActivity) getActivity();
        setClickEvent();
        // Must run before refresh, because the callbacks it triggers use the lists created here.
        initPwdList();
        refresh(SHOW_TYPE_DEFAULT);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            StatusBarUtil.setStatusBarMode(getActivity(), true);
        }
    }

    private void setClickEvent() {
        mBinding.emptyAutoRl.setOnClickListener(view -> {
            refresh(SHOW_TYPE_DEFAULT);
        });
    }

    /**
     * With isError the empty view shows msg, and with isEmpty it shows the no-data text. If both
     * are true, isError wins. If both are false, the list is shown.
     */
    private void setEmpty(boolean isError, boolean isEmpty, String msg) {
        mBinding.rcv.setVisibility(View.VISIBLE);
        if (isError || isEmpty) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
            if (isError) {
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
     * A page shorter than 10 rows means the end was reached. For example, 7 rows on a refresh
     * replace the list and turn load-more off.
     */
    private void setGoodsList(List<LockUserListItemInfo> list, int showType) {
        switch (showType) {
            case SHOW_TYPE_REFRESH:
            case SHOW_TYPE_DEFAULT:
                mPwdList.clear();
                mPwdList.addAll(list);
                mBinding.rcv.refreshComplete();
                mBinding.rcv.setNoMore(list.size() < 10);
                break;
            case SHOW_TYPE_MORE:
                // An empty extra page only marks the end and leaves the shown rows untouched.
                if (list.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mPwdList.addAll(list);
                    mBinding.rcv.loadMoreComplete(list.size());
                    mBinding.rcv.setNoMore(list.size() < 10);
                }
                break;
        }
    }

    /**
     * Holds the users read from the lock until the nickname reply arrives, and is cleared at the
     * end of every result.
     */
    public List<IotLockKey.UserListType> mBleUserInfoList;

    @Override
    public void getUserListSuccess(IotLockKey.ReadUserListAck userListAck) {
        // The lock has no users, so the server is skipped and an empty success is reported
        // directly.
        if (userListAck.getUserinfoList().size() == 0) {
            GetLockUserListRes res = new GetLockUserListRes();
            res.setCode(200);
            res.data = new ArrayList<>();
            getLockUserNickNameListResult(res);
        } else {
            mBleUserInfoList.addAll(userListAck.getUserinfoList());
            getLockUserNickNameList();
        }
    }

    private void getLockUserNickNameList() {
        List<LockUserListItemInfo> pasInfoList = new ArrayList<>();
        // Each lock user becomes one query item carrying its type and sequence, and every item's
        // unlock type is fixed at 1.
        for (IotLockKey.UserListType item : mBleUserInfoList) {
            LockUserListItemInfo pasInfo = new LockUserListItemInfo();
            pasInfo.setLockUserType(item.getUsertypeValue());
            pasInfo.setLockUserSequen(item.getUsersequen());
            pasInfo.setUnlockType(1);
            pasInfoList.add(pasInfo);
        }

        GetLockUserListPa pa = new GetLockUserListPa();
        pa.lockBodyId = mActivity.getMLockId();
        pa.lockKeyVoList = pasInfoList;

        // Sends the query as a JSON body, and the reply comes back through
        // getLockUserNickNameListResult.
        mPresenter.getLockUserNickNameList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
    }

    @Override
    public void getLockUserNickNameListResult(GetLockUserListRes res) {
        int showType = mShowType;

        // Fall back to the users read from the lock when the nickname lookup fails
        if (!res.success() && mBleUserInfoList.size() != 0) {
            // The fallback rows have empty names and no unlock type set. The code is forced to 200
            // so they are shown as a success.
            res.setCode(200);
            res.data = new ArrayList<>();
            for (IotLockKey.UserListType item : mBleUserInfoList) {
                LockUserListItemInfo info = new LockUserListItemInfo();
                info.setLockUserSequen(item.getUsersequen());
                info.setKeyName("");
                info.setLockUserType(item.getUsertypeValue());
                res.data.add(info);
            }
        }

        if (res.success()) {
            // An empty first load or refresh shows the empty view. An empty load-more still goes
            // to setGoodsList, which marks the end, and mPage still advances.
            if (res.data.size() == 0 && SHOW_TYPE_MORE != showType) {
                setEmpty(false, true, null);
            } else {
                setEmpty(false, false, null);
                setGoodsList(res.data, showType);
                mPage++;
            }
        } else {
            ToastUtil.show(res.codeMsg());
            // After the toast, a failed refresh or load-more only ends its spinner and keeps the
            // existing rows, while a failed first load shows the message in the empty view.
            switch (showType) {
                case SHOW_TYPE_REFRESH:
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_DEFAULT:
                    setEmpty(true, false, res.codeMsg());
                    break;
                case SHOW_TYPE_MORE:
                    mBinding.rcv.loadMoreComplete(0);
                    break;
            }
        }
        // Clearing here makes the next read start from an empty buffer; otherwise users from an
        // earlier page would be queried and listed again.
        mBleUserInfoList.clear();
        stopProgressDialog();
    }

    @Override
    public void getUserListError(String s) {
        // Turns a read error into a failed result with code 404 and the message, so it goes
        // through the same handler as a failed lookup.
        GetLockUserListRes res = new GetLockUserListRes();
        res.setCode(404);
        res.setMsg(s);
        res.data = new ArrayList<>();
        getLockUserNickNameListResult(res);
    }

    private void initPwdList() {
        mBleUserInfoList = new ArrayList<>();

        mPwdList = new ArrayList<>();

        // Single-column grid, which gives one row per user.
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        mBinding.rcv.setAdapter(new SimpleAdapter<LockUserListItemInfo>(getContext(),
                mPwdList, R.layout.item_lock_user) {
            @Override
            protected void convert(ViewHolder holder, LockUserListItemInfo item) {
                bindItem(holder, item);
            }

            protected void bindItem(final ViewHolder holder, LockUserListItemInfo info) {
                ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(l);


                ImageView ivUserType = (ImageView) holder.getView(R.id.iv_user_type);
                // Type 1 gets the admin icon and the administrator label, and any other type is
                // shown as a member.
                int resId = ((info.getLockUserType() == 1) ? R.mipmap.my_honer : R.mipmap.icon_user);
                ImageLoader.loadImageRes(context, ivUserType, resId);

                TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
                tvUserName.setText(info.getKeyName());
                ((TextView) holder.getView(R.id.tv_user_code)).setText(String.valueOf(info.getLockUserSequen()));
                ((TextView) holder.getView(R.id.tv_user_type)).setText((info.getLockUserType() == 1 ? "管理员" : "成员"));
            }
        });

        mBinding.rcv.setOnRefreshListener(() -> {
            // The refresh request starts one second after the pull.
            new Handler().postDelayed(() -> {
                refresh(SHOW_TYPE_REFRESH);
            }, 1000);
        });
        mBinding.rcv.setOnLoadListener(position -> {
            startProgressDialog("Waiting", false);
            // For example, after two applied pages mPage is 2 and the request starts at index 20.
            int start = mPage * 10;
            // Session id read from preferences, with 1 used when none is stored.
            int session = PrefsHelper.getInt(mActivity, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getUserList(mActivity.getMLockId(), String.valueOf(OtherUtil.getLoginUserId(getContext())), IotLockKey.LockUserRegtype.TYPE_PWD, start, 10, session);
        });
        mBinding.rcv.setOnItemClickListener(position -> {
            // The position indexes mPwdList directly, and the detail result returns to the
            // activity under REQUEST_CODE_LOCK_DETAIL_USER.
            LockUserDetailActivity.startActionForResult(mActivity, mActivity.getMLockId(), mActivity.getMLockSSKey(), mPwdList.get(position), LockUserActivity.REQUEST_CODE_LOCK_DETAIL_USER);
        });
    }

    /**
     * Lets the host reload the list from the first page.
     */
    public void refreshList() {
        refresh(SHOW_TYPE_DEFAULT);
    }

    private void refresh(int mShowType) {
        startProgressDialog("Waiting", false);
        // Resetting mPage makes the request start at 0 and turns load-more back on before the
        // reply arrives.
        mPage = 0;
        mBinding.rcv.setNoMore(false);
        this.mShowType = mShowType;
        int session = PrefsHelper.getInt(mActivity, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        mPresenter.getUserList(mActivity.getMLockId(), String.valueOf(OtherUtil.getLoginUserId(getContext())), IotLockKey.LockUserRegtype.TYPE_PWD, mPage, 10, session);
    }

    @Override
    public void forbidden(String s) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void bleStateChanged(int bleState) {
        // The dialog is hidden on any state change, since a pending request may never get its
        // reply.
        stopProgressDialog();
        // A disconnect shows a toast and closes the host activity.
        if (bleState == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            ToastUtil.show("蓝牙已断开");
            mActivity.finish();
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes response) {
        LogUtil.log(TAG, response);
        // A data-check failure ends the current load the same way as a read error, with the
        // message prefixed.
        getUserListError("CheckError: " + response.msg);
    }

    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean bleBaseResBean) {
        // Only a failed send whose currentCmd is 22 is treated as a failed read, and all other
        // send results are ignored here.
        if (!bleBaseResBean.success && bleBaseResBean.currentCmd == 22) {
            getUserListError("SendDataError:" + bleBaseResBean.message);
        }
    }
}
