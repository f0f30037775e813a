/*
 * Shows a doorbell alert as a system overlay at the top of the screen with the lock name and push
 * time, and rings or vibrates according to the phone's ringer mode. Tapping the alert opens
 * ReceiveTalkActivity with the lock details. All state lives in static fields, so at most one
 * alert exists per process. showPopupWindow fills these fields, and hidePopupWindow removes the
 * view and stops sound and vibration. dp2px reads the stored context, so it only works after a
 * show.
 */
package com.alneren.ailockphone.agreement.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.ReceiveTalkActivity;

import java.io.IOException;

public class DoorBellFloatingWindowManager {
    private static WindowManager mWindowManager = null;
    private static Context mContext = null;

    /**
     * Non-null while an alert is on screen; it also serves as the guard against a second show.
     */
    private static View floatingView;

    /**
     * Created on every show, and left null when the ringtone fails to load.
     */
    private static MediaPlayer mMediaPlayer;
    private static Vibrator mVibrator;

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28. mContext must first
     * be set by showPopupWindow, otherwise a NullPointerException is thrown.
     */
    public static int dp2px(float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 隐藏窗口
     */
    public static void hidePopupWindow() {
        // Clearing floatingView lets the next showPopupWindow build a new alert.
        if (null != floatingView) {
            mWindowManager.removeView(floatingView);
            floatingView = null;
        }
        // The player and vibrator are each null-checked, so hiding still works when the ringtone
        // failed to load.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        if (null != mVibrator) {
            mVibrator.cancel();
        }
    }

    /**
     * @param context       上下文
     * @param lockType      锁类型
     * @param lockBodyId    锁自身ID
     * @param lockName      锁名称
     * @param pushTime      推送时间
     * @param utcTime       utc 时间
     * @param communication 通信方式
     *                      <p>
     *                      显示弹出窗口
     */
    public static void showPopupWindow(Context context, int lockType, String lockBodyId, String lockName, String pushTime, int utcTime, int communication) {
        // A second doorbell while an alert is showing is ignored, so a tap still opens the first
        // alert's lock details.
        if (null != floatingView) {
            return;
        }
        // The statics keep the application context, which outlives the caller; the layout itself
        // is inflated with the caller's context.
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        floatingView = LayoutInflater.from(context).inflate(R.layout.bell_popup_window, null);
        TextView tvName = floatingView.findViewById(R.id.tv_lock_name);
        tvName.setText(lockName);
        TextView tvBell = floatingView.findViewById(R.id.tv_bell);
        tvBell.setText(String.format("%s 有人按门铃", pushTime));
        RelativeLayout autoRlBell = floatingView.findViewById(R.id.autoRl_bell);
        // The lambda captures these arguments, so a later tap passes exactly what this show
        // received.
        autoRlBell.setOnClickListener(v -> wakeUpApp(lockType, lockBodyId, lockName, pushTime, utcTime, communication));
        WindowManager.LayoutParams params;
        //8.0新特性
        if (Build.VERSION.SDK_INT >= 26) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    200,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    //FLAG_NOT_FOCUSABLE  不能抢占聚焦点
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    200,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    //FLAG_NOT_FOCUSABLE  不能抢占聚焦点
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }
        // 浮窗展示顶部
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        //这里调用WindowManager方法，把floatingView添加到屏幕上
        mWindowManager.addView(floatingView, params);

        // 震动+音乐
        continuedVibratorAndMediaPlayer(mContext);
    }

    /**
     * Prepares the default ringtone and the vibrator, then starts whichever the ringer mode calls
     * for; silent mode starts neither.
     */
    private static void continuedVibratorAndMediaPlayer(Context context) {
        // 用来获取默认铃声的 Uri
        mMediaPlayer = new MediaPlayer();
        try {
            // If the default ringtone URI cannot be loaded, the player is released and normal mode
            // stays silent.
            mMediaPlayer.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 判断震铃模式
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            int ringerMode = am.getRingerMode();
            switch (ringerMode) {
                case AudioManager.RINGER_MODE_SILENT:
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    if (null != mVibrator) {
                        // Pattern {1000, 1000} with repeat index 0 waits 1000 ms, vibrates 1000
                        // ms, and repeats from the start until hidePopupWindow calls cancel.
                        mVibrator.vibrate(new long[]{1000, 1000}, 0);
                    }
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    if (null != mMediaPlayer) {
                        // Looping keeps the ringtone playing until hidePopupWindow stops it.
                        mMediaPlayer.start();
                        mMediaPlayer.setLooping(true);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Passes the alert's details to ReceiveTalkActivity as extras under the EXTRAS_ keys.
     */
    private static void wakeUpApp(int lockType, String lockBodyId, String lockName, String pushTime, int utcTime, int communication) {
        Intent newIntent = new Intent(mContext, ReceiveTalkActivity.class);
        newIntent.putExtra("EXTRAS_LOCK_TYPE", lockType);
        newIntent.putExtra("EXTRAS_LOCK_BODY_ID", lockBodyId);
        newIntent.putExtra("EXTRAS_LOCK_NAME", lockName);
        newIntent.putExtra("EXTRAS_PUSH_TIME", pushTime);
        newIntent.putExtra("EXTRAS_UTC_TIME", utcTime);
        newIntent.putExtra("EXTRAS_COMMUNICATION", communication);
        // NEW_TASK is required because mContext is the application context rather than an
        // activity; REORDER_TO_FRONT brings an existing ReceiveTalkActivity forward instead of
        // stacking a new one.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mContext.startActivity(newIntent);
    }


}
