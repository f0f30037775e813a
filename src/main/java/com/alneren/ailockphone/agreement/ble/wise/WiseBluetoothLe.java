/*
 * Keeps one GATT connection to a lock and turns Android's asynchronous callbacks into blocking
 * calls. Each GATT callback puts its status into the events queue. connectDevice, openNotify and
 * sendData clear that queue, start one operation and wait for the next status, so only one
 * operation may be in flight at a time, which their synchronized methods keep. Notifications pass
 * through receive, which rebuilds whole frames from the pieces. Each frame goes either to a
 * sendReceive call waiting on that characteristic or to the callback set with setMBleCallBack.
 */
package com.alneren.ailockphone.agreement.ble.wise;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alneren.ailockphone.agreement.Operation;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;

/**
 * The app's one Bluetooth LE link to a lock, on Android's GATT API. Calls block until the lock
 * answers or a time-out passes, so they run off the main thread. Writes go out in pieces of at
 * most the send size; notifications are joined back into whole protocol frames before they are
 * handed on.
 */
public class WiseBluetoothLe {

    private static final String TAG = "WiseBluetoothLe";
    /**
     * The standard Client Characteristic Configuration descriptor. Writing its notify value makes
     * the lock send notifications, rather than only letting the phone listen.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Covers connecting plus service discovery; WRITE_TIME_OUT below covers each written piece or
     * descriptor.
     */
    private static final long CONNECT_TIME_OUT = 10000;
    private static final long WRITE_TIME_OUT = 3000;

    public enum BleState {
        /**
         * These numbers are what OnWiseBluetoothState receives.
         */
        WISE_BLE_DISCONNECTED(0), WISE_BLE_CONNECTED(2), WISE_BLE_CONNECTING_FAILURE(3);

        private final int value;

        BleState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface OnWiseBluetoothCallBack {
        void OnReceiveData(WiseCharacteristic wiseCharacteristic, byte[] data);

        void OnWiseBluetoothState(int state);
    }

    /**
     * Hooks on the bytes going out and the frames coming in.
     */
    public interface OnWiseBluetoothManagerData {
        /**
         * OnPreSend can replace the whole message before it is cut into pieces. OnPreReceive sees
         * each whole frame after reassembly, before it is delivered.
         */
        byte[] OnPreSend(WiseCharacteristic wiseCharacteristic, byte[] bytes);

        byte[] OnPreReceive(WiseCharacteristic wiseCharacteristic, byte[] bytes);
    }

    /**
     * One link for the whole app, built on the first getInstance and never replaced.
     */
    private static WiseBluetoothLe instance;

    private final Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;
    /**
     * Volatile because GATT callbacks set it on a binder thread while callers read it from their
     * own threads.
     */
    private volatile boolean connected;
    private OnWiseBluetoothCallBack connectCallBack;
    private OnWiseBluetoothCallBack mBleCallBack;
    private OnWiseBluetoothManagerData managerData;
    /**
     * 20 bytes fits the default ATT MTU of 23 less its 3-byte header. Raise it only after a larger
     * MTU is agreed with the lock, and keep it positive, since sendData advances by it.
     */
    private int sendDataLenMax = 20;
    /**
     * Holds statuses from GATT callbacks for awaitSuccess. offer drops values once 16 are pending,
     * and waiters clear the queue before each operation, so a stale status cannot answer a new
     * one.
     */
    private final BlockingQueue<Integer> events = new ArrayBlockingQueue<>(16);
    /**
     * Holds the bytes of a frame still being reassembled; it is also the lock for waitingFrames
     * and waitingOn.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /**
     * Set only while a sendReceive call waits; frames from waitingOn go here instead of to the
     * callback.
     */
    private BlockingQueue<byte[]> waitingFrames;
    private WiseCharacteristic waitingOn;

    private WiseBluetoothLe(Context context) {
        // Keeping only the application context stops this long-lived singleton from holding an
        // Activity.
        this.context = context.getApplicationContext();
        connectLocalDevice();
    }

