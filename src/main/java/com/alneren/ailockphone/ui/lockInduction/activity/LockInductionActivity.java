/*
 * Shows one lock's sensing events for a single chosen day and lets the user play an event's
 * recording. initView reads the lock id, sets the selected-date text to today, bounds the
 * calendar, builds the list adapter and issues the first query. refresh turns the date text into a
 * start-to-end-of-day time range and asks the presenter for events. Replies come back through
 * getInducEventListForDateRes, which uses mShowType, set by the refresh that started the request,
 * to choose between filling the list, ending a spinner, or showing the empty or error placeholder.
 * Tapping Play on a row requests a presigned GET URL for its video, and getPresignedUrlRes escapes
 * that URL and opens the player.
 */
package com.alneren.ailockphone.ui.lockInduction.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import logging.LogUtil;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.ewifi.GetLockInducEventLogListPa;
import com.alneren.ailockphone.api.bean.ewifi.GetLockInducEventLogListRes;
import com.alneren.ailockphone.api.bean.ewifi.LockInducEventLogInfo;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedUrlPa;
import com.alneren.ailockphone.databinding.ActivityLockInductionBinding;
import com.alneren.ailockphone.ui.lockInduction.contract.LockInductionContract;
import com.alneren.ailockphone.ui.lockInduction.model.LockInductionModel;
import com.alneren.ailockphone.ui.lockInduction.presenter.LockInductionPresenter;
import com.alneren.ailockphone.ui.lockInduction.util.InductionEventTypeEnum;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.view.dialog.DataUtils;
import com.alneren.ailockphone.view.dialog.SelectDateDialog;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.DateTimeUtils;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LockInductionActivity extends BaseActivity<LockInductionPresenter, LockInductionModel, ActivityLockInductionBinding> implements LockInductionContract.View {
    private static final String TAG = LockInductionActivity.class.getName();
    private static final String EXTRAS_LOCK_ID = "EXTRAS_LOCK_ID";
    /**
     * 初始化列表或者第一次拉取数据
     **/
    private static final int SHOW_TYPE_DEFAULT = 0;
    /**
     * 手动刷新
     **/
    private static final int SHOW_TYPE_REFRESH = 1;
    /**
     * 上拉加载更多
     **/
    private static final int SHOW_TYPE_MORE = 2;

    /**
     * 展示空数据界面-门锁列表
     */
    private static final int EMPTY_LOCK_LIST = 2;
    /**
     * Read from the launching intent, 0 when absent, and copied into every event query; the title
     * bar's right icon also passes it to the retention settings screen.
     */
    private Long mLockId;
    /**
     * Date picked in the calendar overlay but not yet confirmed; it only reaches the visible date
     * text when Confirm is pressed, so Cancel discards it.
     */
    private String textSelected;
    /**
     * Backing list shared with the adapter; setList mutates it in place rather than replacing it,
     * so the adapter keeps seeing the same instance.
     */
    private ArrayList<LockInducEventLogInfo> mList;
    /**
     * Records which kind of load the outstanding request belongs to, because the response callback
     * receives no such flag itself.
     */
    private int mShowType = SHOW_TYPE_DEFAULT;

    @Override
    protected ActivityLockInductionBinding getViewBinding() {
        return ActivityLockInductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mLockId = getIntent().getLongExtra(EXTRAS_LOCK_ID, 0);
        mBinding.ntb.setTitleText("感应事件");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());

        mBinding.ntb.setIvRightVisibility(true);
        mBinding.ntb.setIvRightImageResource(R.mipmap.common_btn_set_default);
        mBinding.ntb.setOnIvRightClickListener(v -> ChangeInductionActivity.startAction(this, mLockId));

        initDate();
        setClickEvent();
        initProductList();
        // initDate has to run before this, because refresh parses the date text that initDate
        // fills in.
        refresh(SHOW_TYPE_DEFAULT);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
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
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    public void getPresignedUrlRes(GetPresignedObjectUrlRes getPresignedUrlRes) {
        LogUtil.debug(TAG, "getPresignedUrlRes", getPresignedUrlRes);
        // On success, data holds the presigned URL. Characters in the allowed set given to
        // Uri.encode, including the URL separators and '%', are kept as they are, so the URL's
        // structure and any existing percent escapes survive, while other characters such as
        // spaces are percent-encoded.
        if (getPresignedUrlRes.success()) {
            // 对url中的参数进行编码
            final String escapedUrl = Uri.encode(getPresignedUrlRes.data, "@#&=*+-_.,:!?()/~\'%");
            PlayVideoRecV2Activity.startAction(mContext, escapedUrl);
        } else {
            ToastUtil.show(getPresignedUrlRes.codeMsg());
        }
    }

    @Override
    public void getInducEventListForDateRes(GetLockInducEventLogListRes getLockImgEventForDateRes) {
        LogUtil.debug(TAG, "getInducEventListForDateRes", getLockImgEventForDateRes);
        if (getLockImgEventForDateRes.success()) {
            // EMPTY_LOCK_LIST and SHOW_TYPE_MORE are both 2, so an empty page shows the
            // placeholder only for a default or refresh load; during a load-more it goes on to
            // setList, which marks the list as having no more items.
            if (getLockImgEventForDateRes.data.size() == 0 && EMPTY_LOCK_LIST != mShowType) {
                setEmpty(EMPTY_LOCK_LIST, true);
            } else {
                setEmpty(EMPTY_LOCK_LIST, false);
                setList(getLockImgEventForDateRes.data, mShowType);
            }
        } else {
            // On failure, only a default load replaces the list with the error placeholder and the
            // server message; refresh and load-more just stop their spinners and keep the rows
            // already shown.
            switch (mShowType) {
                case SHOW_TYPE_DEFAULT:
                    setEmpty(EMPTY_LOCK_LIST, true, false, getLockImgEventForDateRes.codeMsg());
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

    /**
     * The calendar cannot move past today; the minimum is parsed from the fixed string and is left
     * unset if the parse returns null.
     */
    private void initDate() {
        //以当前日期为选中日期
        String currentTime = DateTimeUtils.formatNow(DateTimeUtils.dateFormat);
        mBinding.textSelected.setText(currentTime);
        //设置可选最大和最小时间,最大为当天(毫秒数)
        mBinding.cVInduction.setMaxDate(System.currentTimeMillis());
        //设置最小时间，最小为2023-11-01
        String minDate = "2023-11-01";
        Date date = DateTimeUtils.parseDate(minDate, DateTimeUtils.dateFormat);
        if (date != null) {
            mBinding.cVInduction.setMinDate(date.getTime());
        }
    }

    private void initProductList() {
        mList = new ArrayList<>();
        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        // Rows use item_induction_list and are rebound from mList; every visible field is set on
        // each bind, so recycled rows never keep another event's text, icon or Play button.
        SimpleAdapter<LockInducEventLogInfo> mCommonAdapter = new SimpleAdapter<LockInducEventLogInfo>(this, mList, R.layout.item_induction_list) {
            // Only the lock body id and the file name go into the request; the reply arrives in
            // getPresignedUrlRes, not here.
            private void requestVideoUrl(String lockBodyId, String filename, View view) {
                GetPresignedUrlPa pa = new GetPresignedUrlPa();
                pa.lockBodyId = lockBodyId;
                pa.filename = filename;
                pa.method = "GET";
                mPresenter.getPresignedUrl(pa);
            }

            @Override
            protected void bindItem(ViewHolder holder, LockInducEventLogInfo data) {
                bindInducEvent(holder, data);
            }

            protected void bindInducEvent(ViewHolder holder, LockInducEventLogInfo lockImgEventLogInfo) {
                // 获取 ViewHolder 中的布局对象（MarginLayoutParams）
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                // 将参数设置回 ViewHolder 中的布局对象
                holder.getConvertView().setLayoutParams(params);

                String lockBodyId = lockImgEventLogInfo.getLockBodyId();
                String imgFile = lockImgEventLogInfo.getImgFile();
                String videoFile = lockImgEventLogInfo.getVideoFile();
                ImageView ivInductionIcon = holder.getView(R.id.iv_induction_icon);
                Button btnPlay = holder.getView(R.id.btn_play);
                int inducType = lockImgEventLogInfo.getInducType();
                // Rows without an image file get a type-specific icon, with the generic one for
                // any other type, and a Play button bound to this row's video file.
                if (HexUtils.isEmpty(imgFile)) {
                    int resId = R.mipmap.icon_induction;
                    if (inducType == InductionEventTypeEnum.EVENT_TYPE_RADAR_RECORD.getCode()) {
                        resId = R.mipmap.icon_induction_radar;
                    } else if (inducType == InductionEventTypeEnum.EVENT_TYPE_STRANGER_RECORD.getCode()) {
                        resId = R.mipmap.icon_induction_strange;
                    } else if (inducType == InductionEventTypeEnum.EVENT_TYPE_DOORBELL_RECORD.getCode()) {
                        resId = R.mipmap.icon_induction_bell;
                    }
                    ivInductionIcon.setImageResource(resId);
                    btnPlay.setVisibility(View.VISIBLE);
                    btnPlay.setOnClickListener(view -> requestVideoUrl(lockBodyId, videoFile, view));
                } else { // a picture: a recycled row must not keep another event's Play
                    ivInductionIcon.setImageResource(R.mipmap.icon_induction);
                    btnPlay.setVisibility(View.GONE);
                }

                TextView tvInductype = holder.getView(R.id.tv_inducType);
                String inducTypeName = InductionEventTypeEnum.getDescription(inducType);
                // Types the enum has no description for are shown with the generic label.
                tvInductype.setText(inducTypeName == null ? "事件录像" : inducTypeName);

                TextView tvLockid = holder.getView(R.id.tv_lock_id);
                tvLockid.setText(lockBodyId);

                TextView tvImgTimeStamp = holder.getView(R.id.tv_imgTimeStamp);
                String time = DateTimeUtils.formatDate(lockImgEventLogInfo.getCreateTime(), DateTimeUtils.timeFormat);
                tvImgTimeStamp.setText(time);
            }
        };
        mBinding.rcv.setAdapter(mCommonAdapter);
        // The 1000 ms delay keeps the pull-to-refresh indicator up before the reload starts; the
        // reload queries the date currently shown.
        mBinding.rcv.setOnRefreshListener(() -> new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000));
        mBinding.rcv.setOnLoadListener(pageIndex -> {

        });
    }

    private void refresh(int type) {
        mShowType = type;
        // Clearing no-more first lets a new date's results be paged again after an earlier short
        // page.
        mBinding.rcv.setNoMore(false);
        String selectedString = mBinding.textSelected.getText().toString();
        // The selected day is widened from its first second to its last, e.g. text T becomes T
        // 00:00:00 and T 23:59:59, and both are converted to epoch milliseconds.
        Date selectedStartDate = DateTimeUtils.parseDate(selectedString + " 00:00:00", DateTimeUtils.dateTimeFormat);
        Date selectedEndDate = DateTimeUtils.parseDate(selectedString + " 23:59:59", DateTimeUtils.dateTimeFormat);
        // A date text that fails to parse stops here with a toast and sends no request.
        if (selectedStartDate == null || selectedEndDate == null) {
            ToastUtil.showMessage("时间格式不对");
            return;
        }
        long imgTimeStampStart = selectedStartDate.getTime();
        long imgTimeStampEnd = selectedEndDate.getTime();

        GetLockInducEventLogListPa getLockImgEventForDatePa = new GetLockInducEventLogListPa();
        getLockImgEventForDatePa.lockId = this.mLockId;
        getLockImgEventForDatePa.imgTimeStampStart = imgTimeStampStart;
        getLockImgEventForDatePa.imgTimeStampEnd = imgTimeStampEnd;
        mPresenter.getInducEventListForDate(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(getLockImgEventForDatePa)));
    }

    private void setClickEvent() {
        mBinding.autoRlCalendarSelect.setOnClickListener(v -> {
            // Opening the overlay always resets the calendar to today and seeds textSelected with
            // today in the same year-month-day order the date listener uses, so Confirm without
            // touching the calendar still has a value.
            mBinding.cVInduction.setDate(System.currentTimeMillis());
            mBinding.autoRlCVInduction.setVisibility(View.VISIBLE);
            // 年-月-日
            textSelected = (Integer.parseInt(DataUtils.timeInMillsTrasToDate(2)) + "-" + Integer.parseInt(DataUtils.timeInMillsTrasToDate(3)) + "-" + Integer.parseInt(DataUtils.timeInMillsTrasToDate(0)));
        });
        mBinding.cVInduction.setOnDateChangeListener((view, year, month, day) -> {
            LogUtil.debug(TAG, "setOnDateChangeListener", year, month, day);
            // The calendar's month is zero-based, hence the +1: a picked month value of 2 is
            // written as 3.
            textSelected = year + "-" + (month + 1) + "-" + day;
        });
        mBinding.btConfirm.setOnClickListener(v -> {
            mBinding.textSelected.setText(textSelected);
            mBinding.autoRlCVInduction.setVisibility(View.GONE);
            // Confirm copies the pending date into the visible text first, because refresh reads
            // the text, not textSelected.
            refresh(SHOW_TYPE_DEFAULT);
        });
        mBinding.btCancel.setOnClickListener(v -> mBinding.autoRlCVInduction.setVisibility(View.GONE));
        // Tapping the placeholder retries the query for the date shown.
        mBinding.emptyAutoRl.setOnClickListener(v -> {
            refresh(SHOW_TYPE_DEFAULT);
        });
    }

    /**
     * 空view占位并改变样式
     **/
    private void setEmpty(int type, boolean empty) {
        // Shorthand for the non-error case: empty true shows the no-data text, false shows the
        // list.
        setEmpty(type, false, empty, null);
    }

    /**
     * 空view占位并改变样式
     **/
    private void setEmpty(int type, boolean isError, boolean empty, String showMsg) {
        // Only EMPTY_LOCK_LIST is handled; any other type changes nothing.
        if (type == EMPTY_LOCK_LIST) {
            mBinding.rcv.setVisibility(View.VISIBLE);
            if (!isError && !empty) {
                mBinding.emptyAutoRl.setVisibility(View.GONE);
                mBinding.rcv.setVisibility(View.VISIBLE);
            } else {
                // The placeholder and the list never show together: whenever one is shown the
                // other is hidden.
                mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
                mBinding.rcv.setVisibility(View.GONE);

                mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);
                if (isError) {//无网络或数据加载失败
                    mBinding.tvEmptyErrorMsg.setText(showMsg);
                } else {//无数据
                    mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
                }
            }
        }
    }

    /**
     * Default and refresh loads replace the contents; load-more appends to them.
     */
    private void setList(List<LockInducEventLogInfo> list, int showType) {
        switch (showType) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mList.clear();
                mList.addAll(list);
                mBinding.rcv.refreshComplete();
                // A page of fewer than 10 rows is taken as the last one, e.g. 7 rows set no-more,
                // while exactly 10 leave more loadable.
                mBinding.rcv.setNoMore(list.size() < 10);
                break;
            case SHOW_TYPE_MORE:
                // An empty extra page just ends paging without touching the list.
                if (list.size() == 0) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mList.addAll(list);
                    mBinding.rcv.loadMoreComplete(list.size());
                    mBinding.rcv.setNoMore(list.size() < 10);
                }
                break;
        }
    }

    /**
     * Picks a date from a year-and-month dialog, writes the returned string into the date text and
     * reloads; that string has to match the format refresh parses.
     */
    private void showDateDialog() {
        int year = Integer.parseInt(DataUtils.timeInMillsTrasToDate(2));
        int month = Integer.parseInt(DataUtils.timeInMillsTrasToDate(3));
        new SelectDateDialog().builder(this, year, month).setListener(data -> {
            mBinding.textSelected.setText(data);
            refresh(SHOW_TYPE_DEFAULT);
        }).show();
    }

    /**
     * Passes the lock id under the same key initView reads it back from.
     */
    public static void startAction(Context context, Long mLockId) {
        Intent intent = new Intent(context, LockInductionActivity.class);
        intent.putExtra(EXTRAS_LOCK_ID, mLockId);
        context.startActivity(intent);
    }
}
