/*
 * Screen for editing when a shared lock user may open the lock: an absolute start and end
 * date-time, a set of repeat weekdays, and a daily time window. initView fills the date, time and
 * weekday widgets from the LockShareUserListItemInfo passed in the launch intent. The pickers and
 * checkboxes change only the widgets and the selectedWeek map. The save button reads them back
 * into second counts and a weekday rule, then sends them as JSON through the presenter. When the
 * presenter reports success in setLockUserEffectivenessRes, the values go back on the intent as an
 * OK result and the screen finishes.
 */
package com.alneren.ailockphone.ui.lockShareUserEffectiveness.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.google.gson.Gson;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.api.bean.LockShareUserListItemInfo;
import com.alneren.ailockphone.api.bean.SetLockShareUserLimitPa;
import com.alneren.ailockphone.databinding.ActivityLockUserEffectivenessBinding;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.contract.LockShareUserEffectivenessContract;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.model.LockShareUserEffectivenessModel;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.presenter.LockShareUserEffectivenessPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import toast.ToastUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.DateTimeUtils;
import app.util.HexUtils;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 设置分享用户时效页
 */
public class LockShareUserEffectivenessActivity extends BaseActivity<LockShareUserEffectivenessPresenter, LockShareUserEffectivenessModel, ActivityLockUserEffectivenessBinding>
        implements LockShareUserEffectivenessContract.View {
    /**
     * Intent extra keys that startAction writes and initView reads back.
     */
    public static final String EXTRAS_NAME_LOCK_BLE_READ_USER_INFO = "EXTRAS_NAME_LOCK_BLE_READ_USER_INFO";
    public static final String EXTRAS_NAME_LOCK_BODY_ID = "EXTRAS_NAME_LOCK_BODY_ID";
    private static final String TAG = LockShareUserEffectivenessActivity.class.getName();

    /**
     * Weekday flags keyed 1 to 7: key 1 is Sunday, 2 Saturday, and so on down to 7 for Monday. The
     * checkbox listeners and initView both use this reversed order. The save handler walks the
     * keys in the same order to build the rule string.
     */
    private Map<Integer, Boolean> selectedWeek;
    /**
     * Weekday labels joined with "、" by the save handler, built from getWeekday for each checked
     * key.
     */
    private String mWeekdays;
    /**
     * Values computed on save, sent to the server, and copied into the result bundle by
     * closeShowViewEvent.
     */
    private int mTimelimitRule;
    private int mTimelmtBegin;
    private int mTimelmtEnd;
    private int mTimelmtRepStart;
    private int mTimelmtRepEnd;
    private LockShareUserListItemInfo mBleReadUserInfo;
    /**
     * Captured once when the activity is created. It only seeds each picker's initial year, month,
     * day, hour and minute, so pickers open at that moment rather than at the value shown.
     */
    final private Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
    private String mLockBodyId;

    private void closeShowViewEvent() {
        // Reuses the launching intent as the result carrier, so the original extras travel back
        // together with the five result ints.
        Intent resultIntent = getIntent();
        Bundle resultData = new Bundle();
        resultData.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS", mTimelimitRule);
        resultData.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_START", mTimelmtBegin);
        resultData.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIME_END", mTimelmtEnd);
        resultData.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_START", mTimelmtRepStart);
        resultData.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIME_END", mTimelmtRepEnd);
        resultIntent.putExtras(resultData);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void showLoading(String s) {
    }

    @Override
    public void forbidden(String SessionTimeout) {
        // A forbidden response clears the whole activity stack before opening login, so the user
        // cannot navigate back into screens that needed the old session.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(LockShareUserEffectivenessActivity.this);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String s) {
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; mPresenter.setLockShareUserTimeLimit in
        // the save handler relies on this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected ActivityLockUserEffectivenessBinding getViewBinding() {
        return ActivityLockUserEffectivenessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText("设置时效");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> {
            finish();
        });
        // Listeners are attached before the checkboxes are set below. Each setChecked call
        // therefore also fires a listener that writes the same value back into selectedWeek.
        setOnClickListener();
        setOnCheckedChangeListener();

        Intent intent = getIntent();

        // 分享用户信息
        mBleReadUserInfo = (LockShareUserListItemInfo) intent.getSerializableExtra(EXTRAS_NAME_LOCK_BLE_READ_USER_INFO);
        mLockBodyId = intent.getStringExtra(EXTRAS_NAME_LOCK_BODY_ID);

        // The formatted string is split on a space into a date part and a time part. A result with
        // no space would make index 1 throw ArrayIndexOutOfBoundsException.
        String timelmtBeginStrs = Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtBegin(), DateTimeUtils.dateTimeFormat);
        String[] timelmtBeginStrArr = timelmtBeginStrs.split(" ");
        mBinding.tvDayStart.setText(timelmtBeginStrArr[0]);
        mBinding.tvDayTimeStart.setText(timelmtBeginStrArr[1]);

        String timelmtEndStrs = Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtEnd(), DateTimeUtils.dateTimeFormat);
        String[] timelmtEndStrArr = timelmtEndStrs.split(" ");
        mBinding.tvDayEnd.setText(timelmtEndStrArr[0]);
        mBinding.tvDayTimeEnd.setText(timelmtEndStrArr[1]);

        // 初始化重复日期界面
        String timelimitRuleStr = Operation.Response.UserTimLmt.timelimitRule(mBleReadUserInfo.getTimelimitRule());
        selectedWeek = new HashMap<>();
        for (int i = 1; i < timelimitRuleStr.length(); i++) {
            selectedWeek.put(i, timelimitRuleStr.charAt(i) == '1');
        }
        // Iterates by map size, so a rule string shorter than eight characters leaves the
        // higher-keyed checkboxes at their layout defaults.
        for (int i = 1; i <= selectedWeek.size(); i++) {
            boolean isChecked = Boolean.TRUE.equals(selectedWeek.get(i));
            switch (i) {
                case 7:
                    mBinding.cbWeekMonday.setChecked(isChecked);
                    break;
                case 6:
                    mBinding.cbWeekTuesday.setChecked(isChecked);
                    break;
                case 5:
                    mBinding.cbWeekWednesday.setChecked(isChecked);
                    break;
                case 4:
                    mBinding.cbWeekThursday.setChecked(isChecked);
                    break;
                case 3:
                    mBinding.cbWeekFriday.setChecked(isChecked);
                    break;
                case 2:
                    mBinding.cbWeekSaturday.setChecked(isChecked);
                    break;
                case 1:
                    mBinding.cbWeekSunday.setChecked(isChecked);
                    break;
            }
        }

        // The daily window is shown as time only, using timeFormat instead of the date-time split
        // above.
        mBinding.tvTimeStart.setText(Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtRepStart(), DateTimeUtils.timeFormat));
        mBinding.tvTimeEnd.setText(Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtRepEnd(), DateTimeUtils.timeFormat));
    }

    // 设置点击监听
    private void setOnClickListener() {
        // 设置效期点击事件
        mBinding.btSetting.setOnClickListener(v -> {
            // 拼接 timelimitRule 字符串
            StringBuilder timelimitRuleStr = new StringBuilder("1");
            int entryCount = selectedWeek.size();
            for (int i = 1; i <= entryCount; i++) {
                boolean isChecked = Boolean.TRUE.equals(selectedWeek.get(i));
                if (isChecked) {
                    timelimitRuleStr.append(1);
                    if (HexUtils.isEmpty(mWeekdays)) {
                        mWeekdays = this.getWeekday(i) + "";
                    } else {
                        mWeekdays += "、" + this.getWeekday(i);
                    }
                } else {
                    timelimitRuleStr.append(0);
                }
            }
            String timelimitBegin = mBinding.tvDayStart.getText().toString() + " " + mBinding.tvDayTimeStart.getText().toString();
            String timelimitEnd = mBinding.tvDayEnd.getText().toString() + " " + mBinding.tvDayTimeEnd.getText().toString();

            // Date-time texts are parsed and turned from milliseconds to whole seconds, then
            // narrowed to int.
            mTimelmtBegin = (int) (DateTimeUtils.parseDateTime(timelimitBegin).getTime() / 1000);
            mTimelmtEnd = (int) (DateTimeUtils.parseDateTime(timelimitEnd).getTime() / 1000);
            // The string goes through HexUtils.binaryToInt, and that int is what the request
            // sends.
            mTimelimitRule = HexUtils.binaryToInt(timelimitRuleStr.toString());
            // The daily window times are anchored to today's date before parsing, so the stored
            // seconds include the current day, not only the time of day.
            mTimelmtRepStart = (int) (DateTimeUtils.
                    parseDateTime(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeStart.getText().toString()).getTime() / 1000);
            mTimelmtRepEnd = (int) (DateTimeUtils.
                    parseDateTime(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeEnd.getText().toString()).getTime() / 1000);
            // The progress dialog stays up until setLockUserEffectivenessRes calls
            // stopProgressDialog.
            startProgressDialog("Waiting", false);
            SetLockShareUserLimitPa paEntity = new SetLockShareUserLimitPa();
            paEntity.lockBodyId = mLockBodyId;
            paEntity.memberId = mBleReadUserInfo.getMemberId();
            paEntity.timelimitRule = mTimelimitRule;
            paEntity.timelmtRepStart = mTimelmtRepStart;
            paEntity.timelmtRepEnd = mTimelmtRepEnd;
            paEntity.timelmtBegin = mTimelmtBegin;
            paEntity.timelmtEnd = mTimelmtEnd;
            // The request body is the Gson JSON of paEntity. The presenter's result arrives in
            // setLockUserEffectivenessRes.
            mPresenter.setLockShareUserTimeLimit(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(paEntity)));
        });

        // 选择起始日期
        mBinding.autoRlDayStartContent.setOnClickListener(v -> {
            // Both date rows share this helper. isStart picks which side of the range the new date
            // replaces during validation, and the TextView is the one updated on success.
            showDatePickerDialog(LockShareUserEffectivenessActivity.this, 1, true, mBinding.tvDayStart, mCalendar);
        });
        // 选择结束日期
        mBinding.autoRlDayEndContent.setOnClickListener(v -> {
            showDatePickerDialog(LockShareUserEffectivenessActivity.this, 1, false, mBinding.tvDayEnd, mCalendar);
        });
        // 选择起始时间
        mBinding.autoRlDayTimeStartContent.setOnClickListener(v -> {
            showTimePickerDialog(LockShareUserEffectivenessActivity.this, 1, true, mBinding.tvDayTimeStart, mCalendar);
        });
        // 选择结束时间
        mBinding.autoRlDayTimeEndContent.setOnClickListener(v -> {
            showTimePickerDialog(LockShareUserEffectivenessActivity.this, 1, false, mBinding.tvDayTimeEnd, mCalendar);
        });

        // 选择起始时间（每天）
        mBinding.autoRlTimeStart.setOnClickListener(v -> {
            showTimePickerDialogForRepeat(LockShareUserEffectivenessActivity.this, 1, true, mBinding.tvTimeStart, mCalendar);
        });
        // 选择结束时间（每天）
        mBinding.autoRlTimeEnd.setOnClickListener(v -> {
            showTimePickerDialogForRepeat(LockShareUserEffectivenessActivity.this, 1, false, mBinding.tvTimeEnd, mCalendar);
        });
    }

    /**
     * The pick is validated before it is shown. The new date replaces one side of the full start
     * or end date-time built from the current field texts. A compareDateTimes result below 2 shows
     * a toast, and the field keeps its old value.
     */
    private void showDatePickerDialog(Activity activity, int themeResId, final boolean isStart, final TextView tvDate, Calendar calendar) {
        // 直接创建一个 DatePickerDialog 对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,
                // 绑定监听器(How the parent is notified that the date is set.)
                (DatePickerDialog.OnDateSetListener) (view, year, month, dayOfMonth) -> {
                    // The picker's month is zero-based, so 1 is added before padding.
                    String pickerMonth = HexUtils.padString(String.valueOf(month + 1), "0", 2, true);
                    String pickerDay = HexUtils.padString(String.valueOf(dayOfMonth), "0", 2, true);
                    String date = year + "-" + pickerMonth + "-" + pickerDay;
                    String startTimelimit;
                    String endTimelimit;
                    // 开始时间
                    if (isStart) {
                        startTimelimit = date + " " + mBinding.tvDayTimeStart.getText().toString();
                        endTimelimit = mBinding.tvDayEnd.getText().toString() + " " + mBinding.tvDayTimeEnd.getText().toString();
                    } else {
                        startTimelimit = mBinding.tvDayStart.getText().toString() + " " + mBinding.tvDayTimeStart.getText().toString();
                        endTimelimit = date + " " + mBinding.tvDayTimeEnd.getText().toString();
                    }
                    // Any result under 2 counts as an invalid order, so only a result of 2 or more
                    // lets the new value through.
                    if(DateTimeUtils.compareDateTimes(startTimelimit, endTimelimit) < 2) {
                        ToastUtil.show("开始日期必须小于结束日期");
                        return;
                    }
                    tvDate.setText(date);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Works like showDatePickerDialog, but the picked hour and minute, with seconds fixed at
     * ":00", replace the time part of the start or end date-time. Both date fields stay as they
     * are.
     */
    private void showTimePickerDialog(Activity activity, int themeResId, final boolean isStart, final TextView tvDate, Calendar calendar) {
        // 直接创建一个 TimePickerDialog 对话框实例，并将它显示出来
        new TimePickerDialog(activity, themeResId,
                // 绑定监听器(How the parent is notified that the time is set.)
                (TimePickerDialog.OnTimeSetListener) (view, hour, minute) -> {
                    String pickerHour = HexUtils.padString(String.valueOf(hour), "0", 2, true);
                    String pickerMinute = HexUtils.padString(String.valueOf(minute), "0", 2, true);
                    String date = pickerHour + ":" + pickerMinute + ":00";
                    String startTimelimit;
                    String endTimelimit;
                    // 开始时间
                    if (isStart) {
                        startTimelimit = mBinding.tvDayStart.getText().toString() + " " + date;
                        endTimelimit = mBinding.tvDayEnd.getText().toString() + " " + mBinding.tvDayTimeEnd.getText().toString();
                    } else {
                        startTimelimit = mBinding.tvDayStart.getText().toString() + " " + mBinding.tvDayTimeStart.getText().toString();
                        endTimelimit = mBinding.tvDayEnd.getText().toString() + " " + date;
                    }
                    if(DateTimeUtils.compareDateTimes(startTimelimit, endTimelimit) < 2) {
                        ToastUtil.show("开始时间必须小于结束时间");
                        return;
                    }
                    tvDate.setText(date);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Validates the daily window on its own, not the absolute range. Both ends are prefixed with
     * today's date, so only times of day are compared, and an end time at or before the start is
     * rejected.
     */
    private void showTimePickerDialogForRepeat(Activity activity, int themeResId, final boolean isStart, final TextView tvDate, Calendar calendar) {
        // 直接创建一个 TimePickerDialog 对话框实例，并将它显示出来
        new TimePickerDialog(activity, themeResId,
                // 绑定监听器(How the parent is notified that the time is set.)
                (TimePickerDialog.OnTimeSetListener) (view, hour, minute) -> {
                    String pickerHour = HexUtils.padString(String.valueOf(hour), "0", 2, true);
                    String pickerMinute = HexUtils.padString(String.valueOf(minute), "0", 2, true);
                    String date = pickerHour + ":" + pickerMinute + ":00";
                    // 开始时间
                    String startTimelimit = DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + date;
                    String endTimelimit;
                    int compareTime = 2;
                    if (isStart) {
                        endTimelimit = DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeEnd.getText().toString();
                        compareTime = DateTimeUtils.compareDateTimes(startTimelimit, endTimelimit);
                    } else {
                        // When the end is being picked, the new value becomes the end and the
                        // stored start text becomes the start, so compareDateTimes always receives
                        // start first.
                        endTimelimit = startTimelimit;
                        startTimelimit = DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeStart.getText().toString();
                        compareTime = DateTimeUtils.compareDateTimes(startTimelimit, endTimelimit);
                    }
                    if(compareTime < 2) {
                        ToastUtil.show("开始时间必须小于结束时间");
                        return;
                    }
                    tvDate.setText(date);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Turns a selectedWeek key into the label matching the checkbox that writes that key. Key 1,
     * and any key outside 2 to 7, falls through to the default.
     */
    private String getWeekday(int i) {
        String weekday = "日";
        switch (i) {
            case 7 : {
                weekday = "一";
                break;
            }
            case 6 : {
                weekday = "二";
                break;
            }
            case 5 : {
                weekday = "三";
                break;
            }
            case 4 : {
                weekday = "四";
                break;
            }
            case 3 : {
                weekday = "五";
                break;
            }
            case 2 : {
                weekday = "六";
                break;
            }
        }
        return weekday;
    }

    // 重复日期选中监听
    private void setOnCheckedChangeListener() {
        // Each checkbox writes its own reversed key, the same order initView uses to set them.
        mBinding.cbWeekMonday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(7, isChecked);
        });
        mBinding.cbWeekTuesday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(6, isChecked);
        });
        mBinding.cbWeekWednesday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(5, isChecked);
        });
        mBinding.cbWeekThursday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(4, isChecked);
        });
        mBinding.cbWeekFriday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(3, isChecked);
        });
        mBinding.cbWeekSaturday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(2, isChecked);
        });
        mBinding.cbWeekSunday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            selectedWeek.put(1, isChecked);
        });
    }

    @Override
    public void setLockUserEffectivenessRes(BaseEntity.BaseResBean info) {
        stopProgressDialog();
        ToastUtil.show(info.codeMsg());
        if (info.success()) {
            closeShowViewEvent();
        }
    }

    /**
     * Passes the lock body id and the user info under the extras keys initView reads, and starts
     * the screen with startActivity.
     */
    public static void startAction(Context context, String lockBodyId, LockShareUserListItemInfo info){
        Intent intent= new Intent(context, LockShareUserEffectivenessActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_BODY_ID, lockBodyId);
        intent.putExtra(EXTRAS_NAME_LOCK_BLE_READ_USER_INFO, info);
        context.startActivity(intent);
    }
}
