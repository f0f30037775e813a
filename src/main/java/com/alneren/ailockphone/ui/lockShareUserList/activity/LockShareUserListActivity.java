/*
 * Shows a paged list of the users a lock is shared with, loading ten per request through the
 * presenter. initView reads the lock id and starts the first load. Pull-to-refresh, a tap on the
 * empty view and a refresh flag from the detail screen all restart from page one, while load-more
 * asks for the next page. mShowType records which kind of request was sent, so getShareUserListRes
 * knows whether to replace rows, append them or show the empty or error view. Tapping a row opens
 * the detail screen for that entry.
 */
package com.alneren.ailockphone.ui.lockShareUserList.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.GetLockShareUserListPa;
import com.alneren.ailockphone.api.bean.GetLockShareUserListRes;
import com.alneren.ailockphone.api.bean.LockShareUserListItemInfo;
import com.alneren.ailockphone.databinding.ActivityLockShareUserListBinding;
import com.alneren.ailockphone.ui.lockShareUserDetail.activity.LockShareUserDetailActivity;
import com.alneren.ailockphone.ui.lockShareUserList.contract.LockShareUserListContract;
import com.alneren.ailockphone.ui.lockShareUserList.model.LockShareUserListModel;
import com.alneren.ailockphone.ui.lockShareUserList.presenter.LockShareUserListPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * package：com.alneren.ailockphone.ui.lockShareUserList.activity
 * description：共享用户列表界面
 *
 */

