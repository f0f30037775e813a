/*
 * Shows the users registered on one lock, one registration type at a time, with pull-to-refresh
 * and paged loading of 10 users per request. initView reads the communication type, the lock
 * detail and the device status from the launching Intent. It builds the type tabs from the lock's
 * front hardware value, wires up the list and the title-bar buttons, and then asks for page 1.
 * Each request goes to the presenter through refresh or the load listener, and getUserListResult
 * applies the reply according to mShowType, which must be set before the request. The add, detail
 * and sync screens are opened for a result, and they, like a return from pause, trigger a reload
 * when users have changed.
 */
package com.alneren.ailockphone.ui.lockUserListEWifi.activity;

import android.app.Activity;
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
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.entity.UserTypeListItemInfo;
import com.alneren.ailockphone.api.bean.LockUserListItemInfo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiUserListRes;
import com.alneren.ailockphone.databinding.ActivityLockUserListBinding;
import com.alneren.ailockphone.ui.lockUserAddEWifi.activity.LockUserAddEWifiActivity;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.activity.LockUserDetailEWifiActivity;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.activity.LockUserEWifiSynActivity;
import com.alneren.ailockphone.ui.lockUserListEWifi.contract.LockUserListEWifiContract;
import com.alneren.ailockphone.ui.lockUserListEWifi.model.LockUserListEWifiModel;
import com.alneren.ailockphone.ui.lockUserListEWifi.presenter.LockUserListEWifiPresenter;
import com.alneren.ailockphone.view.HorizontalListViewAdapter;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

