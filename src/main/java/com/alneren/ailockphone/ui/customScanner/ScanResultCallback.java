/*
 * Defines the three codes QrScanLauncher passes along with the scanner's Intent. RESULT_OK maps to
 * success, RESULT_FIRST_USER to error, and any other code to cancel.
 */
package com.alneren.ailockphone.ui.customScanner;

import android.content.Intent;

/**
 * The outcome of one QR scan started by QrScanLauncher.
 */
public interface ScanResultCallback {

    int RESULT_SUCCESS = 0;
    int RESULT_ERROR = 1;
    int RESULT_CANCEL = 2;

    /**
     * @param resultCode RESULT_SUCCESS (data holds the texts under "INTENT_KEY_RESULT_SUCCESS"),
     *                   RESULT_ERROR (data holds the reason under "INTENT_KEY_RESULT_ERROR") or
     *                   RESULT_CANCEL (data may be null)
     */
    void onResult(int resultCode, Intent data);
}
