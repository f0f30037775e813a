package com.alneren.ailockphone.agreement.ble.wise;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * The app's one Bluetooth LE link, made when the app starts.
 */
public class WiseBluetoothLe {

    private static WiseBluetoothLe instance;

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;

    private WiseBluetoothLe(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public static synchronized WiseBluetoothLe getInstance(Context context) {
        if (instance == null) {
            instance = new WiseBluetoothLe(context);
        }
        return instance;
    }
}
