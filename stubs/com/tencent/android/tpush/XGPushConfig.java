/*
 * Stand-in for the Tencent push (TPNS) SDK, which no registry here serves: only the members the
 * app calls. Keeps the debug switch.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        // This only stores the flag, where TPNS turns on its log output.
        debug = enable;
    }
}