    public static synchronized WiseBluetoothLe getInstance(Context context) {
        if (instance == null) {
            instance = new WiseBluetoothLe(context);
        }
        return instance;
    }

    public boolean isBleSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Takes the phone's Bluetooth adapter; false when it has none.
     */
    public boolean connectLocalDevice() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
        return bluetoothAdapter != null;
    }

    public boolean isOpened() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public boolean isConnect() {
        return connected;
    }

    public void setSendDataLenMax(int sendDataLenMax) {
        this.sendDataLenMax = sendDataLenMax;
    }

    public void setMBleCallBack(OnWiseBluetoothCallBack callBack) {
        this.mBleCallBack = callBack;
    }

    public void setManagerData(OnWiseBluetoothManagerData managerData) {
        this.managerData = managerData;
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // A link only counts once service discovery ends; that status is what connectDevice
            // waits for.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected = connected;
                // Clears any half-received frame so a new link starts on a frame boundary.
                // Offering -1 makes a blocked waiter fail at once instead of waiting out its
                // time-out.
                connected = false;
                synchronized (received) {
                    received.reset();
                }
                events.offer(-1);
                // Only a link that was up reports a disconnect. disconnectDevice clears connected
                // first, so a disconnect the app asks for reports nothing.
                if (wasConnected) {
                    state(BleState.WISE_BLE_DISCONNECTED);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // connected becomes true only here, after the services are known.
            connected = status == BluetoothGatt.GATT_SUCCESS;
            events.offer(status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            events.offer(status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            events.offer(status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Identified by the service and characteristic UUIDs as strings, so it can be compared
            // with the WiseCharacteristic a sendReceive call waits on.
            receive(new WiseCharacteristic(characteristic.getService().getUuid().toString(),
                    characteristic.getUuid().toString()), value);
        }
    };

    private void state(BleState state) {
        // The callback set with setMBleCallBack wins; the one passed to connectDevice is used only
        // when none is set.
        OnWiseBluetoothCallBack callBack = mBleCallBack != null ? mBleCallBack : connectCallBack;
        if (callBack != null) {
            callBack.OnWiseBluetoothState(state.getValue());
        }
    }

    private boolean awaitSuccess(long timeMillis) {
        try {
            Integer status = events.poll(timeMillis, TimeUnit.MILLISECONDS);
            // A time-out, an interruption, the -1 of a disconnect or any failed GATT status all
            // count as failure.
            return status != null && status == BluetoothGatt.GATT_SUCCESS;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Connects to the lock at this address and finds its services; blocks until done.
     */
    public synchronized boolean connectDevice(String address, OnWiseBluetoothCallBack callBack) {
        if (bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        connectCallBack = callBack;
        // Drops any previous link and stale statuses first, so the status awaited next belongs to
        // this attempt.
        disconnectDevice();
        events.clear();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        // autoConnect false makes one direct attempt; TRANSPORT_LE keeps dual-mode phones from
        // trying classic Bluetooth.
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        // Fails unless service discovery reports success within CONNECT_TIME_OUT; a failed attempt
        // closes its GATT so none is left open.
        if (gatt == null || !awaitSuccess(CONNECT_TIME_OUT)) {
            LogUtil.error(TAG, "connect failed", address);
            disconnectDevice();
            return false;
        }
        return true;
    }

    public synchronized void disconnectDevice() {
        connected = false;
        if (gatt != null) {
            gatt.disconnect();
            // close releases the GATT client; disconnect alone keeps it held.
            gatt.close();
            gatt = null;
        }
    }

    private BluetoothGattCharacteristic find(WiseCharacteristic wiseCharacteristic) {
        BluetoothGatt g = gatt;
        BluetoothGattService service = g == null ? null : g.getService(wiseCharacteristic.getService());
        return service == null ? null : service.getCharacteristic(wiseCharacteristic.getCharacteristic());
    }

    /**
     * Asks the lock to notify what it writes to this characteristic.
     */
    public synchronized boolean openNotify(WiseCharacteristic wiseCharacteristic) {
        BluetoothGattCharacteristic characteristic = find(wiseCharacteristic);
        // setCharacteristicNotification only turns on delivery inside the phone; the descriptor
        // write below tells the lock to send.
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            // Without the descriptor, the phone-side switch is all that can be done, and this
            // counts as success.
            return true;
        }
        events.clear();
        return gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS
                && awaitSuccess(WRITE_TIME_OUT);
    }

    public synchronized boolean sendData(WiseCharacteristic wiseCharacteristic, byte[] data) {
        BluetoothGattCharacteristic characteristic = find(wiseCharacteristic);
        if (characteristic == null || !connected) {
            return false;
        }
        byte[] bytes = managerData != null ? managerData.OnPreSend(wiseCharacteristic, data) : data;
        // Pieces of at most sendDataLenMax bytes go out one at a time, each waiting for its write
        // callback, since GATT allows one pending operation. A 45-byte message with a size of 20
        // gives pieces of 20, 20 and 5. On failure, earlier pieces may already have reached the
        // lock.
        for (int from = 0; from < bytes.length; from += sendDataLenMax) {
            byte[] piece = Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + sendDataLenMax));
            events.clear();
            if (gatt.writeCharacteristic(characteristic, piece, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                    != BluetoothGatt.GATT_SUCCESS || !awaitSuccess(WRITE_TIME_OUT)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends, then waits for the next whole frame on the receive characteristic; null on time-out.
     */
    public byte[] sendReceive(WiseCharacteristic send, WiseCharacteristic receive, byte[] data, int timeMillis) {
        // Capacity 1: only the first matching frame is kept, and offer drops later ones until the
        // waiter is removed.
        BlockingQueue<byte[]> frames = new ArrayBlockingQueue<>(1);
        synchronized (received) {
            // Registered before sending, so an answer that arrives before poll starts is not
            // missed.
            waitingOn = receive;
            waitingFrames = frames;
        }
        try {
            if (!sendData(send, data)) {
                return null;
            }
            return frames.poll(timeMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            // Removes the waiter on every exit, so later frames go to the callback again.
            synchronized (received) {
                waitingFrames = null;
            }
        }
    }

    private void receive(WiseCharacteristic from, byte[] value) {
        byte[] frame;
        synchronized (received) {
            // With nothing buffered, a piece that does not start with SYN is dropped, so the
            // stream resynchronizes on the next frame start.
            if (received.size() == 0 && (value.length < 2 || value[0] != Operation.MessageFormat.SYN[0]
                    || value[1] != Operation.MessageFormat.SYN[1])) {
                return;
            }
            received.write(value, 0, value.length);
            byte[] bytes = received.toByteArray();
            // Waits for a full head, then for the body length it announces. For example, a 30-byte
            // body needs 44 bytes: three notifications of 20, 20 and 4.
            if (bytes.length < Operation.HEAD_LENGTH
                    || bytes.length < Operation.HEAD_LENGTH + Operation.Response.getPacketLength(bytes)) {
                return;
            }
            // Keeps exactly one frame; the reset discards any extra bytes in the last
            // notification.
            frame = Arrays.copyOf(bytes, Operation.HEAD_LENGTH + Operation.Response.getPacketLength(bytes));
            received.reset();
        }
        // The hook runs outside the lock, so its work does not hold up threads that need the
        // buffer.
        OnWiseBluetoothManagerData hooks = managerData;
        if (hooks != null) {
            frame = hooks.OnPreReceive(from, frame);
        }
        synchronized (received) {
            // A frame goes to the waiting sendReceive only when it came from the characteristic
            // that call waits on. Everything else goes to mBleCallBack, never to the callback
            // given to connectDevice.
            if (waitingFrames != null && from.equals(waitingOn)) {
                waitingFrames.offer(frame);
                return;
            }
        }
        OnWiseBluetoothCallBack callBack = mBleCallBack;
        if (callBack != null) {
            callBack.OnReceiveData(from, frame);
        }
    }
}
