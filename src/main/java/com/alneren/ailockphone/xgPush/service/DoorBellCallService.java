/*
 * Runs one doorbell call as a foreground service. onStartCommand copies the lock body ID and push
 * time extras into fields and goes foreground with a full-screen call notification built from
 * them. It then uses a new thread to open IncomingCallActivity, play the bundled ringtone, start a
 * looping vibration, take a timed wake lock and schedule a 30-second timeout on a main-thread
 * Handler. When the timeout fires, it closes IncomingCallActivity if open, removes the call
 * notification, stops the service and posts a missed-call notice. It then releases ringtone,
 * vibration and wake lock; onDestroy repeats that release, which finds the fields already nulled.
 */
package com.alneren.ailockphone.xgPush.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import logging.LogUtil;

import com.alraren.common.baseapp.ActivityStackManager;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.IncomingCallActivity;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.OpenDoorActivity;

/**
 * 门铃呼叫前台服务
 */
public class DoorBellCallService extends Service {

    private static final String TAG = DoorBellCallService.class.getSimpleName();
    // 渠道配置常量
    public static final String VOICE_CALL_CHANNEL = "voice_call_channel";
    /**
     * A separate high-importance channel for the missed-call notice, created without a custom
     * sound or vibration pattern.
     */
    public static final String MISSED_CALL_CHANNEL = "missed_call_channel";
    /**
     * Shared with BackgroundService's fallback notification; the missed-call notice uses
     * NOTIFICATION_ID + 1 (1002), so it stays after the call notification is removed.
     */
    public static final int NOTIFICATION_ID = 1001;
    /**
     * In milliseconds; the wake lock is held for this plus 5000, which is 35000 ms.
     */
    public static final long TIMEOUT_DURATION = 30000; // 30秒超时
    public static final String ACTION_DECLINE = "ACTION_DECLINE";

    // 系统服务与UI组件
    private Handler handler;
    private Vibrator vibrator;
    private Ringtone ringtone;
    private PowerManager.WakeLock wakeLock;
    /**
     * Kept so that startTimeout and onDestroy can cancel the pending timeout before it runs.
     */
    private Runnable timeoutRunnable;

    // 业务数据
    private String lockBodyId;