public class LockShareUserListActivity extends BaseActivity<LockShareUserListPresenter, LockShareUserListModel, ActivityLockShareUserListBinding>
        implements LockShareUserListContract.View {
    private final static String TAG = LockShareUserListActivity.class.getCanonicalName();
    private static final String EXTRAS_NAME_LOCK_ID = "EXTRAS_NAME_LOCK_ID";
    private static final String EXTRAS_NAME_LOCK_NICK_NAME = "EXTRAS_NAME_LOCK_NICK_NAME";
    //是否为默认初始化，默认初始为0，刷新为1，加载更多为2
    private int mShowType = SHOW_TYPE_DEFAULT;
    //规定0表示默认初始化，1表示刷新，2表示加载更多
    public final static int SHOW_TYPE_DEFAULT = 0;
    public final static int SHOW_TYPE_REFRESH = 1;
    public final static int SHOW_TYPE_MORE = 2;

    private String mLockBodyId;
    /**
     * The next page to request. refresh resets it to 1, and each applied response adds one. After
     * the first page of 10 arrives it is 2, so load-more asks for page 2.
     */
    private int mPage = 1;
    /**
     * The adapter's backing list. It is only changed in place with clear and addAll, never
     * replaced, so the adapter and the item-click lookup by position always see the same instance.
     */
    private ArrayList<LockShareUserListItemInfo> mShareUserList;

    //前往分享用户详情
    public static final int REQUEST_CODE_LOCK_SHARE_USER_DETAIL = 2000;

    //是否重新获取设备分享用户列表数据
    public final static String RESULT_CODE_DATA_NEED_REFRESH = "RESULT_CODE_DATA_NEED_REFRESH";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String errorStr) {
        // A forbidden reply clears the whole activity stack and opens the login and register
        // screen.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(LockShareUserListActivity.this);
    }

    @Override
    public void initPresenter() {
        // The presenter needs both this view and the model before getShareUserList can run and
        // report back.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(LockShareUserListActivity.this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        setClickEvent();
        initList();
        // The id is read after initList, but those listeners read mLockBodyId only when they fire.
        // The first refresh below also runs after this line, so every request carries the id.
        mLockBodyId = getIntent().getStringExtra(EXTRAS_NAME_LOCK_ID);
        mBinding.ntb.setTitleText(getResources().getString(R.string.lock_share_list_title));
        //拉取数据
        refresh(SHOW_TYPE_DEFAULT);
    }

    /**
     * 初始化列表
     *
     * */
    private void initList() {
        mShareUserList = new ArrayList<>();
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        mBinding.rcv.setAdapter(new SimpleAdapter(this, mShareUserList, R.layout.item_share_user) {
            @Override
            protected void bindItem(ViewHolder holder, Object item) {
                LockShareUserListItemInfo info = (LockShareUserListItemInfo) item;
                bindInfo(holder, info);
            }

            protected void bindInfo(ViewHolder holder, LockShareUserListItemInfo data) {

                ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(linearParams);
                ((TextView) holder.getView(R.id.tv_nick_name)).setText(data.getMemberName());
                ((TextView) holder.getView(R.id.tv_telephone)).setText(data.getMobile());
                // isForever checks the entry's time-limit rule and decides which of the two fixed
                // labels is shown in tv_limit.
                boolean isForever = Operation.Response.UserTimLmt.isForever(data.getTimelimitRule());
                ((TextView) holder.getView(R.id.tv_limit)).setText(isForever ? "\u6c38\u4e45\u6027" : "\u65f6\u6548\u6027");
            }
        });
        //下拉刷新
        mBinding.rcv.setOnRefreshListener(() -> new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000));
        //上拉加载
        mBinding.rcv.setOnLoadListener(page -> {
            //网络请求
            GetLockShareUserListPa getLockShareUserListPa = new GetLockShareUserListPa();
            // Load-more builds the same request as refresh, but pageNo comes from mPage, which the
            // last applied response advanced, and mPage is not reset here.
            getLockShareUserListPa.lockBodyId = mLockBodyId;
            getLockShareUserListPa.pageNo = mPage;
            getLockShareUserListPa.pageSize = 10;

            // Set before the request, so the response is appended to the list rather than
            // replacing it.
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getShareUserList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(getLockShareUserListPa)));
        });
        //点击项
        mBinding.rcv.setOnItemClickListener(position -> LockShareUserDetailActivity.startAction(LockShareUserListActivity.this, mLockBodyId, mShareUserList.get(position)));

    }

    /**
     * 刷新数据
     *
     * */
    private void refresh(int showType) {
        //规定0表示默认初始化，1表示刷新，2表示加载更多
        mShowType = showType;
        // Every refresh restarts at page 1 and clears the no-more state, so load-more works again
        // after an earlier end of list.
        mPage = 1;
        mBinding.rcv.setNoMore(false);

        GetLockShareUserListPa getLockShareUserListPa = new GetLockShareUserListPa();
        getLockShareUserListPa.lockBodyId = mLockBodyId;
        getLockShareUserListPa.pageNo = mPage;
        getLockShareUserListPa.pageSize = 10;

        mPresenter.getShareUserList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(getLockShareUserListPa)));

    }

    private void setClickEvent() {
        // Tapping the empty or error view retries as a default load, so a new failure fills the
        // empty view with the error text again.
        mBinding.emptyAutoRl.setOnClickListener(v -> {
            //重新点击
            refresh(SHOW_TYPE_DEFAULT);
        });

    }

    //设置空页面数据
    private void setEmpty(boolean isError, boolean isEmpty) {
        // Passes no error text; the three-argument form reads errorContent only when isError is
        // true.
        setEmpty(isError, isEmpty, null);
    }

    private void setEmpty(boolean isError, boolean isEmpty, String errorContent) {

        mBinding.rcv.setVisibility(View.VISIBLE);
        // Either flag hides the list and shows the empty layout. If both are true, the error text
        // wins over the no-data message.
        if (isError || isEmpty) {
            mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
            mBinding.rcv.setVisibility(View.GONE);

            mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
            if (isError) {
                mBinding.tvEmptyErrorMsg.setText(errorContent);
            } else {
                mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
            }
        } else {
            mBinding.emptyAutoRl.setVisibility(View.GONE);
            mBinding.rcv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置数据，并添加到adapter上
     * */
    private void setList(List<LockShareUserListItemInfo> shareUserListItemInfos, int type) {
        // Default and refresh loads replace the contents; load-more appends. A page shorter than
        // the pageSize of 10 marks the end, so 7 items turns on no-more.
        switch (type) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mShareUserList.clear();
                mShareUserList.addAll(shareUserListItemInfos);
                mBinding.rcv.refreshComplete();
                //数据不足一页时，显示没有更多
                mBinding.rcv.setNoMore(shareUserListItemInfos.size() < 10);
                break;
            case SHOW_TYPE_MORE:
                // An empty load-more page ends paging and leaves the list as it is.
                if (shareUserListItemInfos.size() == 0) {
                    //结束上拉
                    mBinding.rcv.setNoMore(true);
                } else {
                    mShareUserList.addAll(shareUserListItemInfos);
                    // loadMoreComplete receives the number of rows just appended.
                    mBinding.rcv.loadMoreComplete(shareUserListItemInfos.size());
                    //数据不足一页时，显示没有更多
                    mBinding.rcv.setNoMore(shareUserListItemInfos.size() < 10);
                }
                break;
        }
    }

    /**
     * 跳转到此界面的方法
     */
    public static void startAction(Context context, String lockBodyId, String lockNickName) {
        // The lock id passed here is sent as lockBodyId in every list request this screen makes.
        Intent intent = new Intent(context, LockShareUserListActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_ID, lockBodyId);
        intent.putExtra(EXTRAS_NAME_LOCK_NICK_NAME, lockNickName);
        context.startActivity(intent);
    }

    @Override
    public void getShareUserListRes(GetLockShareUserListRes getLockShareUserListRes) {
        //返回
        if (getLockShareUserListRes.success()) {
            // An empty result shows the empty view only for default and refresh loads. For
            // load-more it goes on to setList, which ends paging.
            if (getLockShareUserListRes.data.size() == 0 && SHOW_TYPE_MORE != mShowType) {
                setEmpty(false, true);
            } else {
                setEmpty(false, false);
                setList(getLockShareUserListRes.data, mShowType);
                // mPage advances after every applied response, including an empty load-more page.
                mPage++;
            }
        } else {
            // After a failure the message is shown as a toast and mPage stays the same, so a retry
            // asks for the same page. Each load type then ends its own UI state: default shows the
            // error view, refresh stops the refresh, and load-more finishes with zero items.
            ToastUtil.show(getLockShareUserListRes.codeMsg());
            //说明请求出错
            switch (mShowType) {
                case SHOW_TYPE_DEFAULT:
                    setEmpty(true, false, getLockShareUserListRes.codeMsg());
                    break;
                case SHOW_TYPE_REFRESH:
                    mBinding.rcv.refreshComplete();
                    break;
                case SHOW_TYPE_MORE:
                    //结束上拉加载
                    mBinding.rcv.loadMoreComplete(0);
                    break;
            }
        }
    }

    @Override
    protected ActivityLockShareUserListBinding getViewBinding() {
        return ActivityLockShareUserListBinding.inflate(getLayoutInflater());
    }

    //从分享用户详情界面返回数据后，有可能重新获取了用户列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the detail request code that come back with RESULT_OK are handled. If
        // the detail screen sets RESULT_CODE_DATA_NEED_REFRESH to true, the list reloads from page
        // 1 as a default load.
        if (requestCode == REQUEST_CODE_LOCK_SHARE_USER_DETAIL && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                //如果返回该值为true，则说明详情界面已请求过数据，本界面需要重新获取用户列表
                if (bundle.getBoolean(RESULT_CODE_DATA_NEED_REFRESH)) {
                    refresh(SHOW_TYPE_DEFAULT);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
