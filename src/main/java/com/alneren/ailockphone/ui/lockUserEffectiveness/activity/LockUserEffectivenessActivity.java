/*
 * Lets the user edit when one lock user may open the lock, and sends that window to the lock over
 * Bluetooth through the presenter. initView fills the fields from the BleReadUserInfo handed in by
 * the caller: a one-off start and end date-time, seven weekday boxes and a daily start and end
 * time. Pickers rewrite a text field only when start still stays before end by compareDateTimes.
 * The submit button turns the texts and boxes into epoch seconds and a weekday rule, shows a
 * progress dialog and calls the presenter. The View callbacks below close that dialog, and on
 * success the same values go back to the caller as the activity result.
 */
package com.alneren.ailockphone.ui.lockUserEffectiveness.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleConfig;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.agreement.entity.BleReceiveDataCheckRes;
import com.alneren.ailockphone.databinding.ActivityLockUserEffectivenessBinding;
import com.alneren.ailockphone.ui.lockUserEffectiveness.contract.LockUserEffectivenessContract;
import com.alneren.ailockphone.ui.lockUserEffectiveness.model.LockUserEffectivenessModel;
import com.alneren.ailockphone.ui.lockUserEffectiveness.presenter.LockUserEffectivenessPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import butterknife.ButterKnife;

import toast.ToastUtil;

import app.util.DateTimeUtils;
import app.util.HexUtils;
import app.util.PrefsHelper;

import statusbar.StatusBarUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Description: 设置锁用户时效页(蓝牙)
 */
