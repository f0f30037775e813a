/*
 * Lets the user edit a lock user's validity settings: a one-time start and end date-time, a weekly
 * repeat mask and a daily start and end time, all prefilled from the EWifiReadUserInfo that
 * startAction puts in the intent. Picker dialogs check each new value against the opposite bound
 * before writing it to its TextView, and the weekday checkboxes write into the shared selectedWeek
 * map. On confirm, the texts are parsed back to seconds, the mask is built from selectedWeek, and
 * the presenter sends the request. A 60-second CountdownHelper then waits for the device reply in
 * wifiUdpCmdControlRes. XGPushHelper is given this activity in initView and cleared in onDestroy.
 */
package com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.alraren.common.baseapp.ActivityStackManager;
import com.velralio.iot.common.protocol.IotAck;
import com.velralio.iot.common.protocol.IotLockKey;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.databinding.ActivityLockUserEffectivenessBinding;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.contract.LockUserEffectivenessEWifiContract;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.model.LockUserEffectivenessEWifiModel;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.presenter.LockUserEffectivenessEWifiPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.xgPush.bean.CmdCodeSetRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;

import app.util.CountdownHelper;
import app.util.DateTimeUtils;
import app.util.HexUtils;

import toast.ToastUtil;
import statusbar.StatusBarUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LockUserEffectivenessEWifiActivity extends
        BaseActivity<LockUserEffectivenessEWifiPresenter, LockUserEffectivenessEWifiModel,
                ActivityLockUserEffectivenessBinding> implements
        LockUserEffectivenessEWifiContract.View {
    private static final String TAG = LockUserEffectivenessEWifiActivity.class.getCanonicalName();
    /**
     * Intent key for the communication type; only startAction writes it and only initView reads
     * it.
     */
    private static final String EXTRAS_LOCK_COMMUNICATION = "EXTRAS_LOCK_COMMUNICATION";
    public static final String EXTRAS_NAME_LOCK_BLE_READ_USER_INFO =
            "EXTRAS_NAME_LOCK_BLE_READ_USER_INFO";
    // 默认
    private int mCommunication = Operation.CommunicationType.Y_UDP.getType();
    private EWifiReadUserInfo mEWifiReadUserInfo;
    /**
     * Display text of the checked days joined by "、", built on confirm from getWeekday, e.g.
     * Sunday and Monday checked gives "日、一".
     */
    private String mWeekdays;
    /**
     * Key i matches character i of the rule bit string after its leading start bit: 1 is Sunday, 2
     * Saturday, 3 Friday, 4 Thursday, 5 Wednesday, 6 Tuesday and 7 Monday. initView, the checkbox
     * listeners, the confirm handler and getWeekday all rely on this same mapping.
     */
    private Map<Integer, Boolean> selectedWeek;
    /**
     * The five values below hold the last submitted settings in seconds, and closeShowViewEvent
     * copies them into the result intent.
     */
    private int mTimelmtbgn_utc;
    private int mTimelmtend_utc;
    private int mTimelimit_rule;
    private int mTimelmtbgn_utcHM;
    private int mTimelmtend_utcHM;
    /**
     * Created once with the activity; every picker opens at this calendar's date or time, and
     * nothing in this class changes it afterwards.
     */
    private final Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Covers the wait for the device reply after the server accepts the request; created in
     * initView and released in onDestroy.
     */
    private CountdownHelper mtc;

    /**
     * EWifiReadUserInfo is Serializable, so it can travel as an intent extra; initView closes the
     * screen when it is missing.
     */
    public static void startAction(Context context, int communication,
                                   EWifiReadUserInfo eWifiReadUserInfo) {
        Intent intent = new Intent(context, LockUserEffectivenessEWifiActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_BLE_READ_USER_INFO, eWifiReadUserInfo);
        intent.putExtra(EXTRAS_LOCK_COMMUNICATION, communication);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarLight(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText("设置时效");
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(view -> {
            finish();
        });
        setOnClickListener();
        setOnCheckedChangeListener();

        // 拿到上个页面传递过来的数据
        Intent intent = getIntent();
        mEWifiReadUserInfo =
                (EWifiReadUserInfo) intent.getSerializableExtra(EXTRAS_NAME_LOCK_BLE_READ_USER_INFO);
        // Returning here happens before mtc is created, so onDestroy must tolerate a null mtc.
        if (mEWifiReadUserInfo == null) {
            ToastUtil.show("用户信息为空");
            finish();
            return;
        }
        mCommunication = intent.getIntExtra(EXTRAS_LOCK_COMMUNICATION,
                Operation.CommunicationType.Y_UDP.getType());

        // 开始时间
        String[] startSplit =
                Operation.Response.UserTimLmt.secToDateStr(EWifiReadUserInfo.getTimelmtbgnUtc(mEWifiReadUserInfo),
                        DateTimeUtils.dateTimeFormat).split(" ");
        // The formatted text is split on a space, index 0 going to the date view and index 1 to
        // the time view, so the code assumes dateTimeFormat puts one space between date and time.
        mBinding.tvDayStart.setText(startSplit[0]);
        mBinding.tvDayTimeStart.setText(startSplit[1]);
        // 结束时间
        String[] endSplit = Operation.Response.UserTimLmt.secToDateStr(EWifiReadUserInfo.getTimelmtendUtc(mEWifiReadUserInfo),
                DateTimeUtils.dateTimeFormat).split(" ");
        mBinding.tvDayEnd.setText(endSplit[0]);
        mBinding.tvDayTimeEnd.setText(endSplit[1]);
        // 重复周期
        String weekday = Operation.Response.UserTimLmt.timelimitRule(EWifiReadUserInfo.getTimelimitRule(mEWifiReadUserInfo));
        // 找出生效的日期，第 0 位为起始位
        selectedWeek = new HashMap<>();
        // Index 0 is the start bit and is skipped. For a rule string "11000001" this gives
        // {1:true, 2..6:false, 7:true}, which checks Sunday and Monday below. The map must exist
        // before the setChecked calls, because the checkbox listeners registered earlier write
        // into it whenever setChecked changes a box.
        for (int i = 1; i < weekday.length(); i++) {
            selectedWeek.put(i, weekday.charAt(i) == '1');
        }
        // Runs up to the map size, so a rule string shorter than eight characters leaves the later
        // boxes at their layout default. The boxes follow the reversed Sunday, Saturday, ...,
        // Monday order of the keys.
        for (int i = 1; i <= selectedWeek.size(); i++) {
            boolean flag = Boolean.TRUE.equals(selectedWeek.get(i));
            switch (i) {
                case 1:
                    mBinding.cbWeekSunday.setChecked(flag);
                    break;
                case 2:
                    mBinding.cbWeekSaturday.setChecked(flag);
                    break;
                case 3:
                    mBinding.cbWeekFriday.setChecked(flag);
                    break;
                case 4:
                    mBinding.cbWeekThursday.setChecked(flag);
                    break;
                case 5:
                    mBinding.cbWeekWednesday.setChecked(flag);
                    break;
                case 6:
                    mBinding.cbWeekTuesday.setChecked(flag);
                    break;
                case 7:
                    mBinding.cbWeekMonday.setChecked(flag);
                    break;
                default:
                    break;
            }
        }
        // 重复开始时间
        mBinding.tvTimeStart.setText(Operation.Response.UserTimLmt.secToDateStr(EWifiReadUserInfo.getTimelmtbgnUtcHM(mEWifiReadUserInfo),
                DateTimeUtils.timeFormat));
        // 重复结束时间
        mBinding.tvTimeEnd.setText(Operation.Response.UserTimLmt.secToDateStr(EWifiReadUserInfo.getTimelmtendUtcHM(mEWifiReadUserInfo),
                DateTimeUtils.timeFormat));

        // 60000 ms; started only after the server accepts the request, in
        // setLockUserEffectivenessRes.
        mtc = new CountdownHelper(60000L);
        mtc.setFinishListener(this::mtcFinish);

        // Pairs with the null passed in onDestroy, so the push helper holds this activity only
        // while it is alive.
        XGPushHelper.lockUserEffectivenessEWifiContextInit(this);
    }

    /**
     * Each box writes its own key; these keys must stay in line with the switch in initView and
     * with getWeekday, otherwise the submitted mask shifts days.
     */
    private void setOnCheckedChangeListener() {
        // 周选择
        mBinding.cbWeekMonday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(7, isChecked);
        });
        mBinding.cbWeekTuesday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(6, isChecked);
        });
        mBinding.cbWeekWednesday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(5, isChecked);
        });
        mBinding.cbWeekThursday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(4, isChecked);
        });
        mBinding.cbWeekFriday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(3, isChecked);
        });
        mBinding.cbWeekSaturday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(2, isChecked);
        });
        mBinding.cbWeekSunday.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 处理勾选事件
            selectedWeek.put(1, isChecked);
        });
    }

    /**
     * Registers the confirm handler and the six picker launchers; the three date-time pairs are
     * each read back from their TextViews at confirm time.
     */
    private void setOnClickListener() {
        // 确定
        mBinding.btSetting.setOnClickListener(v -> {
            // 单选按钮 0 未选择 1 选择 前置一个起始位
            StringBuilder binaryWeek = new StringBuilder("1");
            // The mask is the leading "1" plus one digit per key from 1 to 7. With Sunday and
            // Monday checked, the string is "1" + "1" + "00000" + "1" = "11000001", which
            // HexUtils.binaryToInt turns into the submitted rule.
            for (int i = 1; i <= selectedWeek.size(); i++) {
                if (Boolean.TRUE.equals(selectedWeek.get(i))) {
                    binaryWeek.append(1);
                    // The first checked day starts the text and later ones are appended after "、".
                    if (HexUtils.isEmpty(mWeekdays)) {
                        mWeekdays = "" + getWeekday(i);
                    } else {
                        mWeekdays = mWeekdays + "、" + getWeekday(i);
                    }
                } else {
                    binaryWeek.append(0);
                }
            }
            // 单次时段 开始
            String dayStartStr = mBinding.tvDayStart.getText().toString() + " " + mBinding.tvDayTimeStart.getText().toString();
            // 单次时段 结束
            String dayEndStr = mBinding.tvDayEnd.getText().toString() + " " + mBinding.tvDayTimeEnd.getText().toString();
            // The parsed millisecond value is divided by 1000 and cast to int, so both bounds are
            // sent as whole seconds.
            mTimelmtbgn_utc = (int) (DateTimeUtils.parseDateTime(dayStartStr).getTime() / 1000);
            mTimelmtend_utc = (int) (DateTimeUtils.parseDateTime(dayEndStr).getTime() / 1000);
            mTimelimit_rule = HexUtils.binaryToInt(binaryWeek.toString());

            // 每日时段
            mTimelmtbgn_utcHM = (int) (DateTimeUtils.parseDateTime(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeStart.getText().toString()).getTime() / 1000);
            // Both daily times are joined to today's date before parsing, so the seconds sent are
            // today's instant at that clock time, e.g. a 08:30:00 pick becomes today at 08:30:00
            // in seconds.
            mTimelmtend_utcHM = (int) (DateTimeUtils.parseDateTime(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeEnd.getText().toString()).getTime() / 1000);

            // The dialog stays up until a failed response, the device reply or the countdown end
            // closes it.
            startProgressDialog("Waiting", false);
            // 提交时效设置
            mPresenter.setLockUserEffectiveness(mCommunication,
                    EWifiReadUserInfo.getLockUserid(mEWifiReadUserInfo),
                    mTimelmtbgn_utc, mTimelmtend_utc,
                    mTimelimit_rule,
                    mTimelmtbgn_utcHM, mTimelmtend_utcHM);
        });
        // 点击开始日期
        mBinding.autoRlDayStartContent.setOnClickListener(v -> showDatePickerDialog(this,
                1, true, mBinding.tvDayStart,
                mCalendar));
        // 点击结束日期
        mBinding.autoRlDayEndContent.setOnClickListener(v -> showDatePickerDialog(this,
                1, false, mBinding.tvDayEnd, mCalendar));
        // 单次开始时间
        mBinding.autoRlDayTimeStartContent.setOnClickListener(v -> showTimePickerDialog(this,
                1, true, mBinding.tvDayTimeStart,
                mCalendar));
        // 单次结束时间
        mBinding.autoRlDayTimeEndContent.setOnClickListener(v -> showTimePickerDialog(this,
                1, false, mBinding.tvDayTimeEnd,
                mCalendar));
        // 每日开始时间
        mBinding.autoRlTimeStart.setOnClickListener(v -> showTimePickerDialogForRepeat(this,
                1, true, mBinding.tvTimeStart,
                mCalendar));
        // 每日结束时间
        mBinding.autoRlTimeEnd.setOnClickListener(v -> showTimePickerDialogForRepeat(this,
                1, false, mBinding.tvTimeEnd,
                mCalendar));
    }

    /**
     * Runs when 60 s pass with no device reply. It closes the dialog, shows "Timeout" and posts an
     * event asking the detail screen's heartbeat monitor to reconnect.
     */
    private void mtcFinish() {
        mtc.cancel();
        stopProgressDialog();
        ToastUtil.show("Timeout");
        // 重连监听
        mRxManager.post("EVENT_LOCK_E_WIFI_DETAIL_HEART_BEAT_MONITOR", true);
    }

    /**
     * Handles the server's answer to the request. Any earlier countdown is cancelled first. A
     * failure closes the dialog and shows the server message. A success restarts the countdown to
     * wait for the device reply.
     */
    @Override
    public void setLockUserEffectivenessRes(BaseEntity.BaseResBean resBean) {
        mtc.cancel();
        if (!resBean.success()) {
            // 已经启动进度条的，需要关闭
            stopProgressDialog();
            ToastUtil.show(resBean.codeMsg());
            return;
        }
        mtc.start();
    }

    /**
     * Final step of a submission: the countdown and dialog are closed whatever the result, and the
     * command result number is mapped to an ack code for the toast.
     */
    @Override
    public void wifiUdpCmdControlRes(CmdCodeSetRes cmdCodeSetRes) {
        mtc.cancel();
        // 已经启动进度条的，需要关闭
        stopProgressDialog();
        IotAck.AckErrCode ackCode =
                IotAck.AckErrCode.forNumber(cmdCodeSetRes.getCommandResult());
        // When forNumber gives null, nothing is shown, so an unrecognised result ends silently.
        if (ackCode != null) {
            ToastUtil.show(Operation.Response.Ack.getAckMsg(ackCode));
        }
    }

    /**
     * These three view callbacks do nothing; waiting is shown through startProgressDialog and
     * errors through toasts instead.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Clears the whole activity stack before opening the login screen, so no lock screens remain
     * beneath it.
     */
    @Override
    public void forbidden(String errTip) {
        ActivityStackManager.getInstance().finishAllActivities();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mtc is null when initView returned early on missing user info.
        if (mtc != null) {
            mtc.cancel();
            mtc = null;
        }
        XGPushHelper.lockUserEffectivenessEWifiContextInit(null);
    }

    /**
     * 日期选择
     *
     * @param activity
     * @param themeResId
     * @param b          true 开始 false 结束
     * @param tv         textView
     * @param calendar   初始化
     */
    private void showDatePickerDialog(Activity activity, int themeResId, boolean b, TextView tv,
                                      Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(activity,
                themeResId,
                (v, year, month, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence month + 1. Both parts are
                    // left-padded to two digits, e.g. month 2 and day 5 give "-03-05".
                    String date = year + "-" +
                            HexUtils.padString(String.valueOf(month + 1), "0", 2, true) + "-" +
                            HexUtils.padString(String.valueOf(dayOfMonth), "0", 2, true);
                    String beginTime;
                    String endTime;
                    // Only the changed part comes from the picker; the other three date and time
                    // values are read back from the TextViews, so the whole one-time window is
                    // checked before anything is written.
                    if (b) {
                        // 开始日期改变
                        beginTime = date + " " + mBinding.tvDayTimeStart.getText().toString();
                        endTime = mBinding.tvDayEnd.getText().toString() + " "
                                + mBinding.tvDayTimeEnd.getText().toString();
                    } else {
                        // 结束日期改变
                        beginTime = mBinding.tvDayStart.getText().toString() + " "
                                + mBinding.tvDayTimeStart.getText().toString();
                        endTime = date + " " + mBinding.tvDayTimeEnd.getText().toString();
                    }
                    // 检测开始和结束日期是否正确
                    if (DateTimeUtils.compareDateTimes(beginTime, endTime) < 2) {
                        ToastUtil.show("开始日期必须小于结束日期");
                        // The rejected pick is dropped and the TextView keeps its previous text.
                        return;
                    }
                    // Written only after the check passes; the confirm handler later parses this
                    // text back to seconds.
                    tv.setText(date);
                },
                calendar.get(Calendar.YEAR),    // 传入年份
                calendar.get(Calendar.MONTH),   // 传入月份
                calendar.get(Calendar.DAY_OF_MONTH) // 传入天数
        );
        // 显示日期选择对话框
        dialog.show();
    }

    /**
     * 时间选择
     *
     * @param activity
     * @param themeResId
     * @param b          true 开始 false 结束
     * @param tv         textView
     * @param calendar   初始化
     */
    private void showTimePickerDialog(Activity activity, int themeResId, boolean b, TextView tv,
                                      Calendar calendar) {
        // 直接创建一个TimePickerDialog对话框示例，并将它显示出来
        android.app.TimePickerDialog dialog = new android.app.TimePickerDialog(activity,
                themeResId,
                (v, hourOfDay, minute) -> {
                    // Seconds are always "00", e.g. 9 h 7 min gives "09:07:00", matching the time
                    // part that initView split off.
                    String time = HexUtils.padString(String.valueOf(hourOfDay), "0", 2,
                            true) + ":" +
                            HexUtils.padString(String.valueOf(minute), "0", 2,
                                    true) + ":" +
                            "00";
                    String beginTime;
                    String endTime;
                    // Same scheme as the date picker: the new time replaces one end and the date
                    // views supply both days.
                    if (b) {
                        // 开始时间改变
                        beginTime = mBinding.tvDayStart.getText().toString() + " " + time;
                        endTime = mBinding.tvDayEnd.getText().toString() + " "
                                + mBinding.tvDayTimeEnd.getText().toString();
                    } else {
                        // 结束时间改变
                        beginTime = mBinding.tvDayStart.getText().toString() + " "
                                + mBinding.tvDayTimeStart.getText().toString();
                        endTime = mBinding.tvDayEnd.getText().toString() + " " + time;
                    }
                    // 检测开始和结束时间是否正确
                    if (DateTimeUtils.compareDateTimes(beginTime, endTime) < 2) {
                        ToastUtil.show("开始时间必须小于结束时间");
                        return;
                    }
                    // tv is the start or end time view, matching b.
                    tv.setText(time);
                },
                calendar.get(Calendar.HOUR_OF_DAY), // 传入当前小时
                calendar.get(Calendar.MINUTE),  // 传入当前分钟
                true);
        // 显示时间选择对话框
        dialog.show();
    }

    /**
     * 时间选择(重复使用的)
     *
     * @param activity
     * @param themeResId
     * @param b          true 开始 false 结束
     * @param tv         textView
     * @param calendar   初始化
     */
    private void showTimePickerDialogForRepeat(Activity activity, int themeResId, boolean b,
                                               TextView tv,
                                               Calendar calendar) {
        // 直接创建一个TimePickerDialog对话框示例，并将它显示出来
        android.app.TimePickerDialog dialog = new android.app.TimePickerDialog(activity,
                themeResId,
                (v, hourOfDay, minute) -> {
                    // Despite its name, this holds the newly picked time whether b marks the start
                    // or the end.
                    String beginTime = HexUtils.padString(String.valueOf(hourOfDay), "0", 2,
                            true) + ":" +
                            HexUtils.padString(String.valueOf(minute), "0", 2,
                                    true) + ":" +
                            "00";
                    // Daily times have no date of their own, so both sides of the check are joined
                    // to today's date to compare them as full date-times.
                    String todayTime = DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + beginTime;
                    // 检测开始和结束时间是否正确
                    int compare;
                    // The picked time takes the start position when b is true, otherwise the end
                    // position, and the other side is read from its TextView.
                    if (b) {
                        // 开始时间改变
                        compare = DateTimeUtils.compareDateTimes(todayTime, DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeEnd.getText().toString());
                    } else {
                        // 结束时间改变
                        compare = DateTimeUtils.compareDateTimes(DateTimeUtils.formatNow(DateTimeUtils.dateFormat) + " " + mBinding.tvTimeStart.getText().toString(), todayTime);
                    }
                    // Because both sides share today's date, a window crossing midnight compares
                    // like an end placed before its start.
                    if (compare < 2) {
                        ToastUtil.show("开始时间必须小于结束时间");
                        return;
                    }
                    tv.setText(beginTime);
                },
                calendar.get(Calendar.HOUR_OF_DAY), // 传入当前小时
                calendar.get(Calendar.MINUTE),  // 传入当前分钟
                true);
        // 显示时间选择对话框
        dialog.show();
    }

    /**
     * Maps a selectedWeek key to its weekday character for mWeekdays; key 1 and any key outside
     * 2..7 fall through to "日".
     */
    private String getWeekday(int weekday) {
        String cc;
        switch (weekday) {
            case 2:
                cc = "六";
                break;
            case 3:
                cc = "五";
                break;
            case 4:
                cc = "四";
                break;
            case 5:
                cc = "三";
                break;
            case 6:
                cc = "二";
                break;
            case 7:
                cc = "一";
                break;
            default:
                cc = "日";
                break;
        }
        return cc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Supplies the binding that BaseActivity exposes as mBinding.
     */
    @Override
    protected ActivityLockUserEffectivenessBinding getViewBinding() {
        return ActivityLockUserEffectivenessBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns the last submitted values to the caller through the launching intent with RESULT_OK,
     * then closes the screen. The values are zero until the confirm handler has run.
     */
    private void closeShowViewEvent() {
        final Intent intent = getIntent();
        // Each key carries one of the five second-based fields, with the weekday mask under
        // ..._WEEKDAYS.
        Bundle bundle = new Bundle();
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMESTART", mTimelmtbgn_utc);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_DAYTIMEEND", mTimelmtend_utc);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_WEEKDAYS", mTimelimit_rule);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMESTART", mTimelmtbgn_utcHM);
        bundle.putInt("RESULT_CODE_LOCK_USER_EFFECTIVENESS_TIMEEND", mTimelmtend_utcHM);
        intent.putExtras(bundle);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * 读取到的锁内用户信息
     */
    public static class EWifiReadUserInfo implements Serializable {
        /**
         * 锁号
         */
        private Long lock_id;
        /**
         * 用户容器id
         */
        private Long lock_userid;
        /**
         * 用户类型
         */
        private IotLockKey.LockUsertype userType;
        /**
         * 用户顺序
         */
        private int usersequen;
        /**
         * 用户时间限制开始 秒
         */
        private int timelmtbgn_utc;
        /**
         * 用户时间限制结束 秒
         */
        private int timelmtend_utc;
        /**
         * 用户时间限制-周 按位表示每天是否生效
         */
        private int timelimit_rule;
        /**
         * 用户时间限制开始-小时分 秒
         */
        private int timelmtbgn_utcHM;
        /**
         * 用户时间限制结束-小时分 秒
         */
        private int timelmtend_utcHM;

        public Long getLock_id() {
            return lock_id;
        }

        public void setLock_id(Long lock_id) {
            this.lock_id = lock_id;
        }

        public Long getLock_userid() {
            return lock_userid;
        }

        public void setLock_userid(Long lock_userid) {
            this.lock_userid = lock_userid;
        }

        public int getTimelimit_rule() {
            return timelimit_rule;
        }

        public void setTimelimit_rule(int timelimit_rule) {
            this.timelimit_rule = timelimit_rule;
        }

        public int getTimelmtbgn_utc() {
            return timelmtbgn_utc;
        }

        public void setTimelmtbgn_utc(int timelmtbgn_utc) {
            this.timelmtbgn_utc = timelmtbgn_utc;
        }

        public int getTimelmtbgn_utcHM() {
            return timelmtbgn_utcHM;
        }

        public void setTimelmtbgn_utcHM(int timelmtbgn_utcHM) {
            this.timelmtbgn_utcHM = timelmtbgn_utcHM;
        }

        public int getTimelmtend_utc() {
            return timelmtend_utc;
        }

        public void setTimelmtend_utc(int timelmtend_utc) {
            this.timelmtend_utc = timelmtend_utc;
        }

        public int getTimelmtend_utcHM() {
            return timelmtend_utcHM;
        }

        public void setTimelmtend_utcHM(int timelmtend_utcHM) {
            this.timelmtend_utcHM = timelmtend_utcHM;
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
         * These static accessors read the fields directly and do no null check, so they are called
         * only after initView has checked that the info is present.
         */
        static Long getLockUserid(EWifiReadUserInfo eWifiReadUserInfo) {
            return eWifiReadUserInfo.lock_userid;
        }

        static int getTimelimitRule(EWifiReadUserInfo eWifiReadUserInfo) {
            return eWifiReadUserInfo.timelimit_rule;
        }

        static int getTimelmtbgnUtc(EWifiReadUserInfo eWifiReadUserInfo) {
            return eWifiReadUserInfo.timelmtbgn_utc;
        }

        static int getTimelmtbgnUtcHM(EWifiReadUserInfo eWifiReadUserInfo) {
            return eWifiReadUserInfo.timelmtbgn_utcHM;
        }

        static int getTimelmtendUtc(EWifiReadUserInfo eWifiReadUserInfo) {
            return eWifiReadUserInfo.timelmtend_utc;
        }

        static int getTimelmtendUtcHM(EWifiReadUserInfo eWifiReadUserInfo) {
            return eWifiReadUserInfo.timelmtend_utcHM;
        }
    }
}
