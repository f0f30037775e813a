/*
 * Shows one shared user of a lock and edits that user's access from the list item passed in the
 * launch intent. The screen shows either a forever layout or a timed layout with date range, daily
 * time window and weekdays. Delete, set-forever and nickname actions send JSON bodies through the
 * presenter, and the presenter callbacks update the UI and isNeedRefresh. Timed rules are edited
 * on LockShareUserEffectivenessActivity, which returns five int extras that are written back into
 * the item before the layout is redrawn. A forbidden response clears the activity stack and opens
 * login.
 */
package com.alneren.ailockphone.ui.lockShareUserDetail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.google.gson.Gson;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.DelLockShareUserDetailPa;
import com.alneren.ailockphone.api.bean.EditLockShareUserNickNamePa;
import com.alneren.ailockphone.api.bean.LockShareUserListItemInfo;
import com.alneren.ailockphone.api.bean.SetLockShareUserLimitForeverlPa;
import com.alneren.ailockphone.databinding.ActivityLockShareUserDetailBinding;
import com.alneren.ailockphone.ui.lockShareUserDetail.contract.LockShareUserDetailContract;
import com.alneren.ailockphone.ui.lockShareUserDetail.model.LockShareUserDetailModel;
import com.alneren.ailockphone.ui.lockShareUserDetail.presenter.LockShareUserDetailPresenter;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.activity.LockShareUserEffectivenessActivity;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import toast.ToastUtil;

import java.text.MessageFormat;

import app.util.DateTimeUtils;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import logging.LogUtil;