    /**
     * Overwritten on every start command together with lockBodyId; both supply the title and text
     * of the call and missed-call notifications, so a second call during ringing replaces the
     * first one's text.
     */
    private String pushTime;

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
        // Bound to the main looper, so handleTimeout runs on the main thread even though
        // startTimeout is called from the worker thread.
        handler = new Handler(getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /** 1. 提取门铃设备信息 */
        // 解析推送传递的业务数据

        if (intent == null) {
            // A null intent arrives when the system restarts this sticky service with no pending
            // start; with no call data, the service stops and asks not to be restarted.
            stopSelf();
            return START_NOT_STICKY;
        }
        lockBodyId = intent.getStringExtra("EXTRAS_LOCK_BODY_ID");
        pushTime = intent.getStringExtra("EXTRAS_PUSH_TIME");
        // buildNotification reads the lockBodyId and pushTime fields, so they must be assigned
        // before this call.
        Notification notification = buildNotification(intent);
        /** 2. 启动前台服务 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        LogUtil.debug(TAG, "DoorBellCallService 前台服务已启动", lockBodyId, pushTime);


        // 3. 启动IncomingCallActivity
        new Thread(() -> {
            // 全屏启动接听界面
            Intent fullScreenIntent = new Intent(this, IncomingCallActivity.class);
            // NEW_TASK is needed because the activity is started from a Service context, not an
            // Activity.
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtras(intent); // 传递门铃数据
            startActivity(fullScreenIntent);
            LogUtil.debug(TAG, "启动全屏接听界面");

            /**
             * 4. 播放铃声和震动（模拟通话体验）
             */
            // 播放来电铃声
            playRingtone();
            // 启动循环震动
            startVibration();
            // 获取唤醒锁（防止休眠时无响应）
            acquireWakeLock();
            startTimeout();

        }).start();

        // If the process is killed, the system may recreate the service and call onStartCommand
        // with a null intent, which the check at the top handles.
        return START_STICKY;
    }

    /**
     * 播放应用内置的来电铃声
     */
    private void playRingtone() {
        Ringtone newRingtone = null;
        try {
            newRingtone = RingtoneManager.getRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.incoming_call));
            if (newRingtone != null) {
                newRingtone.play();
                // The field is set only after play() returns, and the finally block compares
                // against it.
                ringtone = newRingtone;
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "铃声播放失败", e);
        } finally {
            if (ringtone != null && ringtone != newRingtone) {
                ringtone.stop(); // 新铃声未成功播放时，停止之前的铃声对象
            }
        }
    }

    /**
     * 启动震动（模拟来电提示）
     */
    private void startVibration() {
        // Without the VIBRATE permission, the method returns before the vibrator field is set, so
        // releaseResources has nothing to cancel.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.warn(TAG, "无震动权限");
            return;
        }
        // 获取系统震动服务
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) { // 设备支持震动
            long[] pattern = {0, 1000, 1000}; // 震动模式：立即震动1秒 -> 停1秒
            // With repeat index 0, the 1 s on, 1 s off cycle (2 s per loop) keeps going until
            // vibrator.cancel() in releaseResources.
            int repeat = 0; // 从下标0开始循环重复
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 高版本用 Effect 精确控制
                VibrationEffect effect = VibrationEffect.createWaveform(pattern, repeat);
                vibrator.vibrate(effect);
            } else { // 兼容低版本（Android 8.0以下）
                vibrator.vibrate(pattern, repeat);
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes a still-pending timeout when the service is stopped before 30 s have passed, so
        // handleTimeout does not run after destruction.
        if (handler != null && timeoutRunnable != null) handler.removeCallbacks(timeoutRunnable);
        releaseResources(); // 统一释放资源
        super.onDestroy();
    }

    /**
     * 创建通知渠道（Android 8.0+）
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0+ a channel's importance, sound and vibration are fixed once it is
            // created; later calls with the same ID do not change them.
            NotificationChannel voiceChannel = new NotificationChannel(VOICE_CALL_CHANNEL, "门铃通知", NotificationManager.IMPORTANCE_HIGH);
            voiceChannel.setDescription("门铃通知通道");
            voiceChannel.enableVibration(true);
            voiceChannel.setVibrationPattern(new long[]{0, 500, 200, 500});
            voiceChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, null);
            voiceChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationChannel missedChannel = new NotificationChannel(MISSED_CALL_CHANNEL, "未接门铃通知", NotificationManager.IMPORTANCE_HIGH);
            missedChannel.setDescription("未接门铃通知通道");
            missedChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(voiceChannel);
                manager.createNotificationChannel(missedChannel);
            }
        }
    }


    /**
     * 构建高优先级前台通知
     */
    private Notification buildNotification(Intent data) {
        // 全屏意图
        Intent fullScreenIntent = new Intent(this, IncomingCallActivity.class);
        // 以新任务方式启动，并清除其上的页面
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fullScreenIntent.putExtras(data);
        // Both PendingIntents here use request code 0 but target different activities, so they
        // stay separate; FLAG_UPDATE_CURRENT loads the latest call's extras into an existing one.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intent = new Intent(this, OpenDoorActivity.class);
        intent.putExtras(data);
        intent.putExtra(DoorBellCallService.ACTION_DECLINE, true);
        PendingIntent newPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, VOICE_CALL_CHANNEL)
                .setAutoCancel(true)
                .setContentTitle(lockBodyId)
                .setContentText(pushTime + " 有人按门铃")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .addAction(R.drawable.img_voice_open, "查看", newPendingIntent);
        return builder.build();
    }

    /**
     * 获取电源锁（防止设备休眠）
     */
    private void acquireWakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, instead of only
            // keeping an already-lit screen from sleeping.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "DoorBell:WakeLock");
            if (wakeLock != null) {
                // With the 30000 ms timeout, the lock is held for 35000 ms, so it drops by itself
                // even if releaseResources never runs.
                wakeLock.acquire(TIMEOUT_DURATION + 5000); // 比超时稍长
            }
        } catch (Exception e) {
            LogUtil.error(TAG, "WakeLock获取失败", e);
        }
    }

    /**
     * 启动呼叫超时（30秒自动挂断）
     */
    private void startTimeout() {
        if (timeoutRunnable != null) handler.removeCallbacks(timeoutRunnable);
        timeoutRunnable = () -> {
            // 调用独立处理超时的方法
            handleTimeout();
        };
        // Any earlier timeoutRunnable is removed above, so only the latest one is ever pending.
        handler.postDelayed(timeoutRunnable, TIMEOUT_DURATION); // 30秒超时逻辑
    }

    /**
     * 处理呼叫超时逻辑
     */
    private void handleTimeout() {
        LogUtil.debug(TAG, "有人按门铃未接", lockBodyId, pushTime);
        // 关闭IncomingCallActivity（仅当前页面还存在时）
        if (ActivityStackManager.getInstance().isActivityOpen(IncomingCallActivity.class)) {
            ActivityStackManager.getInstance().finishActivityOfClass(IncomingCallActivity.class);
        }
        // Removes notification 1001; the missed-call notice posted next uses 1002.
        stopForeground(true); // 移除前台服务的持久化通知
        // stopSelf does not destroy the service at once, so the following steps still run;
        // onDestroy later calls releaseResources a second time, and by then every field is null.
        stopSelf(); // 停止当前服务
        // 发送未接门铃通知（提醒用户检查未接门铃）
        sendMissedCallNotification();
        // 释放所有资源（铃声、震动、WakeLock）
        releaseResources();
    }

    /**
     * 发送未接门铃通知
     */
    private void sendMissedCallNotification() {
        Intent intent = new Intent(this, MainActivity.class); // 点击通知打开主界面
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification missedNotification = new NotificationCompat.Builder(this, MISSED_CALL_CHANNEL).setAutoCancel(true).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(lockBodyId).setContentText(pushTime + " 有人按门铃未接").setContentIntent(pendingIntent).build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            notificationManager.notify(NOTIFICATION_ID + 1, missedNotification);
    }


    /**
     * 统一释放资源
     */
    private void releaseResources() {
        // 释放铃声播放器
        if (ringtone != null) {
            if (ringtone.isPlaying()) {
                ringtone.stop(); // 停止铃声
            }
            ringtone = null; // 避免内存泄漏
        }

        // 释放震动器
        if (vibrator != null) {
            vibrator.cancel(); // 取消震动
            vibrator = null;
        }

        // 释放电源锁
        if (wakeLock != null) {
            try {
                // A timed lock that has reached its 35 s limit is no longer held, and releasing an
                // unheld lock throws, so isHeld is checked first.
                if (wakeLock.isHeld()) { // 仅当锁处于持有状态时释放
                    wakeLock.release();
                }
            } catch (Exception e) {
                LogUtil.warn(TAG, "WakeLock释放异常", e);
            } finally {
                wakeLock = null; // 避免重复释放
            }
        }

    }
}
