/*
 * Runs a repeating BLE scan on the platform scanner. startScanNow starts a scan, and the
 * main-looper handler stops it after the background period, reports onScanOver and restarts it
 * after the between-scan period, looping until stopCycleScan. Each platform result is wrapped in
 * ScanResultCompat and passed to the registered ScanCallbackCompat. The timing comes from a static
 * BleParamsOptions shared by the single instance, so a new setting applies from the next step
 * scheduled. Every step is posted to one handler, and stopCycleScan clears all of it, which is
 * what ends the loop.
 */
package com.alneren.ailockphone.agreement.ble.wise.scan;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat.ScanCallbackCompat;
import com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat.ScanResultCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Cycle scan for BLE devices: scans for the options' scan period, pauses, and scans again until
 * stopped; each device found goes to the ScanCallbackCompat.
 */
public class BluetoothScanManager {

    public interface ScanOverListener {
        void onScanOver();
    }

    private static BluetoothScanManager instance;
    /**
     * It is static, so it can be set before getInstance. scan and pause read it again each time
     * they schedule the next step.
     */
    private static BleParamsOptions options = new BleParamsOptions.Builder().build();

    private final Context context;
    /**
     * Bound to the main looper, so scan and pause always run on the main thread, whatever thread
     * started the cycle.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanCallbackCompat scanCallbackCompat;
    private ScanOverListener scanOverListener;
    /**
     * scanning is true from startScanNow until stopCycleScan. pauseScanning is true only in the
     * gap between a pause and the next scan.
     */
    private boolean scanning;
    private boolean pauseScanning;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (scanCallbackCompat != null) {
                scanCallbackCompat.onScanResult(callbackType, new ScanResultCompat(result));
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (scanCallbackCompat != null) {
                List<ScanResultCompat> compat = new ArrayList<>();
                for (ScanResult result : results) {
                    compat.add(new ScanResultCompat(result));
                }
                scanCallbackCompat.onBatchScanResults(compat);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            if (scanCallbackCompat != null) {
                scanCallbackCompat.onScanFailed(errorCode);
            }
        }
    };

    private BluetoothScanManager(Context context) {
        // Only the application context is kept, because the singleton lives longer than any
        // activity passed in.
        this.context = context.getApplicationContext();
    }

    public static synchronized BluetoothScanManager getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothScanManager(context);
        }
        return instance;
    }

    public static void setBleParamsOptions(BleParamsOptions bleParamsOptions) {
        options = bleParamsOptions;
    }

    public void setScanCallbackCompat(ScanCallbackCompat callback) {
        this.scanCallbackCompat = callback;
    }

    public void setScanOverListener(ScanOverListener listener) {
        this.scanOverListener = listener;
    }

    public boolean isPauseScanning() {
        return pauseScanning;
    }

    private BluetoothLeScanner scanner() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null || manager.getAdapter() == null ? null : manager.getAdapter().getBluetoothLeScanner();
    }

    /**
     * Any earlier cycle is stopped first, so calling this twice never leaves two loops posted on
     * the handler.
     */
    public void startScanNow() {
        stopCycleScan();
        scanning = true;
        scan();
    }

    private void scan() {
        BluetoothLeScanner scanner = scanner();
        // With no Bluetooth service, adapter or scanner, the loop ends here: scanning stays true
        // and nothing is posted.
        if (!scanning || scanner == null) {
            return;
        }
        pauseScanning = false;
        scanner.startScan(scanCallback);
        handler.postDelayed(this::pause, options.getBackgroundScanPeriod());
    }

    private void pause() {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        pauseScanning = true;
        if (scanOverListener != null) {
            scanOverListener.onScanOver();
        }
        // With the default options, a scan starts at 0 ms, pauses at 10000 ms and starts again at
        // 10300 ms.
        handler.postDelayed(this::scan, options.getForegroundBetweenScanPeriod());
    }

    public void stopCycleScan() {
        // A null token matches every callback and message of this handler, so both the pending
        // pause and the pending scan are removed.
        handler.removeCallbacksAndMessages(null);
        if (scanning) {
            BluetoothLeScanner scanner = scanner();
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        }
        scanning = false;
        pauseScanning = false;
    }
}