public class LockUserListEWifiActivity extends
        BaseActivity<LockUserListEWifiPresenter, LockUserListEWifiModel, ActivityLockUserListBinding> implements LockUserListEWifiContract.View {
    private final static String TAG = LockUserListEWifiActivity.class.getName();
    private static final String EXTRAS_LOCK_COMMUNICATION = "EXTRAS_LOCK_COMMUNICATION";
    private static final String EXTRAS_LOCK_DETAIL_INFO = "EXTRAS_LOCK_DETAIL_INFO";
    private static final String EXTRAS_LOCK_STATUS_INFO = "EXTRAS_LOCK_STATUS_INF1O";

    private HorizontalListViewAdapter mAdapter;
    private ArrayList<UserTypeListItemInfo> mCategoryList;

    /**
     * Front hardware value after initView converts it. getUserTypeListList reads it to decide
     * which type tabs exist.
     */
    private int mFrontHw;
    private Long mLockId;
    /**
     * Tab the user last picked. oldSelectedIndex is the tab currently drawn as checked, and the
     * check mark only moves to selectedIndex when a request succeeds.
     */
    private int selectedIndex;
    private int oldSelectedIndex;
    private int selectedCategoryId;//选中的类型对应的注册类型 0：指纹；1：密码；2：刷卡；3：人脸
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private ArrayList<LockUserListItemInfo> mFpList;
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_REFRESH = 1;
    public static final int SHOW_TYPE_MORE = 2;
    /**
     * Tells getUserListResult how to apply the next reply. The values match refresh's codes 0, 1
     * and 2, and each caller sets it before calling getUserList.
     */
    private int mShowType = SHOW_TYPE_DEFAULT;
    /**
     * Next page to request. refresh resets it to 1, a successful first page sets it to 2, and each
     * successful load-more adds 1; for example, pages 1 and then 2 leave it at 3.
     */
    private int mPage = 1;
    private int mCommunication;
    /**
     * Set by onPause, so onResume reloads only when the screen comes back, not on its first start.
     */
    private boolean isPaused = false;
    public static final int REQUEST_CODE_LOCK_ADD_USER = 2001;
    public static final int REQUEST_CODE_LOCK_DETAIL_USER = 2002;
    public static final int REQUEST_CODE_LOCK_SYNCH_USER = 2003;

    /**
     * Key of a boolean in a child screen's result extras; true makes onActivityResult reload the
     * list.
     */
    public static final String RESULT_CODE_LOCK_USER_NEED_UPDATE = "RESULT_CODE_LOCK_USER_NEED_UPDATE";

    private void addUserType(int id, String name) {
        UserTypeListItemInfo item = new UserTypeListItemInfo();
        item.id = id;
        item.name = name;
        item.itemChecked = false;
        mCategoryList.add(item);
    }

    /**
     * 获取类型列表
     */
    private void getUserTypeListList(int frontHw) {
        // Tabs are added in the order face, fingerprint, password, card, so a lock with face
        // hardware opens on the face tab.
        Operation.Response.LockSysFunc.FrontHw hw = Operation.Response.LockSysFunc.getFrontHw(frontHw);
        if (hw.isFace) {
            addUserType(3, Operation.Response.LockUserRegtype.regtypeMsg(3));
        }
        if (hw.isFingerprint) {
            addUserType(0, Operation.Response.LockUserRegtype.regtypeMsg(0));
        }
        if (hw.isPwd) {
            addUserType(1, Operation.Response.LockUserRegtype.regtypeMsg(1));
        }
        if (hw.isICCard) {
            addUserType(2, Operation.Response.LockUserRegtype.regtypeMsg(2));
        }
    }

    private void initUserList() {
        mFpList = new ArrayList<>();
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        mBinding.rcv.setAdapter(
                new SimpleAdapter<LockUserListItemInfo>(mContext, mFpList, R.layout.item_lock_user) {

                    @Override
                    protected void bindItem(ViewHolder holder, LockUserListItemInfo item) {
                        bindUser(holder, item);
                    }

                    protected void bindUser(ViewHolder holder, LockUserListItemInfo item) {
                        ViewGroup.MarginLayoutParams margin0 = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                        holder.getConvertView().setLayoutParams(margin0);
                        ImageView ivType = (ImageView) holder.getView(R.id.iv_user_type);
                        // A lock user type of 1 gets the admin icon and label; any other value is
                        // shown as a member.
                        ImageLoader.loadImageRes(context, ivType, 1 == item.getLockUserType() ? R.mipmap.my_honer : R.mipmap.icon_user);
                        TextView name = (TextView) holder.getView(R.id.tv_user_name);
                        name.setText(item.getKeyName());
                        TextView code = (TextView) holder.getView(R.id.tv_user_code);
                        code.setText(String.valueOf(item.getLockUserSequen()));
                        TextView tvType = (TextView) holder.getView(R.id.tv_user_type);
                        tvType.setText(1 == item.getLockUserType() ? "管理员" : "成员");
                    }
                }
                );
        mBinding.rcv.setOnRefreshListener(() -> {
            // A pull waits 1000 ms and then reloads page 1 as a refresh.
            new Handler().postDelayed(() -> refresh(1), 1000);
        });
        mBinding.rcv.setOnLoadListener(index -> {
            // Load-more sets the mode first and then requests mPage without resetting it. An
            // unknown registration type only shows a toast and sends no request.
            mShowType = SHOW_TYPE_MORE;
            IotLockKey.LockUserRegtype regtype = IotLockKey.LockUserRegtype.forNumber(selectedCategoryId);
            if (regtype != null) {
                mPresenter.getUserList(mLockId, regtype, mPage, 10);
            } else {
                ToastUtil.showShort("注册类型未知(" + selectedCategoryId + ")");
            }
        });
        mBinding.rcv.setOnItemClickListener(index -> {
                    // The clicked index is used directly as a position in mFpList.
                    LockUserDetailEWifiActivity.startActionForResult(this, mCommunication, mFpList.get(index), REQUEST_CODE_LOCK_DETAIL_USER);
                }
        );
    }

    private void setTypeList() {
        mCategoryList = new ArrayList<>();
        getUserTypeListList(mFrontHw);
        selectedIndex = 0;
        // Requires at least one tab; the first tab added becomes the initial selection and is
        // marked checked.
        selectedCategoryId = mCategoryList.get(0).id;
        mCategoryList.get(selectedIndex).itemChecked = true;
        oldSelectedIndex = selectedIndex;
        mAdapter = new HorizontalListViewAdapter(LockUserListEWifiActivity.this, mCategoryList);
        mBinding.horizontalLv.setAdapter(mAdapter);
        // A tab click changes the selection and reloads page 1 as a refresh; getUserListResult
        // moves the check mark once that request succeeds.
        mBinding.horizontalLv.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            selectedCategoryId = mCategoryList.get(position).id;
            refresh(1);
        });
    }

    /**
     * Resets the page to 1 and clears the no-more flag before it requests, so any reload starts
     * again from the first page.
     */
    private void refresh(int refreshType) {//0:初始加载;1:下拉;2:上拉
        IotLockKey.LockUserRegtype regtype = IotLockKey.LockUserRegtype.forNumber(selectedCategoryId);
        if (regtype != null) {
            mShowType = refreshType;
            mPage = 1;
            mBinding.rcv.setNoMore(false);
            mPresenter.getUserList(mLockId, regtype, mPage, 10);
        } else {
            ToastUtil.showShort("注册类型未知(" + selectedCategoryId + ")");
        }
    }

    private void setClickEvent() {
        // Tapping the empty view retries as an initial load, so a failure can again show the error
        // state.
        mBinding.emptyAutoRl.setOnClickListener(view -> refresh(0));
    }

    private void setEmpty(boolean isEmpty) {
        setEmpty(false, isEmpty, null);
    }

    private void setLockUserList(List<LockUserListItemInfo> data, int type) {
        switch (type) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mFpList.clear();
                mFpList.addAll(data);
                mBinding.rcv.refreshComplete();
                // Fewer than 10 rows means the last page. For example, 7 rows turns off loading
                // more, while exactly 10 rows leaves it on.
                mBinding.rcv.setNoMore(data.size() < 10);
                break;
            case SHOW_TYPE_MORE:
                // An empty load-more page only turns off loading more and leaves the list as it
                // is.
                if (data.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mFpList.addAll(data);
                    mBinding.rcv.loadMoreComplete(data.size());
                    mBinding.rcv.setNoMore(data.size() < 10);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen; without the lock detail, initView shows a toast and closes it.
     */
    public static void startAction(Context context, int communication, LockerListItemInfo lockDetail, DeviceStatusInfo statusInfo) {
        Intent intent = new Intent(context, LockUserListEWifiActivity.class);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        intent.putExtra(EXTRAS_LOCK_DETAIL_INFO, lockDetail);
        intent.putExtra(EXTRAS_LOCK_STATUS_INFO, statusInfo);
        context.startActivity(intent);
    }

    @Override
    public void getUserListResult(GetLockEWifiUserListRes res) {
        LogUtil.log(TAG, "getUserListResult", res);
        if (res.success()) {
            // The check mark moves from the old tab to the selected one only on success, so a
            // failed tab switch leaves the old tab checked.
            mCategoryList.get(oldSelectedIndex).itemChecked = false;
            mCategoryList.get(selectedIndex).itemChecked = true;
            oldSelectedIndex = selectedIndex;
            mAdapter.notifyDataSetChanged();
            // An empty reply to an initial load or a refresh shows the empty view. During
            // load-more it goes on to setLockUserList, which turns off loading more.
            if (res.data.size() != 0 || SHOW_TYPE_MORE == mShowType) {
                setEmpty(false);
                setLockUserList(res.data, mShowType);
                mPage = SHOW_TYPE_MORE == mShowType ? mPage + 1 : 2;
            } else {
                setEmpty(true);
            }
        } else {
            ToastUtil.showShort(res.codeMsg());
            // On failure, an initial load shows the error state with the message, a refresh stops
            // its spinner, and a load-more completes with 0 items.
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
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        Intent intent = getIntent();
        // Falls back to the UDP type when the extra is missing.
        mCommunication = intent.getIntExtra(EXTRAS_LOCK_COMMUNICATION, Operation.CommunicationType.Y_UDP.getType());
        LockerListItemInfo lockerDetailInfo = (LockerListItemInfo) intent.getSerializableExtra(EXTRAS_LOCK_DETAIL_INFO);
        if (lockerDetailInfo != null) {
            mLockId = lockerDetailInfo.getId();
            mLockId = lockerDetailInfo.getId();
            // 前端硬件值转成 31 位二进制串，去掉前两位后再转回整数
            mFrontHw = HexUtils.binaryToInt(HexUtils.intToBinary(lockerDetailInfo.getFrontHw(), 31).substring(2));
            mBinding.ntb.setTitleText(getResources().getString(R.string.lock_user_list_title));
            mBinding.ntb.setIvRightVisibility(true);
            mBinding.ntb.setIvRightImageResource(R.mipmap.btn_add_default);
            mBinding.ntb.setOnIvRightClickListener(v -> LockUserAddEWifiActivity.startActionForResult(LockUserListEWifiActivity.this, mCommunication, mLockId, selectedCategoryId, REQUEST_CODE_LOCK_ADD_USER));
            mBinding.ntb.setIvRight0Visibility(true);
            mBinding.ntb.setIvRight0ImageResource(R.mipmap.btn_synch);
            mBinding.ntb.setOnIvRight0ClickListener(v -> {
                // The status is read from the Intent on each click. The count is picked by
                // selectedCategoryId (0 fingers, 1 passwords, 2 cards, 3 faces), and any other id
                // sends a count of 0.
                DeviceStatusInfo statusInfo = (DeviceStatusInfo) intent.getSerializableExtra(EXTRAS_LOCK_STATUS_INFO);
                if (statusInfo != null) {
                    int count = 0;
                    switch (selectedCategoryId) {
                        case 0:
                            count = statusInfo.getFingerCount();
                            break;
                        case 1:
                            count = statusInfo.getPasswordCount();
                            break;
                        case 2:
                            count = statusInfo.getCardCount();
                            break;
                        case 3:
                            count = statusInfo.getFaceCount();
                            break;
                    }
                    LockUserEWifiSynActivity.startActionForResult(
                            LockUserListEWifiActivity.this,
                            mCommunication,
                            mLockId,
                            selectedCategoryId,
                            count,
                            REQUEST_CODE_LOCK_SYNCH_USER
                    );
                } else {
                    // Without status info, the screen shows a toast and closes instead of opening
                    // the sync screen.
                    ToastUtil.showShort("设备状态信息未知");
                    finish();
                }
            });
            // Order matters: setTypeList sets selectedCategoryId, which refresh reads, and
            // initUserList creates mFpList, which the result callback fills.
            setTypeList();
            setClickEvent();
            initUserList();
            refresh(SHOW_TYPE_DEFAULT);
        } else {
            ToastUtil.showShort("锁体信息未知");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LOCK_ADD_USER:
            case REQUEST_CODE_LOCK_DETAIL_USER:
            case REQUEST_CODE_LOCK_SYNCH_USER:
                // Only RESULT_OK with the update flag set to true triggers a reload; any other
                // result leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.getBoolean(RESULT_CODE_LOCK_USER_NEED_UPDATE)) {
                        refresh(SHOW_TYPE_REFRESH);
                    }
                }
                break;
        }
    }

    @Override
    public void forbidden(String msg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(String text) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after creation, because initView has already started the
        // initial load.
        if (isPaused) {
            isPaused = false;
            refresh(SHOW_TYPE_REFRESH);
        }
    }

    /**
     * isError shows msg and isEmpty shows the no-data text, and in both cases the list is hidden
     * behind the empty view. Otherwise the list is shown and the empty view is hidden.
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

    @Override
    protected ActivityLockUserListBinding getViewBinding() {
        return ActivityLockUserListBinding.inflate(getLayoutInflater());
    }
}
