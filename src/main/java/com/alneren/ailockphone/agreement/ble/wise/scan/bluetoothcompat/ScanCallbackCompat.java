/*
 * Base callback whose methods all default to doing nothing, so a subclass overrides only the
 * events it needs. BluetoothScanManager calls these methods.
 */
package com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat;

import java.util.List;

/**
 * What a scan reports: each device found, a batch of them, or why it failed.
 */
public abstract class ScanCallbackCompat {

    public void onScanResult(int callbackType, ScanResultCompat result) {
    }

    public void onBatchScanResults(List results) {
    }

    public void onScanFailed(int errorCode) {
    }
}
