/*
 * Receives the result of one BLE read or write: the characteristic on success, the BLE library's
 * exception on failure, or progress once the operation has gone out.
 */
package blecallback;

import android.bluetooth.BluetoothGattCharacteristic;

import com.clj.fastble.exception.BleException;

/**
 * The outcome of one read or write of a characteristic, on the main thread.
 */
public interface BleOperationCallback {

    /**
     * The characteristic holds the value that was read or written.
     */
    void onSuccess(BluetoothGattCharacteristic characteristic);

    void onFailure(BleException exception);

    /**
     * The operation went out to the device; isScanning tells whether a scan still runs beside it.
     */
    void onProgress(boolean isScanning);
}
