/*
 * Wraps a platform ScanResult and exposes only its device, RSSI and advertising record. Each
 * getter reads the wrapped result, so a null result fails on the first access.
 */
package com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

/**
 * One device found by a scan: the device, its signal strength and its advertising record.
 */
public class ScanResultCompat {

    private final ScanResult result;

    public ScanResultCompat(ScanResult result) {
        this.result = result;
    }

    public BluetoothDevice getDevice() {
        return result.getDevice();
    }

    public int getRssi() {
        return result.getRssi();
    }

    public ScanRecord getScanRecord() {
        return result.getScanRecord();
    }
}