public class LockShareUserDetailActivity extends BaseActivity<LockShareUserDetailPresenter,
        LockShareUserDetailModel, ActivityLockShareUserDetailBinding> implements LockShareUserDetailContract.View {
    private static final String TAG = LockShareUserDetailActivity.class.getName();
    // 锁体编号
    private static final String EXTRAS_NAME_LOCK_BODY_ID = "EXTRAS_NAME_LOCK_BODY_ID";
    // 锁体
    private static final String EXTRAS_NAME_LOCK_SHARE_USER = "EXTRAS_NAME_LOCK_SHARE_USER";
    /**
     * 锁共享用户有效性界面
     */
    public static final int REQUEST_CODE_LOCK_USER_EFFECTIVENESS = 1001;
    /**
     * Extra keys read from the effectiveness screen's result in onActivityResult. Each holds an
     * int: the date range start and end, the weekday rule, and the daily time window start and
     * end.
     */
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_START = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_START";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_END = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_END";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_START = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_START";
    public static final String RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_END = "RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_END";

    /**
     * 用户
     */
    private LockShareUserListItemInfo mLockShareUserListItemInfo;
    /**
     * Copied from the item's memberId and sent as the target member in delete, set-forever and
     * nickname requests.
     */
    private Long mLockUserId;
    private String mLockBodyId;
    /**
     * Holds the nickname that was sent, so the label shows it only after the server confirms the
     * change.
     */
    private String mLockUserNickName;
    /**
     * Chooses the set-time button's behaviour. It is true when the forever layout is shown, and
     * re-evaluated from the rule whenever the timed layout is rebuilt.
     */
    private boolean mIsForever;

    /*是否刷新*/
    boolean isNeedRefresh;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected ActivityLockShareUserDetailBinding getViewBinding() {
        return ActivityLockShareUserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setTitleText("分享用户详情");
        mBinding.ntb.setIvRight0Visibility(true);
        mBinding.ntb.setIvRight0ImageResource(R.mipmap.btn_delete);
        // The delete icon shows a non-cancelable progress dialog, then posts lock body id and
        // member id. The result arrives in delVockShareUserRes.
        mBinding.ntb.setOnIvRight0ClickListener(view -> {
            startProgressDialog("Waiting", false);
            DelLockShareUserDetailPa pa = new DelLockShareUserDetailPa();
            pa.lockBodyId = mLockBodyId;
            pa.targetMemberId = mLockUserId;
            mPresenter.delLockShareUser(RequestBody.create(MediaType.parse("application/json;"),
                    new Gson().toJson(pa)));
        });
        setOnClickListener();
        Intent intent = getIntent();
        mLockBodyId = intent.getStringExtra(EXTRAS_NAME_LOCK_BODY_ID);
        // Without the item the screen shows a toast and returns before any member field is read.
        // The listeners set just above stay in place.
        mLockShareUserListItemInfo = (LockShareUserListItemInfo) intent.getSerializableExtra(EXTRAS_NAME_LOCK_SHARE_USER);
        if (mLockShareUserListItemInfo == null) {
            ToastUtil.show("用户信息为空");
            return;
        }
        mLockUserId = mLockShareUserListItemInfo.getMemberId();
        mBinding.tvLockerNickName.setText(mLockShareUserListItemInfo.getMemberName());
        mBinding.tvUserType.setText("");
        mBinding.tvAuthority.setText("");

        initLockShareUserDetail();

        // Starts false; only the presenter result callbacks and a returned time rule set it later.
        isNeedRefresh = false;
    }

    private void initLockShareUserDetail() {
        // Recomputes the mode from the item's current rule, so a rule returned by the
        // effectiveness screen can switch the layout either way.
        mIsForever = Operation.Response.UserTimLmt.isForever(mLockShareUserListItemInfo.getTimelimitRule());
        if (!mIsForever) {
            mBinding.tvEffectiveness.setText("时效");
            mBinding.btToSet.setText("修改时效");
            mBinding.btToSetForever.setVisibility(View.VISIBLE);
            String timelimitRuleStr = Operation.Response.UserTimLmt.timelimitRule(mLockShareUserListItemInfo.getTimelimitRule());
            String weekdays = "";
            // Walks positions 7 down to 1 so weekdays come out Monday first. Example: if only
            // positions 7 and 1 are '1', i=7 gives "一", i=6..2 add nothing, and i=1 adds "、日",
            // giving "一、日".
            for (int i = 7; i >= 1; i--) {
                // Reads single characters at positions 1 to 7, so the string must be at least 8
                // long. Position 0 is never read.
                String timelimitRuleStrItem = timelimitRuleStr.substring(i, i + 1);
                // Each character must be a digit. Anything else makes parseInt throw, and any
                // value other than 1 counts as a disabled day.
                boolean timelimitRuleItemEnable = Integer.parseInt(timelimitRuleStrItem) == 1;
                String weekday = getWeekday(i, timelimitRuleItemEnable);
                //把自己拼接的字符串放到结尾去拼：
                if (HexUtils.isEmpty(weekdays)) {
                    weekdays += weekday;
                } else {
                    weekdays += HexUtils.isEmpty(weekday) ? "" : ("、" + weekday);
                }
            }
            mBinding.tvWeek.setText(weekdays);
            mBinding.autoRlEffectivenessDay.setVisibility(View.VISIBLE);
            mBinding.autoRlEffectivenessRepeat.setVisibility(View.VISIBLE);
            // Begin and end are treated as seconds and shown with the date-time format. The repeat
            // start and end below use the time-only format, joined as "start-end".
            mBinding.tvDayStart.setText(Operation.Response.UserTimLmt.secToDateStr(mLockShareUserListItemInfo.getTimelmtBegin(), DateTimeUtils.dateTimeFormat));
            mBinding.tvDayEnd.setText(Operation.Response.UserTimLmt.secToDateStr(mLockShareUserListItemInfo.getTimelmtEnd(), DateTimeUtils.dateTimeFormat));
            mBinding.tvTime.setText(MessageFormat.format("{0}-{1}", Operation.Response.UserTimLmt.secToDateStr(mLockShareUserListItemInfo.getTimelmtRepStart(), DateTimeUtils.timeFormat), Operation.Response.UserTimLmt.secToDateStr(mLockShareUserListItemInfo.getTimelmtRepEnd(), DateTimeUtils.timeFormat)));
        } else {
            showLockShareUserDetailForForever();
        }
    }

    /**
     * Maps positions 1..7 to 日, 六, 五, 四, 三, 二, 一. A disabled day or any other index returns an
     * empty string, which the caller skips.
     */
    private String getWeekday(int i, boolean timelimitRuleItemEnable) {
        String weekday = "";
        switch (i) {
            case 1:
                weekday = timelimitRuleItemEnable ? "日" : "";
                break;
            case 2:
                weekday = timelimitRuleItemEnable ? "六" : "";
                break;
            case 3:
                weekday = timelimitRuleItemEnable ? "五" : "";
                break;
            case 4:
                weekday = timelimitRuleItemEnable ? "四" : "";
                break;
            case 5:
                weekday = timelimitRuleItemEnable ? "三" : "";
                break;
            case 6:
                weekday = timelimitRuleItemEnable ? "二" : "";
                break;
            case 7:
                weekday = timelimitRuleItemEnable ? "一" : "";
                break;
        }
        return weekday;
    }

    private void showLockShareUserDetailForForever() {
        // Sets the flag as well as the layout, so this also works when called after a successful
        // set-forever request.
        mIsForever = true;
        mBinding.tvEffectiveness.setText("永久");
        mBinding.btToSet.setText("设置时效");
        mBinding.btToSetForever.setVisibility(View.GONE);
        mBinding.autoRlEffectivenessDay.setVisibility(View.GONE);
        mBinding.autoRlEffectivenessRepeat.setVisibility(View.GONE);
        mBinding.tvWeek.setText("");
        mBinding.tvDayStart.setText("");
        mBinding.tvDayEnd.setText("");
        mBinding.tvTime.setText("");
    }

    /**
     * UI绑定点击事件  mIsForever
     */
    private void setOnClickListener() {
        //点击设为永久
        mBinding.btToSetForever.setOnClickListener(view -> {
            SetLockShareUserLimitForeverlPa pa = new SetLockShareUserLimitForeverlPa();
            pa.lockBodyId = mLockBodyId;
            pa.memberId = mLockUserId;
            // Set forever posts rule 0 with lock body and member ids. The UI only switches to the
            // forever layout once setLockUserForeverRes reports success.
            pa.timelimitRule = 0;
            mPresenter.setLockShareUserForever(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(pa)));
        });

        //设置时效
        mBinding.btToSet.setOnClickListener(view -> {
            // The defaults are written into the item itself before launch, so the effectiveness
            // screen opens on today with the full day as both the date range and the repeat
            // window.
            if (mIsForever) {
                //如果是永久，先生成当天、星期全选的默认数据
                mLockShareUserListItemInfo.setTimelimitRule(HexUtils.binaryToInt("11111111"));
                // getTime() milliseconds are divided by 1000 and narrowed to int seconds, the unit
                // the item's time fields are displayed from.
                mLockShareUserListItemInfo.setTimelmtBegin((int) (DateTimeUtils.startOfDay(DateTimeUtils.now()).getTime() / 1000));
                mLockShareUserListItemInfo.setTimelmtEnd((int) (DateTimeUtils.endOfDay(DateTimeUtils.now()).getTime() / 1000));
                mLockShareUserListItemInfo.setTimelmtRepStart((int) (DateTimeUtils.startOfDay(DateTimeUtils.now()).getTime() / 1000));
                mLockShareUserListItemInfo.setTimelmtRepEnd((int) (DateTimeUtils.endOfDay(DateTimeUtils.now()).getTime() / 1000));
            }
            showLockUserEffectivenessActivity(mLockShareUserListItemInfo);
        });

        //编辑昵称
        mBinding.btEdit.setOnClickListener(v -> InputDialog.show("编辑昵称", "请输入昵称", getString(R.string.confirm), getString(R.string.cancel))
                .setInputText(mBinding.tvLockerNickName.getText().toString().trim())
                .setOkButton((dialog, dialogView, input) -> {
                    // A blank input is replaced with the fixed name "LockUserNickName" before the
                    // request is built.
                    mLockUserNickName = HexUtils.isBlank(input) ? "LockUserNickName" : input;//默认
                    EditLockShareUserNickNamePa killFoodSetKeyNamePa = new EditLockShareUserNickNamePa();
                    killFoodSetKeyNamePa.lockBodyId = mLockBodyId;
                    killFoodSetKeyNamePa.memberId = mLockUserId;
                    killFoodSetKeyNamePa.memberName = mLockUserNickName;
                    // The label is not changed here; setLockShareUserNickNameRes applies
                    // mLockUserNickName only on success.
                    mPresenter.setLockShareUserNickName(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(killFoodSetKeyNamePa)));
                    return false;
                }).setCancelable(true));
    }

    /**
     * 用户时效性
     *
     * @param lockShareUserListItemInfo 用户
     */
    private void showLockUserEffectivenessActivity(LockShareUserListItemInfo lockShareUserListItemInfo) {
        Bundle bundle = new Bundle();
        // These keys are written as literals, so they must match the names the effectiveness
        // screen reads.
        bundle.putString("EXTRAS_NAME_LOCK_BODY_ID", mLockBodyId);
        bundle.putSerializable("EXTRAS_NAME_LOCK_BLE_READ_USER_INFO", lockShareUserListItemInfo);
        // The answer comes back to onActivityResult under REQUEST_CODE_LOCK_USER_EFFECTIVENESS.
        startActivityForResult(LockShareUserEffectivenessActivity.class, bundle, REQUEST_CODE_LOCK_USER_EFFECTIVENESS);
    }

    /**
     * Entry point: packs the lock body id and the serializable user item under the keys initView
     * reads.
     */
    public static void startAction(Context mContext, String lockBodyId, LockShareUserListItemInfo lockShareUserListItemInfo) {
        Intent intent = new Intent(mContext, LockShareUserDetailActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_BODY_ID, lockBodyId);
        intent.putExtra(EXTRAS_NAME_LOCK_SHARE_USER, lockShareUserListItemInfo);
        mContext.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the effectiveness request is handled. Any other result leaves
        // the item and the layout unchanged.
        if (requestCode == REQUEST_CODE_LOCK_USER_EFFECTIVENESS && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 for a missing key, so an absent value becomes 0 in the
                // item.
                int daytimeStart = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_START);
                int daytimeEnd = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_END);
                int weekdays = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS);
                int timeStart = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_START);
                int timeEnd = extras.getInt(RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_END);
                mLockShareUserListItemInfo.setTimelmtBegin(daytimeStart);
                mLockShareUserListItemInfo.setTimelmtEnd(daytimeEnd);
                mLockShareUserListItemInfo.setTimelmtRepStart(timeStart);
                mLockShareUserListItemInfo.setTimelmtRepEnd(timeEnd);
                mLockShareUserListItemInfo.setTimelimitRule(weekdays);
                // Rebuilds the layout from the updated item. A rule that isForever accepts
                // switches back to the forever view.
                initLockShareUserDetail();
                // 更新状态
                isNeedRefresh = true;
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String msg) {
        // Every activity is finished before login opens, so the user cannot navigate back into
        // screens that need a valid session.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(LockShareUserDetailActivity.this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void setLockShareUserNickNameRes(BaseEntity.BaseResBean res) {
        LogUtil.debug(TAG, "昵称 编辑结果 setLockShareUserNickNameRes", res);
        ToastUtil.show(res.codeMsg());
        // The flag follows the latest request's outcome, so a failed request after a successful
        // one resets it to false.
        isNeedRefresh = res.success();
        if (res.success()) {
            mBinding.tvLockerNickName.setText(mLockUserNickName);
        }
    }

    @Override
    public void delLockShareUserRes(BaseEntity.BaseResBean res) {
        ToastUtil.show(res.codeMsg());
        // Only a successful delete closes the screen, through closeShowViewEvent.
        isNeedRefresh = res.success();
        if (res.success()) {
            closeShowViewEvent();
        }
    }

    @Override
    public void setLockUserForeverRes(BaseEntity.BaseResBean res) {
        ToastUtil.show(res.codeMsg());
        isNeedRefresh = res.success();
        if (res.success()) {
            // Switches to the forever layout and sets mIsForever, so the next set-time click fills
            // in today's defaults.
            showLockShareUserDetailForForever();
        }
    }

    private void closeShowViewEvent() {
        // Reuses the launch intent as the result, so the original extras travel back with the
        // refresh flag. After a successful delete the flag is true.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("RESULT_CODE_DATA_NEED_REFRESH", isNeedRefresh);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
