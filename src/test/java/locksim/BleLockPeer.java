/*
 * Simulates a lock speaking the fff0 protocol over Robolectric's Bluetooth shadows, and holds the
 * helpers BkLockPeer shares: switching Bluetooth on, building characteristics and advertising.
 * install hooks the device's GATT connection so that each connect runs attach, which builds the
 * service, swaps the app's callback for a forwarding peer and reports the link as up. Bytes
 * written to fff2 are buffered until a whole frame has arrived, passed to lock.handle, and the
 * answer returns as notifications on fff1 of at most 20 bytes each.
 */
package locksim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.ble.BleClient;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Joins a stand-in lock to Android's Bluetooth under Robolectric, as the GATT server the app
 * connects to: service fff0 with fff2 (the app writes), fff1 (the lock notifies) and fff3
 * (config). Frames the app writes go to the lock; its answer comes back as notifications.
 */
public class BleLockPeer {

    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID CONFIG = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Each call asks the current application for the Bluetooth manager, so the adapter returned is
     * the running test's adapter.
     */
    public static BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE);
        return manager.getAdapter();
    }

    /**
     * Switches Bluetooth on and puts the lock in reach at its address.
     */
    public static void install(BleLock lock) {
        // install does not advertise; a test that scans for the lock also calls advertise.
        switchOn();
        BluetoothDevice device = adapter().getRemoteDevice(lock.address);
        shadowOf(device).setGattConnectionInterceptor(gatt -> attach(lock, gatt));
    }

    /**
     * The lock advertises under its id as name: a scan finds it, with a lock's advertising record
     * (flags, the 16-bit service list "Xi", the name).
     */
    public static void advertise(BleLock lock) {
        // The lock's id serves as the advertised name.
        advertise(lock.address, lock.lockId);
    }

    /**
     * The lock at this address advertises under this name, with a lock's advertising record.
     */
    public static void advertise(String address, String lockName) {
        BluetoothDevice device = adapter().getRemoteDevice(address);
        // The shadow's name is what BluetoothDevice.getName returns; the scan record carries the
        // same name separately.
        shadowOf(device).setName(lockName);
        byte[] name = lockName.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // The fixed prefix is nine bytes long, and the name entry's length byte counts one type
        // byte plus the name: for a five-byte name it is 6.
        record.write(new byte[]{2, 1, 6, 3, 3, 'X', 'i', (byte) (name.length + 1), 9}, 0, 9);
        record.write(name, 0, name.length);
        // parseFromBytes is a hidden static method of ScanRecord, so reflection is used to turn
        // the bytes into a record.
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, record.toByteArray()));
        // Each call adds one scan result, with a signal strength of -50 and a timestamp of 0.
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, scanRecord, -50, 0));
    }

    /**
     * A lock at this address that can't be reached: every connection attempt fails at once, as a
     * phone reports it (GATT error 133).
     */
    public static void outOfReach(String address) {
        switchOn();
        shadowOf(adapter().getRemoteDevice(address)).setGattConnectionInterceptor(gatt ->
                shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED));
    }

    /**
     * Switches this test's Bluetooth on; the app's link and client, process-wide single instances,
     * are dropped so that they take this test's adapter rather than one from an earlier test.
     */
    static void switchOn() {
        // No client may exist yet, for example on a test's first connection; in that case only the
        // link's static instance is reset.
        if (BleClient.instance() != null) {
            BleClient.instance().close();
        }
        ReflectionHelpers.setStaticField(WiseBluetoothLe.class, "instance", null);
        shadowOf(adapter()).setEnabled(true);
    }

    static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, int properties) {
        // Every characteristic gets read and write permission; the properties passed in decide
        // what the app is offered.
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        // Each characteristic also gets the client configuration descriptor, which the app writes
        // to switch notifications on; the peer only forwards those writes through
        // onDescriptorWrite.
        c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    private static void attach(BleLock lock, BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        BluetoothGattCharacteristic fff1 = characteristic(service, NOTIFY, notify);
        BluetoothGattCharacteristic fff2 = characteristic(service, WRITE, write);
        BluetoothGattCharacteristic fff3 = characteristic(service, CONFIG, notify | write);
        shadow.addDiscoverableService(service);
        // allowCharacteristicNotification lets setCharacteristicNotification succeed for fff1 and
        // fff3; fff2 is not given that permission.
        shadow.allowCharacteristicNotification(fff1);
        shadow.allowCharacteristicNotification(fff3);
        BluetoothGattCallback app = shadow.getGattCallback();
        // One buffer per connection collects the fragments of a frame across several writes.
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        BluetoothGattCallback peer = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // The app's write callback runs before the lock answers, so its acknowledgement
                // comes ahead of any notifications.
                app.onCharacteristicWrite(g, c, status);
                // Writes to fff3 are acknowledged but never reach the lock.
                if (!c.getUuid().equals(WRITE)) {
                    return;
                }
                byte[] value = c.getValue();
                received.write(value, 0, value.length);
                byte[] bytes = received.toByteArray();
                // Nothing is handled until the buffer holds a full head and then the packet length
                // the head declares: with head length h and a declared length n, the frame is
                // whole at h + n bytes. A partial head can't be measured, hence the first test.
                if (bytes.length < Operation.HEAD_LENGTH
                        || bytes.length < Operation.HEAD_LENGTH + Operation.Response.getPacketLength(bytes)) {
                    return;
                }
                // The buffer is reset before the lock handles the frame, so the next write starts
                // a new frame; the lock is given every byte buffered so far.
                received.reset();
                byte[] answer = lock.handle(bytes);
                // The answer is cut into pieces of at most 20 bytes, so a 45-byte answer goes out
                // as 20, 20 and 5 bytes; a null answer sends nothing.
                for (int from = 0; answer != null && from < answer.length; from += 20) {
                    byte[] piece = Arrays.copyOfRange(answer, from, Math.min(answer.length, from + 20));
                    // Each piece is set as fff1's value and also passed as the notification's
                    // argument.
                    fff1.setValue(piece);
                    app.onCharacteristicChanged(g, fff1, piece);
                }
            }
        };
        shadow.setGattCallback(peer);
        // Because the connected state goes through the peer, it reaches the app as soon as the
        // app's connect call is intercepted.
        peer.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }
}