public class LockUserEffectivenessActivity extends BaseActivity<LockUserEffectivenessPresenter, LockUserEffectivenessModel, ActivityLockUserEffectivenessBinding>
        implements LockUserEffectivenessContract.View {
    private static final String TAG = LockUserEffectivenessActivity.class.getCanonicalName();
    /**
     * The caller puts the lock session key here as a byte array; it is passed unchanged to the
     * presenter on submit.
     */
    public static final String EXTRAS_NAME_LOCK_SSKEY = "EXTRAS_NAME_LOCK_SSKEY";
    /**
     * The caller puts a BleReadUserInfo here as a Serializable; initView finishes the screen at
     * once if it is absent.
     */
    public static final String EXTRAS_NAME_LOCK_BLE_READ_USER_INFO = "EXTRAS_NAME_LOCK_BLE_READ_USER_INFO";

    /**
     * The date and time texts below are joined with a space and parsed back by
     * DateTimeUtils.parseDateTime on submit, so anything written into them must keep that
     * parseable shape.
     */
    AutoRelativeLayout autoRl_top;
    NormalTitleBar ntb;
    AutoRelativeLayout autoRl_day_start;
    TextView tv_day_start;
    AutoRelativeLayout autoRl_day_time_start;
    TextView tv_day_time_start;
    AutoRelativeLayout autoRl_day_end;
    TextView tv_day_end;
    AutoRelativeLayout autoRl_day_time_end;
    TextView tv_day_time_end;
    CheckBox cb_week_monday;
    CheckBox cb_week_tuesday;
    CheckBox cb_week_wednesday;
    CheckBox cb_week_thursday;
    CheckBox cb_week_friday;
    CheckBox cb_week_saturday;
    CheckBox cb_week_sunday;
    AutoRelativeLayout autoRl_time_start;
    TextView tv_time_start;
    AutoRelativeLayout autoRl_time_end;
    TextView tv_time_end;
    Button bt_setting;

    /**
     * getByteArrayExtra gives null when the extra is missing; that is not checked here and would
     * reach the presenter as null.
     */
    private byte[] mLockSSKey;
    private BleReadUserInfo mBleReadUserInfo;
    /**
     * Weekday flags keyed 1 to 7 in bit order: 1 Sunday, 2 Saturday and so on to 7 Monday. The box
     * listeners, the switch in initView and the submit loop all rely on this same mapping.
     */
    private Map<Integer, Boolean> selectedWeek;
    /**
     * These five values are rewritten on every submit press and are read back by
     * closeShowViewEvent, so the result always carries the values of the last request sent.
     */
    private int mTimelmtbgn_utc;
    private int mTimelmtend_utc;
    private int mTimelimit_rule;
    private int mTimelmtbgn_utcHM;
    private int mTimelmtend_utcHM;
    /**
     * Seeds the pickers only; it is fixed when the screen is built.
     */
    private final Calendar mCalendar = Calendar.getInstance(Locale.CHINA);

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the presenter answers through the View
        // callbacks further down.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected ActivityLockUserEffectivenessBinding getViewBinding() {
        // The base class inflates this binding for the screen's content.
        return ActivityLockUserEffectivenessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The content view is set by the base before initView, so the bound ids are found.
        ButterKnife.bind(this);
        StatusBarUtil.setLightStatusBar(this, true);
        autoRl_top.setVisibility(View.VISIBLE);
        ntb.setTitleText("设置时效");
        ntb.setIvLeftVisibility(true);
        ntb.setOnIvLeftClickListener(view -> finish());
        setOnClickListener();
        // The box listeners are registered before selectedWeek is created; this works because each
        // lambda reads the field only when a box changes, not at registration.
        setOnCheckedChangeListener();

        // 拿到上个页面传递过来的数据
        Intent intent = getIntent();
        // The key is only stored; it is not used until the submit press.
        mLockSSKey = intent.getByteArrayExtra(EXTRAS_NAME_LOCK_SSKEY);
        mBleReadUserInfo = (BleReadUserInfo) intent.getSerializableExtra(EXTRAS_NAME_LOCK_BLE_READ_USER_INFO);
        // Without the user info there is no lock id, type or sequence to address the lock with.
        if (mBleReadUserInfo == null) {
            ToastUtil.show("用户信息为空");
            finish();
            return;
        }

        // 开始时间
        String[] startSplit = Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtbgn_utc(), DateTimeUtils.dateTimeFormat).split(" ");
        // Index 0 is the date and index 1 the time. This relies on the formatted text holding
        // exactly one space between them.
        tv_day_start.setText(startSplit[0]);
        tv_day_time_start.setText(startSplit[1]);
        // 结束时间
        String[] endSplit = Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtend_utc(), DateTimeUtils.dateTimeFormat).split(" ");
        tv_day_end.setText(endSplit[0]);
        tv_day_time_end.setText(endSplit[1]);

        // 重复周期, 第 0 位为起始位; 1 = 日, 2 = 六 … 7 = 一
        String weekday = Operation.Response.UserTimLmt.timelimitRule(mBleReadUserInfo.getTimelimit_rule());
        // The map exists before setChecked, whose listeners write into it.
        selectedWeek = new HashMap<>();
        // Index 0 is skipped as the start bit. For example, a rule string "11000001" gives Sunday
        // and Monday true and the rest false. A string shorter than eight characters leaves the
        // later days out of the map, and their boxes stay unchecked.
        for (int i = 1; i < weekday.length(); i++) {
            selectedWeek.put(i, weekday.charAt(i) == '1');
        }
        // Each setChecked call that changes a box fires its listener, which writes the same value
        // back into the map, so the map and the boxes agree when this loop ends.
        for (int i = 1; i <= selectedWeek.size(); i++) {
            boolean flag = Boolean.TRUE.equals(selectedWeek.get(i));
            switch (i) {
                case 1:
                    cb_week_sunday.setChecked(flag);
                    break;
                case 2:
                    cb_week_saturday.setChecked(flag);
                    break;
                case 3:
                    cb_week_friday.setChecked(flag);
                    break;
                case 4:
                    cb_week_thursday.setChecked(flag);
                    break;
                case 5:
                    cb_week_wednesday.setChecked(flag);
                    break;
                case 6:
                    cb_week_tuesday.setChecked(flag);
                    break;
                case 7:
                    cb_week_monday.setChecked(flag);
                    break;
                default:
                    break;
            }
        }
        // 重复开始时间
        tv_time_start.setText(Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtbgn_utcHM(), DateTimeUtils.timeFormat));
        // 重复结束时间
        tv_time_end.setText(Operation.Response.UserTimLmt.secToDateStr(mBleReadUserInfo.getTimelmtend_utcHM(), DateTimeUtils.timeFormat));
    }

    private void setOnCheckedChangeListener() {
        // 周选择
        cb_week_monday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(7, isChecked));
        cb_week_tuesday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(6, isChecked));
        cb_week_wednesday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(5, isChecked));
        cb_week_thursday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(4, isChecked));
        cb_week_friday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(3, isChecked));
        cb_week_saturday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(2, isChecked));
        cb_week_sunday.setOnCheckedChangeListener((buttonView, isChecked) -> selectedWeek.put(1, isChecked));
    }

    private void setOnClickListener() {
        // 确定
        bt_setting.setOnClickListener(v -> {
            // 单选按钮 0 未选择 1 选择 前置一个起始位
            StringBuilder binaryWeek = new StringBuilder("1");
            // The loop walks keys 1 to size in order. Sunday and Monday checked out of seven keys
            // give "11000001", which binaryToInt then turns into the rule.
            for (int i = 1; i <= selectedWeek.size(); i++) {
                binaryWeek.append(Boolean.TRUE.equals(selectedWeek.get(i)) ? 1 : 0);
            }
            // 单次时段
            String dayStartStr = tv_day_start.getText().toString() + " " + tv_day_time_start.getText().toString();
            String dayEndStr = tv_day_end.getText().toString() + " " + tv_day_time_end.getText().toString();
            // Epoch seconds narrowed to int, as the lock and BleReadUserInfo hold them.
            mTimelmtbgn_utc = (int) (DateTimeUtils.parseDateTime(dayStartStr).getTime() / 1000);
            mTimelmtend_utc = (int) (DateTimeUtils.parseDateTime(dayEndStr).getTime() / 1000);
            // The rule includes the leading start bit, matching the string that initView decodes
            // with timelimitRule.
            mTimelimit_rule = HexUtils.binaryToInt(binaryWeek.toString());
            // 每日时段, the time of day put on today's date
            mTimelmtbgn_utcHM = (int) (DateTimeUtils.parseDateTime(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + tv_time_start.getText().toString()).getTime() / 1000);
            mTimelmtend_utcHM = (int) (DateTimeUtils.parseDateTime(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + tv_time_end.getText().toString()).getTime() / 1000);

            // Closed by whichever View callback the lock's answer (or a failure) reaches.
            startProgressDialog("Waiting", false);
            // The session id falls back to 1 when none is stored. It goes to the presenter with
            // the lock id, the login user id, the user type and sequence from the read info, and
            // the five computed time values.
            int mCurrentSessionId = PrefsHelper.getInt(this, "SP_KEY_APP_TO_LOCK_SESSION_ID", 1);
            // 提交时效设置
            mPresenter.setLockUserEffectiveness(mLockSSKey,
                    mBleReadUserInfo.getLock_id(),
                    String.valueOf(OtherUtil.getLoginUserId(this)),
                    mBleReadUserInfo.getUserType(),
                    mBleReadUserInfo.getUsersequen(),
                    mCurrentSessionId,
                    mTimelmtbgn_utc, mTimelmtend_utc,
                    mTimelimit_rule,
                    mTimelmtbgn_utcHM, mTimelmtend_utcHM);
        });
        // 点击开始日期
        autoRl_day_start.setOnClickListener(v -> showDatePickerDialog(this, 1, true, tv_day_start, mCalendar));
        // 点击结束日期
        autoRl_day_end.setOnClickListener(v -> showDatePickerDialog(this, 1, false, tv_day_end, mCalendar));
        // 单次开始时间
        autoRl_day_time_start.setOnClickListener(v -> showTimePickerDialog(this, 1, true, tv_day_time_start, mCalendar));
        // 单次结束时间
        autoRl_day_time_end.setOnClickListener(v -> showTimePickerDialog(this, 1, false, tv_day_time_end, mCalendar));
        // 每日开始时间
        autoRl_time_start.setOnClickListener(v -> showTimePickerDialogForRepeat(this, 1, true, tv_time_start, mCalendar));
        // 每日结束时间
        autoRl_time_end.setOnClickListener(v -> showTimePickerDialogForRepeat(this, 1, false, tv_time_end, mCalendar));
    }

    /**
     * 日期选择
     *
     * @param b  true 开始 false 结束
     * @param tv textView
     */
    private void showDatePickerDialog(Activity activity, int themeResId, boolean b, TextView tv, Calendar calendar) {
        // The date picker opens on the date of mCalendar, not on the date already shown.
        new DatePickerDialog(activity, themeResId,
                (view, year, month, dayOfMonth) -> {
                    // DatePicker months start at 0, hence month + 1. Month 2 and day 5 give
                    // "-03-05" after zero padding to two digits.
                    String date = year + "-" +
                            HexUtils.padString(String.valueOf(month + 1), "0", 2, true) + "-" +
                            HexUtils.padString(String.valueOf(dayOfMonth), "0", 2, true);
                    String beginTime;
                    String endTime;
                    // Only the side being edited takes the new date; the other side is rebuilt
                    // from the current texts, so both the start and end date-times are always
                    // compared in full.
                    if (b) {
                        beginTime = date + " " + tv_day_time_start.getText().toString();
                        endTime = tv_day_end.getText().toString() + " " + tv_day_time_end.getText().toString();
                    } else {
                        beginTime = tv_day_start.getText().toString() + " " + tv_day_time_start.getText().toString();
                        endTime = date + " " + tv_day_time_end.getText().toString();
                    }
                    // 检测开始和结束日期是否正确
                    if (DateTimeUtils.compareDateTimes(beginTime, endTime) < 2) {
                        ToastUtil.show("开始日期必须小于结束日期");
                        return;
                    }
                    // The text changes only when compareDateTimes returned 2 or more; any lower
                    // result shows the toast and leaves the old value in place.
                    tv.setText(date);
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 时间选择
     *
     * @param b  true 开始 false 结束
     * @param tv textView
     */
    private void showTimePickerDialog(Activity activity, int themeResId, boolean b, TextView tv, Calendar calendar) {
        // The dialog runs in 24-hour mode and opens on the hour and minute of mCalendar.
        new TimePickerDialog(activity, themeResId,
                (view, hourOfDay, minute) -> {
                    // Seconds are always set to 00. Hour 9 and minute 5 give "09:05:00".
                    String time = HexUtils.padString(String.valueOf(hourOfDay), "0", 2, true) + ":" +
                            HexUtils.padString(String.valueOf(minute), "0", 2, true) + ":00";
                    String beginTime;
                    String endTime;
                    // Only the time of the edited side changes; both dates stay as shown, so an
                    // earlier time is accepted when the end date is later than the start date.
                    if (b) {
                        beginTime = tv_day_start.getText().toString() + " " + time;
                        endTime = tv_day_end.getText().toString() + " " + tv_day_time_end.getText().toString();
                    } else {
                        beginTime = tv_day_start.getText().toString() + " " + tv_day_time_start.getText().toString();
                        endTime = tv_day_end.getText().toString() + " " + time;
                    }
                    // 检测开始和结束时间是否正确
                    if (DateTimeUtils.compareDateTimes(beginTime, endTime) < 2) {
                        ToastUtil.show("开始时间必须小于结束时间");
                        return;
                    }
                    // As with dates, only a compareDateTimes result of 2 or more writes the new
                    // time.
                    tv.setText(time);
                },
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * 时间选择(重复使用的): both sides on today's date, so only the times of day are compared.
     *
     * @param b  true 开始 false 结束
     * @param tv textView
     */
    private void showTimePickerDialogForRepeat(Activity activity, int themeResId, boolean b, TextView tv, Calendar calendar) {
        // Checks only the daily repeat pair, against tv_time_start and tv_time_end, and never the
        // one-off dates.
        new TimePickerDialog(activity, themeResId,
                (view, hourOfDay, minute) -> {
                    String time = HexUtils.padString(String.valueOf(hourOfDay), "0", 2, true) + ":" +
                            HexUtils.padString(String.valueOf(minute), "0", 2, true) + ":00";
                    // Both sides get the same date, so the check reduces to start time before end
                    // time within one day; a window that crosses midnight, such as 22:00:00 to
                    // 06:00:00, is refused.
                    String today = DateTimeUtils.formatNow(DateTimeUtils.dateFormat);
                    int compare;
                    if (b) {
                        compare = DateTimeUtils.compareDateTimes(today + " " + time, today + " " + tv_time_end.getText().toString());
                    } else {
                        compare = DateTimeUtils.compareDateTimes(today + " " + tv_time_start.getText().toString(), today + " " + time);
                    }
                    if (compare < 2) {
                        ToastUtil.show("开始时间必须小于结束时间");
                        return;
                    }
                    // The text is updated only after the check passes; the two one-off date-time
                    // fields are never touched here.
                    tv.setText(time);
                },
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Returns the window the lock accepted, under the keys LockUserDetailActivity reads.
     */
    private void closeShowViewEvent() {
        // The launching intent is reused, so the key and user-info extras travel back to the
        // caller alongside the new values.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // The weekday value is the full rule with its start bit, and all the time values are epoch
        // seconds as int.
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART", mTimelmtbgn_utc);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND", mTimelmtend_utc);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS", mTimelimit_rule);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART", mTimelmtbgn_utcHM);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND", mTimelmtend_utcHM);
        intent.putExtras(bundle);
        // RESULT_OK is set just before finish, so the caller gets it when this screen closes.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setLockUserEffectivenessSuccess(int status) {
        // The status argument is not read; any call to this method counts as success and returns
        // the values of the last submit.
        stopProgressDialog();
        ToastUtil.show("时效设置成功");
        closeShowViewEvent();
    }

    @Override
    public void setLockUserEffectivenessError(String msg) {
        // The screen stays open with the user's edits, so the user can press submit again.
        stopProgressDialog();
        ToastUtil.show(msg);
    }

    @Override
    public void mWiseBluetoothLeSendDataSuccess(BleConfig.BleBaseResBean bleBaseResBean) {
        // On success the dialog stays up until the lock answers.
        if (!bleBaseResBean.success) {
            // A failed send ends the wait here, because no answer from the lock will follow it.
            stopProgressDialog();
            ToastUtil.show(bleBaseResBean.message);
        }
    }

    @Override
    public void bleReceiveDataCheckError(BleReceiveDataCheckRes result) {
        // An answer that fails its check also ends the wait, and the screen stays open.
        stopProgressDialog();
        ToastUtil.show(result.msg);
    }

    @Override
    public void bleStateChanged(int state) {
        // Any change of Bluetooth state ends the wait, but only a disconnect closes the screen.
        stopProgressDialog();
        if (state == WiseBluetoothLe.BleState.WISE_BLE_DISCONNECTED.getValue()) {
            ToastUtil.show("蓝牙已断开");
            finish();
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void forbidden(String msg) {
        // Every activity on the stack is finished before the login screen opens, so back cannot
        // return here.
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    /**
     * 读取到的锁内用户信息
     */
    public static class BleReadUserInfo implements Serializable {
        /**
         * 锁号
         */
        private String lock_id;
        /**
         * 用户类型
         */
        private IotLockKey.LockUsertype userType;
        /**
         * 用户顺序
         */
        private int usersequen;
        /**
         * 用户时间限制-周 按位表示每天是否生效
         */
        private int timelimit_rule;
        /**
         * 用户时间限制开始 秒
         */
        private int timelmtbgn_utc;
        /**
         * 用户时间限制结束 秒
         */
        private int timelmtend_utc;
        /**
         * 用户时间限制开始-小时分 秒
         */
        private int timelmtbgn_utcHM;
        /**
         * 用户时间限制结束-小时分 秒
         */
        private int timelmtend_utcHM;

        /**
         * The lock id that addresses the lock on submit.
         */
        public String getLock_id() {
            return lock_id;
        }

        public void setLock_id(String lock_id) {
            this.lock_id = lock_id;
        }

        public IotLockKey.LockUsertype getUserType() {
            return userType;
        }

        public void setUserType(IotLockKey.LockUsertype userType) {
            this.userType = userType;
        }

        public int getUsersequen() {
            return usersequen;
        }

        public void setUsersequen(int usersequen) {
            this.usersequen = usersequen;
        }

        /**
         * A bitmask read in initView through timelimitRule: the first bit is a start bit, then one
         * bit per day from Sunday through Monday.
         */
        public int getTimelimit_rule() {
            return timelimit_rule;
        }

        public void setTimelimit_rule(int timelimit_rule) {
            this.timelimit_rule = timelimit_rule;
        }

        /**
         * Epoch seconds as int; initView splits its formatted text into the start date and start
         * time fields.
         */
        public int getTimelmtbgn_utc() {
            return timelmtbgn_utc;
        }

        public void setTimelmtbgn_utc(int timelmtbgn_utc) {
            this.timelmtbgn_utc = timelmtbgn_utc;
        }

        public int getTimelmtend_utc() {
            return timelmtend_utc;
        }

        public void setTimelmtend_utc(int timelmtend_utc) {
            this.timelmtend_utc = timelmtend_utc;
        }

        /**
         * Also epoch seconds, but only the time of day is shown, through timeFormat.
         */
        public int getTimelmtbgn_utcHM() {
            return timelmtbgn_utcHM;
        }

        public void setTimelmtbgn_utcHM(int timelmtbgn_utcHM) {
            this.timelmtbgn_utcHM = timelmtbgn_utcHM;
        }

        public int getTimelmtend_utcHM() {
            return timelmtend_utcHM;
        }

        public void setTimelmtend_utcHM(int timelmtend_utcHM) {
            this.timelmtend_utcHM = timelmtend_utcHM;
        }
    }
}
