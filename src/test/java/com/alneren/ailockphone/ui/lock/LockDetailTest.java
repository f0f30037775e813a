package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.HexUtils;
import locksim.BleLock;
import locksim.BleLockPeer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.RxManager;

import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockDetailTest {

    static final String KEY = "00112233445566778899AABBCCDDEEFF";

    /**
     * A signed-in owner with one BLE lock in the cloud and the lock itself in reach.
     */
    static BleLock ownedLock(String mobile, String lockId, String address) {
        LoginRes login = signIn(mobile);
        server().addLock(login.data.id, lockId, "Front door", 1, 0, address, KEY);
        BleLock lock = new BleLock(lockId, address, HexUtils.hexToBytes(KEY));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BleLockPeer.install(lock);
        return lock;
    }

    @Test
    public void detailLinksReadsStatusAndOpensTheDoor() {
        BleLock lock = ownedLock("13800000031", "LOCK0031", "AA:BB:CC:DD:00:31");
        GetLockRes list = Api.getInstance().service.getLockList(RequestBody.create(MediaType.parse("application/json"),
                "{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first();
        LockerListItemInfo info = list.data.get(0);
        info.setLockKey(HexUtils.hexToBytes(info.getPin()));
        info.setAdmin(true);

        Integer[] state = {null};
        RxManager rx = new RxManager();
        rx.on("CONNECT", o -> state[0] = (Integer) o);
        new ConnectBle(rx, "CONNECT", WiseBluetoothLe.getInstance(RuntimeEnvironment.getApplication()),
                info.getBtMac(), 128, false).start();
        waitFor(() -> state[0] != null);
        assertEquals(WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue(), (int) state[0]);
        info.setConnected(true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LkDetailKtActivity.class)
                .putExtra("EXTRAS_LOCK_DETAIL_INFO", info);
        LkDetailKtActivity detail = Robolectric.buildActivity(LkDetailKtActivity.class, intent).setup().get();
        TextView battery = detail.findViewById(R.id.tv_message);
        waitFor(() -> battery.getText().toString().contains("87"));
        assertTrue(lock.isLinked());
        assertEquals("24℃", ((TextView) detail.findViewById(R.id.tv_temperature)).getText().toString());

        detail.findViewById(R.id.iv_locker_logo).performClick();
        waitFor(() -> lock.openCount == 1);
    }
}
