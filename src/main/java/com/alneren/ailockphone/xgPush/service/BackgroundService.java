/*
 * Keeps a receiver for the app's incoming-call broadcast alive while this service runs: onCreate
 * registers it, onDestroy unregisters it, and onStartCommand only asks to be restarted. Each
 * matching broadcast has its extras forwarded to DoorBellCallService, which is started as a
 * foreground service on Android 8.0+. If that start throws, the service posts its own max-priority
 * full-screen call notification instead, on DoorBellCallService's channel and notification ID, so
 * the user still sees the call.
 */
package com.alneren.ailockphone.xgPush.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import logging.LogUtil;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.IncomingCallActivity;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.OpenDoorActivity;

/**
 * 用于处理后台呼叫事件的服务
 */
public class BackgroundService extends Service {
    private static final String TAG = BackgroundService.class.getSimpleName();

    /**
     * Null until onCreate runs, and unregistered again in onDestroy.
     */
    private BroadcastReceiver callReceiver;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No per-start work happens here; the receiver registered in onCreate handles calls, and a
        // sticky restart runs onCreate again, which registers it again.
        return START_STICKY; // 确保服务被杀后自动重启
    }

    @Override
    public void onCreate() {
        super.onCreate();
        callReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.alneren.ailockphone.ACTION_INCOMING_CALL".equals(intent.getAction())) {

                    // 交给门铃呼叫服务处理
                    handleIncomingCall(intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter("com.alneren.ailockphone.ACTION_INCOMING_CALL");
        // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps cannot reach this receiver.
        ContextCompat.registerReceiver(this, callReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void handleIncomingCall(Intent intent) {
        // A RuntimeException from starting the service, such as Android refusing a
        // foreground-service start from the background, is logged and replaced by a notification
        // built here.
        try {
            // 创建DoorBellCallService的Intent
            Intent serviceIntent = new Intent(this, DoorBellCallService.class);
            serviceIntent.putExtras(intent); // 传递必要的数据

            // 根据系统版本启动服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // After startForegroundService, the started service must call startForeground
                // within a few seconds; DoorBellCallService does this in onStartCommand before it
                // starts its worker thread.
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        } catch (RuntimeException e) {
            // 捕获可能发生的异常
            LogUtil.debug(TAG, e);
            // 在这里进行错误处理，例如展示通知

            showHighPriorityNotification(intent);
        }
    }

    private void showHighPriorityNotification(Intent data) {
        // 1001 is DoorBellCallService.NOTIFICATION_ID, so any call notification already shown is
        // removed before its replacement is posted under the same ID.
        NotificationManagerCompat.from(this).cancel(1001);
        Intent fullScreenIntent = new Intent(this, IncomingCallActivity.class);
        // 以新任务方式启动，并清除其上的页面
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fullScreenIntent.putExtras(data);
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(this, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intent = new Intent(this, OpenDoorActivity.class);
        intent.putExtras(data);
        // The "查看" action opens OpenDoorActivity with the call's extras plus ACTION_DECLINE set to
        // true.
        intent.putExtra(DoorBellCallService.ACTION_DECLINE, true);
        PendingIntent newPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String lockBodyId = data.getStringExtra("EXTRAS_LOCK_BODY_ID");
        String pushTime = data.getStringExtra("EXTRAS_PUSH_TIME");
        LogUtil.debug(TAG, "showHighPriorityNotification 前台服务已启动", lockBodyId, pushTime);
        // VOICE_CALL_CHANNEL is created in DoorBellCallService.onCreate, not in this class.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, DoorBellCallService.VOICE_CALL_CHANNEL)
                .setAutoCancel(true)
                .setContentTitle(lockBodyId)
                .setContentText(pushTime + " 有人按门铃")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(fullScreenPendingIntent, true)
                .addAction(R.drawable.img_voice_open, "查看", newPendingIntent);

        NotificationManagerCompat.from(this).notify(DoorBellCallService.NOTIFICATION_ID, builder.build());
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (callReceiver != null) unregisterReceiver(callReceiver);
    }

    private boolean isChannelExists(String channelId) {
        // Channels do not exist before Android 8.0, so every ID counts as present there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true;
        NotificationManager manager = getSystemService(NotificationManager.class);
        return manager.getNotificationChannel(channelId) != null;
    }
}
