/*
 * Stands in for a BK7258 lock. install switches Bluetooth on, advertises the lock's name and hooks
 * the device's GATT connection so that a connect from the app runs attach. attach builds the
 * lock's single service, captures the app's callback and replaces it with a peer that passes every
 * event on. The peer hands writes to ea02 to the lock before the app hears of them, and answers
 * each read with lock.read(). The link is reported as connected at once, so the app's own steps
 * then run against the lock.
 */
package locksim;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Joins a stand-in BK7258 lock to Android's Bluetooth under Robolectric, as the GATT server the
 * app connects to: service fa00 with ea02 (the app writes) and ea05 (the app reads the lock's
 * answer). A read before the lock has an answer fails, as the lock's GATT server refuses it.
 */
public class BkLockPeer {

    static final UUID SERVICE = UUID.fromString("0000fa00-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000ea02-0000-1000-8000-00805f9b34fb");
    static final UUID READ = UUID.fromString("0000ea05-0000-1000-8000-00805f9b34fb");

    /**
     * Switches Bluetooth on, puts the lock in reach at its address and has it advertise its name.
     */
    public static void install(BkLock lock) {
        BleLockPeer.switchOn();
        BluetoothDevice device = BleLockPeer.adapter().getRemoteDevice(lock.address);
        // The interceptor runs whenever the app connects to this address, so each connection gets
        // a fresh service and peer.
        shadowOf(device).setGattConnectionInterceptor(gatt -> attach(lock, gatt));
        BleLockPeer.advertise(lock.address, lock.name);
    }

    private static void attach(BkLock lock, BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BleLockPeer.characteristic(service, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattCharacteristic read = BleLockPeer.characteristic(service, READ, BluetoothGattCharacteristic.PROPERTY_READ);
        // the shadow reads only a characteristic holding a value; the lock's own comes in its place
        read.setValue(new byte[0]);
        shadow.addDiscoverableService(service);
        // The app's callback must be captured before setGattCallback below replaces it; read
        // afterwards, it would be the peer itself, which would then call itself without end.
        BluetoothGattCallback app = shadow.getGattCallback();
        // Events the peer does not override, such as descriptor writes, fall to
        // BluetoothGattCallback's empty defaults and never reach the app.
        BluetoothGattCallback peer = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                if (c.getUuid().equals(WRITE)) {
                    // Only writes to ea02 reach the lock, and the lock takes the bytes before the
                    // app's write callback runs.
                    lock.write(c.getValue());
                }
                app.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                // The value the shadow read is the empty placeholder and is ignored; the lock's
                // pending answer, or null when it has none, decides the outcome.
                byte[] answer = lock.read();
                if (answer == null) {
                    // An empty array goes with the failure status, so the app is never handed null
                    // as the value.
                    app.onCharacteristicRead(g, c, new byte[0], BluetoothGatt.GATT_READ_NOT_PERMITTED);
                } else {
                    app.onCharacteristicRead(g, c, answer, BluetoothGatt.GATT_SUCCESS);
                }
            }
        };
        shadow.setGattCallback(peer);
        // Because the connected state goes through the peer, it reaches the app as soon as the
        // app's connect call is intercepted.
        peer.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }
}
