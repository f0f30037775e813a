/*
 * Stand-in for the Tencent push (TPNS) SDK: the receiver an app extends to get its pushes. A push
 * arrives as a broadcast of XGPushManager.ACTION_PUSH_MESSAGE to the app's package.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        onTextMessage(context, new XGPushTextMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);
}
