package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.ui.lockAddWifiV1.activity.LockAddYlActivity;
import com.alneren.ailockphone.ui.lockAddWifiV2.activity.LockAddElActivity;
import com.alneren.ailockphone.ui.lockUserListEWifi.activity.LockUserListEWifiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import app.util.WifiHelper;
import locksim.WifiLock;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a Wi-Fi lock through its hotspot: the stand-in lock serves the hotspot's UDP port on
 * the loopback, where the setting ailock.lock.hotspot points the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAddWifiTest {

    private WifiLock lock;

    @Before
    public void phoneOnHomeWifi() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Nulling WifiHelper's static instance field drops any helper left from an earlier test
        // before this test's Wi-Fi state is set.
        ReflectionHelpers.setStaticField(WifiHelper.class, "instance", null);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network's capabilities are replaced with a set holding VALIDATED.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        onWifi("Home");
    }

    @After
    public void closeLock() {
        LockUsersTest.closeAll();
        lock.close();
    }

    /**
     * Replacing the connection info is how the tests move the phone from Home to a lock's hotspot
     * SSID.
     */
    private static void onWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(2437);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    private void lockOnLoopback(String lockId) throws Exception {
        lock = new WifiLock(lockId, new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
        // The property is set after the lock exists, because the port is only known from the lock.
        System.setProperty("ailock.lock.hotspot", "127.0.0.1:" + lock.port());
    }

    /**
     * The screen got its provisioning token from the server.
     */
    private static void tokenArrived(Activity add) {
        TextView tip = add.findViewById(R.id.tv_step1_tip);
        // The wait matches the whole tip text exactly, not just part of it.
        waitFor(() -> "初始准备就绪，点击下一步继续".equals(tip.getText().toString()));
    }

    private static LockerListItemInfo firstLock() {
        // The first entry of page 1 of the signed-in account's locks, fetched straight from the
        // API.
        return Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first().data.get(0);
    }

    @Test
    public void v1LockTakesTheHomeWifiOverItsHotspotAndItsAddingArrivesByPush() throws Exception {
        signIn("13800000081");
        lockOnLoopback("WIFI0081");
        // When the lock joins, onJoined reports it to the server as WIFI0081, type 2, pin
        // 0102030405060708090A0B0C0D0E0F10, along with the lock's own hardware values.
        lock.onJoined = (token, front, rear, lockcase) -> server().wifiLockJoins(token, "WIFI0081", 2,
                "0102030405060708090A0B0C0D0E0F10", front, rear, lockcase);
        LockAddYlActivity add = open(LockAddYlActivity.class, new Intent(RuntimeEnvironment.getApplication(), LockAddYlActivity.class));
        tokenArrived(add);

        // The first next leaves the ready step; the Wi-Fi name must then read Home.
        add.findViewById(R.id.btn_next).performClick();
        assertEquals("Home", ((TextView) add.findViewById(R.id.tv_target_wifi_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_target_wifi_pwd)).setText("secret");
        add.findViewById(R.id.btn_next).performClick();
        // The phone moves to SSID YL-0081 before the third next, which sends the credentials to
        // the lock.
        onWifi("YL-0081");
        add.findViewById(R.id.btn_next).performClick();

        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Home", lock.ssid);
        assertEquals("secret", lock.password);
        LockerListItemInfo added = firstLock();
        assertEquals("WIFI0081", added.getLockDeviceId());

        // Its users open on the types its hardware has (the lock detail's users row).
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The users screen is started with the registered lock and a DeviceStatusInfo built with
        // no arguments. It must stay open and show 指纹.
        LockUserListEWifiActivity.startAction(caller, added.getLockCommunication(), added, new DeviceStatusInfo());
        LockUserListEWifiActivity users = open(LockUserListEWifiActivity.class, shadowOf(caller).getNextStartedActivity());
        assertFalse(users.isFinishing());
        assertNotNull(findText(users.getWindow().getDecorView(), "指纹"));
    }

    @Test
    public void v2LockAnswersWithItsKeyAndTheAppRegistersIt() throws Exception {
        signIn("13800000082");
        lockOnLoopback("WIFI0082");
        LockAddElActivity add = open(LockAddElActivity.class, new Intent(RuntimeEnvironment.getApplication(), LockAddElActivity.class));
        tokenArrived(add);

        add.findViewById(R.id.btn_next).performClick();
        ((EditText) add.findViewById(R.id.et_target_wifi_pwd)).setText("secret");
        add.findViewById(R.id.btn_next).performClick();
        // not yet on the lock's hotspot: the screen says so and stays
        add.findViewById(R.id.btn_next).performClick();
        assertEquals("EL-设备热点未连接", ShadowToast.getTextOfLatestToast());
        // Only after the SSID becomes EL-0082 does next move on.
        onWifi("EL-0082");
        add.findViewById(R.id.btn_next).performClick();

        TextView lockId = add.findViewById(R.id.tv_device_body_id);
        // The lock's answer shows its id in tv_device_body_id before the last next registers it.
        waitFor(() -> "WIFI0082".equals(lockId.getText().toString()));
        add.findViewById(R.id.btn_next).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("WIFI0082", firstLock().getLockDeviceId());
        // This screen registers the lock with type 3.
        assertEquals(3, firstLock().getLockDeviceType());
    }
}
