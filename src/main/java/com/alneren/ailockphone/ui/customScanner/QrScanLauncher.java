/*
 * Launches the scanner screen through a one-time registration with the activity's result registry,
 * and maps the Android result code to a ScanResultCallback constant. Each call registers under a
 * new key, and the registration removes itself once its result arrives.
 */
package com.alneren.ailockphone.ui.customScanner;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts the in-app QR scanner (CustomScannerActivity) and hands its result to a callback. It can
 * be called at any time, e.g. from a click, since it registers for the one result on the spot.
 */
public class QrScanLauncher {

    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    public static void startScan(ComponentActivity activity, ScanResultCallback callback) {
        // A fresh key for each call keeps overlapping scans from replacing each other's
        // registration; the keys run QrScanLauncher#1, #2 and so on.
        String key = "QrScanLauncher#" + SEQUENCE.incrementAndGet();
        // A one-slot array lets the lambda reach the launcher, which is assigned only after
        // register returns.
        ActivityResultLauncher<?>[] registered = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    registered[0].unregister();
                    int code = result.getResultCode();
                    callback.onResult(code == Activity.RESULT_OK ? ScanResultCallback.RESULT_SUCCESS
                            : code == Activity.RESULT_FIRST_USER ? ScanResultCallback.RESULT_ERROR
                            : ScanResultCallback.RESULT_CANCEL, result.getData());
                });
        registered[0] = launcher;
        launcher.launch(new Intent(activity, CustomScannerActivity.class));
    }
}
