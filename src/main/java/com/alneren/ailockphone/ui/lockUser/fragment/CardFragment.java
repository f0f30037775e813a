/*
 * Shows a lock's IC-card users in a paged, pull-to-refresh list. A page is first read through the
 * presenter's getUserList. A non-empty answer in getUserListSuccess is held in mBleUserInfoList
 * and sent as JSON for nickname lookup, and the reply lands in getLockUserNickNameListResult,
 * which fills mCardList and drives the placeholder. BLE errors become synthetic responses that
 * enter that same handler. mShowType and mPage carry the request mode and page count across these
 * asynchronous callbacks, so every request sets mShowType before calling the presenter.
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
import com.alneren.ailockphone.databinding.FragmentLockUserCardBinding;
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity;
import com.alneren.ailockphone.ui.lockUser.contract.LockUserCardFragmentContract;
import com.alneren.ailockphone.ui.lockUser.model.LockUserCardFragmentModel;
import com.alneren.ailockphone.ui.lockUser.presenter.LockUserCardFragmentPresenter;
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

public class CardFragment extends BaseFragment<LockUserCardFragmentPresenter, LockUserCardFragmentModel, FragmentLockUserCardBinding>
        implements LockUserCardFragmentContract.View {

    private static final String TAG = CardFragment.class.getName();

    /**
     * Request modes kept in mShowType: DEFAULT is the first load or a retry, REFRESH a
     * pull-to-refresh, MORE appends the next page; they decide how results and failures are shown.
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_REFRESH = 1;
    public static final int SHOW_TYPE_MORE = 2;
    /**
     * Pages already shown; refresh resets it to 0 and each successful result reaching setUserList
     * adds 1, so load-more starts at mPage * 10.
     */
    private int mPage = 0;
    private int mShowType;

    private LockUserActivity mActivity;
    /**
     * Raw lock entries for the page in flight: filled in getUserListSuccess, read to build the
     * nickname request or the nameless fallback rows, and cleared after every result.
     */
    public List<IotLockKey.UserListType> mBleUserInfoList;
    /**
     * Backing list of the adapter; replaced on DEFAULT and REFRESH, appended on MORE.
     */
    private ArrayList<LockUserListItemInfo> mCardList;

    @Override
    protected FragmentLockUserCardBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLockUserCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mActivity = (LockUserActivity) getActivity();

        // initCardList must run before refresh, because the result callbacks write into the lists
        // it creates.
        setClickEvent();
        initCardList();
        refresh(SHOW_TYPE_DEFAULT);
    }

    private void getLockUserNickNameList() {
        // Builds one lookup key per lock entry from its user type and sequence, with unlock type
        // fixed at 2, and posts them with the lock id as JSON; the reply arrives in
        // getLockUserNickNameListResult.
        List<LockUserListItemInfo> keyBeans = new ArrayList<>();
        for (IotLockKey.UserListType item : mBleUserInfoList) {
            LockUserListItemInfo unlockKeyBean = new LockUserListItemInfo();
            unlockKeyBean.setLockUserType(item.getUsertypeValue());
            unlockKeyBean.setLockUserSequen(item.getUsersequen());
            unlockKeyBean.setUnlockType(2);

            keyBeans.add(unlockKeyBean);
        }

        GetLockUserListPa getLockUserListPa = new GetLockUserListPa();
        getLockUserListPa.lockBodyId = mActivity.getMLockId();
        getLockUserListPa.lockKeyVoList = keyBeans;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;"),
                new Gson().toJson(getLockUserListPa));

        mPresenter.getLockUserNickNameList(body);
    }

    private void initCardList() {
        mBleUserInfoList = new ArrayList<>();
        mCardList = new ArrayList<>();

        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1,1));
        mBinding.rcv.setAdapter(new SimpleAdapter(getContext(), mCardList, R.layout.item_lock_user){
            @Override
            protected void bindItem(ViewHolder holder, Object item) {
                bindUserItem(holder, (LockUserListItemInfo)item);
            }

            protected void bindUserItem(ViewHolder holder, LockUserListItemInfo item) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(lp);

                ImageView ivUserType = (ImageView)holder.getView(R.id.iv_user_type);
                // User type 1 gets the my_honer image and the 管理员 (administrator) label; any other
                // type gets icon_user and 成员 (member).
                ImageLoader.loadImageRes(context, ivUserType,
                        1 == item.getLockUserType() ? R.mipmap.my_honer : R.mipmap.icon_user);

                TextView tvUserName = (TextView) holder.getView(R.id.tv_user_name);
                tvUserName.setText(item.getKeyName());

                TextView tvUserCode = (TextView) holder.getView(R.id.tv_user_code);
                tvUserCode.setText(String.valueOf(item.getLockUserSequen()));

                int userType = item.getLockUserType();
                TextView tvUserType = (TextView) holder.getView(R.id.tv_user_type);
                tvUserType.setText(1 == userType ? "管理员" : "成员");
            }
        });
        mBinding.rcv.setOnRefreshListener(() -> {
            // Waits 1000 ms, then reloads from page 0 in REFRESH mode; the result handler ends the
            // refresh animation.
            new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000);

        });
        mBinding.rcv.setOnLoadListener(itemCount -> {
            startProgressDialog("Waiting", false);

            // Offset of the next page: with 10 rows per page and mPage 2, reading starts at entry
            // 20. The session value comes from preferences and defaults to 1.
            int startIndex = mPage * 10;
            int deviceValue = PrefsHelper.getInt(mActivity, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getUserList(mActivity.getMLockId(), String.valueOf(OtherUtil.getLoginUserId(getContext())),
                    IotLockKey.LockUserRegtype.TYPE_IC_CARD, startIndex, 10, deviceValue);
        });

        mBinding.rcv.setOnItemClickListener(position -> {
            // Opens the detail screen for the tapped row's item, for a result under
            // REQUEST_CODE_LOCK_DETAIL_USER.
            LockUserDetailActivity.startActionForResult(mActivity, mActivity.getMLockId(), mActivity.getMLockSSKey(),
                    mCardList.get(position), LockUserActivity.REQUEST_CODE_LOCK_DETAIL_USER);
        });


    }

    public void refreshList() {
        refresh(SHOW_TYPE_DEFAULT);
    }


    private void refresh(int showType) {
        startProgressDialog("Waiting", false);

        // Resets paging and re-enables load-more, so a list that had reached its end can page
        // again.
        mPage = 0;
        mBinding.rcv.setNoMore(false);
        mShowType = showType;

        int deviceValue = PrefsHelper.getInt(mActivity, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
        mPresenter.getUserList(mActivity.getMLockId(),
                String.valueOf(OtherUtil.getLoginUserId(getContext())),
                IotLockKey.LockUserRegtype.TYPE_IC_CARD, 0,
                10, deviceValue);
    }

    private void setClickEvent() {
        // Tapping the empty or error placeholder retries the first load.
        mBinding.emptyAutoRl.setOnClickListener((v) -> {
            refresh(SHOW_TYPE_DEFAULT);
        });
    }

    /**
     * Fewer than 10 rows means the last page, e.g. 7 rows turn load-more off; in MORE mode an
     * empty page only turns load-more off and keeps the current rows.
     */
    private void setUserList(List<LockUserListItemInfo> list, int showType) {
        switch (showType) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mCardList.clear();
                mCardList.addAll(list);

                mBinding.rcv.refreshComplete();
                mBinding.rcv.setNoMore(list.size() < 10);
                break;

            case SHOW_TYPE_MORE:
                if (list.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mCardList.addAll(list);
                    mBinding.rcv.loadMoreComplete(list.size());
                    mBinding.rcv.setNoMore(list.size() < 10);
                }
                break;
        }
    }


    /**
     * isError shows commandMessage in the placeholder; isVisitorsList alone shows the no-data
     * text; with neither, the list is shown and the placeholder hidden.
     */
    private void setEmpty(boolean isError, boolean isVisitorsList, String commandMessage) {
        mBinding.rcv.setVisibility(View.VISIBLE);

        if (isError || isVisitorsList) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);
            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);

            if (isError) {
                mBinding.tvEmptyErrorMsg.setText(commandMessage);
            } else {
                mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
            }
        } else {
            mBinding.emptyAutoRl.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserListError(String msg) {
        // Wraps the failure as a 404 response with msg and empty data, so it takes the result
        // handler's path, including closing the progress dialog.
        GetLockUserListRes getLockUserListRes = new GetLockUserListRes();
        getLockUserListRes.setCode(404);
        getLockUserListRes.setMsg(msg);
        getLockUserListRes.data = new ArrayList<>();
        getLockUserNickNameListResult(getLockUserListRes);
    }

    @Override
    public void getUserListSuccess(IotLockKey.ReadUserListAck ble) {
        // An empty read skips the network lookup and passes a code 200 response with empty data
        // straight to the result handler.
        if (ble.getUserinfoList().size() == 0) {
            GetLockUserListRes getLockUserListRes = new GetLockUserListRes();
            getLockUserListRes.setCode(200);
            getLockUserListRes.data = new ArrayList<>();
            getLockUserNickNameListResult(getLockUserListRes);
        } else {
            mBleUserInfoList.addAll(ble.getUserinfoList());
            getLockUserNickNameList();
        }
    }


    @Override
    public void getLockUserNickNameListResult(GetLockUserListRes data) {
        // Read once; it was set by the request that produced this result.
        int showType = mShowType;
        // Nickname lookup failed: fall back to the users read from the lock, without names
        if (!data.success() && mBleUserInfoList.size() != 0) {
            data.setCode(200);
            data.data = new ArrayList<>();
            for (IotLockKey.UserListType item : mBleUserInfoList) {
                LockUserListItemInfo unlockKeyBean = new LockUserListItemInfo();
                unlockKeyBean.setLockUserSequen(item.getUsersequen());
                unlockKeyBean.setKeyName("");
                unlockKeyBean.setLockUserType(item.getUsertypeValue());

                data.data.add(unlockKeyBean);
            }
        }
        if (data.success()) {
            // An empty result in DEFAULT or REFRESH mode shows the no-data placeholder; in MORE
            // mode it still reaches setUserList, which turns load-more off.
            if (data.data.size() == 0 && SHOW_TYPE_MORE != showType) {
                setEmpty(false, true, null);
            } else {
                setEmpty(false, false,  null);
                setUserList(data.data, showType);
                mPage++;
            }
        } else {
            ToastUtil.show(data.codeMsg());
            // A failed first load shows the error placeholder, a failed refresh only stops its
            // animation, and a failed load-more reports zero new rows.
            switch (showType) {
                case SHOW_TYPE_DEFAULT:
                    setEmpty(true, false, data.codeMsg());
                    break;
                case SHOW_TYPE_REFRESH:
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_MORE:
                    mBinding.rcv.loadMoreComplete(0);
                    break;
            }
        }
        // Cleared after every result so the next page's entries are not sent together with this
        // page's.
        mBleUserInfoList.clear();
        stopProgressDialog();
    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void mWiseBluetoothLeSendDataResult(BleConfig.BleBaseResBean data) {
        // Only a failed send whose current command is 22 ends the pending list request; other send
        // results are ignored.
        if (!data.success && data.currentCmd == 22) {
            getUserListError("SendDataError: " + data.message);
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes dataCheckRes) {
        LogUtil.log(TAG, dataCheckRes);
        // A reply that fails the data check ends the pending list request as an error prefixed
        // with CheckError.
        getUserListError("CheckError: " + dataCheckRes.msg);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String msg) {

    }

    @Override
    public void bleStateChanged(int status) {

        // Any state change closes the progress dialog; a disconnect also shows a toast and closes
        // the hosting activity.
        stopProgressDialog();
        if (status == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            ToastUtil.show("蓝牙已断开");
            mActivity.finish();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar mode each time the fragment becomes visible again.
        if (!hidden) {
            StatusBarUtil.setStatusBarMode(getActivity(), true);
        }
    }

}
