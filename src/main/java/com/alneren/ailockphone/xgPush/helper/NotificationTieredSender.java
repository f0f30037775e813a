/*
 * Alerts the user to an incoming doorbell call through up to three tiers, tried in order. The
 * first is a max-priority call notification whose full-screen intent opens IncomingCallActivity
 * with the call's extras. The second is a high-priority call notification with ringtone and
 * vibration. The last plays the default ringtone, vibrates once and, if notifications are enabled,
 * posts a default-priority notice. A tier that returns false hands control to the next, and every
 * notification passes through showNotification, which creates its channel on Android 8.0+ before
 * posting. All methods are static and keep no state between calls.
 */
package com.alneren.ailockphone.xgPush.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alneren.ailockphone.ui.remoteDoorbell.activity.IncomingCallActivity;

import logging.LogUtil;
import com.alneren.ailockphone.R;

public class NotificationTieredSender {
    private static final String TAG = NotificationTieredSender.class.getSimpleName();

    /**
     * Both channel IDs are created with the same user-visible name and the default ringtone sound;
     * they differ only in ID and in the importance the caller passes.
     */
    private static final String CHANNEL_HIGH = "channel_high_priority";
    private static final String CHANNEL_DEFAULT = "channel_default";

    /**
     * Every notification from this class uses this one ID, so a new alert replaces the previous
     * one instead of stacking; the value equals DoorBellCallService.NOTIFICATION_ID.
     */
    private static final int NOTIFICATION_ID = 1001;

    /**
     * 检查通知权限是否开启
     */
    private static boolean areNotificationsEnabled(Context context) {
        // Returns false when the user has switched the app's notifications off, and on Android 13+
        // also when the notification runtime permission is missing; tiers 1 and 2 then fail and
        // the fallback skips its notice.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 创建通知渠道（仅 Android 8.0+ 执行）
     */
    private static void createNotificationChannel(Context context, String channelId, int importance) {
        // Channels exist only from Android 8.0; below that, the builder's own priority, sound and
        // vibration settings apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Repeating this for an existing ID is allowed, but Android keeps the importance and sound
        // the channel was first created with, so changes here only reach a channel that does not
        // exist yet.
        NotificationChannel channel = new NotificationChannel(channelId, "呼叫通知", importance);
        channel.setSound(getDefaultRingtoneUri(context), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build());
        channel.enableVibration(true);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    /**
     * 获取默认铃声 URI
     */
    private static Uri getDefaultRingtoneUri(Context context) {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * 播放铃声（降级方案）
     */
    private static void playRingtone(Context context) {
        // getRingtone can return null when no playable default exists, and the null check then
        // skips the sound.
        Ringtone ringtone = RingtoneManager.getRingtone(context, getDefaultRingtoneUri(context));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * 降级方案：播放铃声和震动，通知权限开启时再发送普通通知
     */
    private static void sendFallbackNotification(Context context, Intent intent, String caller) {
        // Sound and vibration run before, and regardless of, the permission check, so the user is
        // alerted even when no notification can be posted.
        playRingtone(context);
        vibrateDevice(context);

        if (areNotificationsEnabled(context)) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_DEFAULT)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("门铃呼叫")
                    .setContentText(caller + " 正在呼叫")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            showNotification(context, builder, CHANNEL_DEFAULT, NotificationManagerCompat.IMPORTANCE_DEFAULT);
        }
    }

    /**
     * 分级处理：优先全屏意图 → 高优先级通知 → 降级方案
     *
     * @param context 应用上下文
     * @param intent  呼叫意图（其附加数据会传给接听界面）
     * @param caller  呼叫者名称
     */
    public static void sendTieredNotification(Context context, Intent intent, String caller) {
        // 尝试方案 1：全屏意图
        if (tryFullScreenIntent(context, intent, caller)) {
            // Tier 1 posted its notification, so the other tiers are skipped.
            return;
        }

        // 尝试方案 2：高优先级通知
        if (tryHighPriorityNotification(context, intent, caller)) {
            return;
        }

        // 方案 3：降级（铃声、震动和普通通知）
        sendFallbackNotification(context, intent, caller);
    }

    /**
     * 发送通知（通用逻辑）
     */
    private static boolean showNotification(Context context, NotificationCompat.Builder builder,
                                            String channelId, int importance) {
        // On 8.0+ a notification posted to a missing channel is not shown, so the channel is
        // created before each post.
        createNotificationChannel(context, channelId, importance);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
            return true;
        } catch (SecurityException e) {
            // Returning false here lets tier 1 and tier 2 report failure and pass control on.
            return false;
        }
    }

    /**
     * 方案 1：全屏意图（自动弹出全屏界面）
     */
    private static boolean tryFullScreenIntent(Context context, Intent intent, String caller) {
        try {
            // 创建全屏意图
            Intent fullScreenIntent = new Intent(context, IncomingCallActivity.class);
            fullScreenIntent.putExtras(intent);
            fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 with IncomingCallActivity as the target matches the PendingIntent
            // that BackgroundService and DoorBellCallService build, because extras play no part in
            // matching; FLAG_UPDATE_CURRENT loads this call's extras into it.
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(
                    context, 0, fullScreenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_HIGH)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("门铃呼叫")
                    .setContentText(caller + " 正在呼叫")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setFullScreenIntent(fullScreenPendingIntent, true);  // 关键：全屏意图

            // This tier reports failure when notifications are off or notify was refused, so
            // tier 2 and the fallback can still run.
            return areNotificationsEnabled(context)
                    && showNotification(context, builder, CHANNEL_HIGH, NotificationManagerCompat.IMPORTANCE_HIGH);
        } catch (SecurityException e) {
            LogUtil.error(TAG, "SecurityException: " + e);
            return false;
        }
    }

    /**
     * 方案 2：高优先级通知（带铃声和震动）
     */
    private static boolean tryHighPriorityNotification(Context context, Intent intent, String caller) {
        // As in tier 1, this tier reports failure when notifications are off.
        if (!areNotificationsEnabled(context)) {
            return false;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("门铃呼叫")
                .setContentText(caller + " 正在呼叫")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setSound(getDefaultRingtoneUri(context))
                .setVibrate(new long[]{0, 1000, 1000});

        return showNotification(context, builder, CHANNEL_HIGH, NotificationManagerCompat.IMPORTANCE_HIGH);
    }

    /**
     * 设备震动（降级方案）
     */
    private static void vibrateDevice(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {  // 设备支持震动
            long[] pattern = {0, 1000, 1000};
            // Repeat index -1 plays the pattern once: 0 ms delay, a 1000 ms buzz, then a 1000 ms
            // pause.
            vibrator.vibrate(pattern, -1);
        }
    }
}
