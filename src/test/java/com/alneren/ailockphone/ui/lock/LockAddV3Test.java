/*
 * Exercises the two-step Wi-Fi add for device type Y_BK7258_B1. The @Before method prepares the
 * phone: BLE feature and permissions, a cleared WifiHelper instance, and a WifiManager reporting
 * SSID Home. It also binds BluetoothService by hand and installs a BkLock through BkLockPeer that
 * knows Home's password. configure drives step one with a password, then step two through scan,
 * pick and naming, and leaves both screens and the step-two intent in fields for the tests. One
 * test gives the right password and expects the lock configured and registered; the other gives a
 * wrong one and expects nothing registered.
 */
package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.Operation;
import com.alneren.ailockphone.agreement.bleBk.BluetoothService;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.ui.lockAddWifiV3.activity.LockAddV3StepOneActivity;
import com.alneren.ailockphone.ui.lockAddWifiV3.activity.LockAddV3StepTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.util.HexUtils;
import app.util.WifiHelper;
import locksim.BkLock;
import locksim.BkLockPeer;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a BK7258 Wi-Fi lock: step one takes the home Wi-Fi and a provisioning token, step two
 * gives them to the stand-in lock over BLE, reads its answer and registers the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAddV3Test {

    /**
     * The lock's key in hex; the registered pin, upper-cased, must equal it.
     */
    private static final String KEY = "00112233445566778899AABBCCDDEEFF";

    private BkLock lock;
    /**
     * Set by configure to the intent that step one started. The success test hands it back to step
     * one as the request intent of the result.
     */
    private Intent toStepTwo;
    private LockAddV3StepOneActivity one;
    private LockAddV3StepTwoActivity two;

    @Before
    public void phoneOnHomeWifiWithALockInReach() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Nulling WifiHelper's static instance field drops any helper left from an earlier test
        // before this test's Wi-Fi state is set.
        ReflectionHelpers.setStaticField(WifiHelper.class, "instance", null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // Step one reads the SSID from this connection info; configure asserts that it shows Home.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        // Android binds the app's own service on bindService; under Robolectric the test does it
        BluetoothService service = Robolectric.setupService(BluetoothService.class);
        // The binder from onBind is registered for the intent naming BluetoothService, so the
        // app's bindService for that intent gets this service instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BluetoothService.class),
                new ComponentName(app, BluetoothService.class), service.onBind(null));
        lock = new BkLock("YLBLE_0121", "AA:BB:CC:DD:01:21", "BK0121", HexUtils.hexToBytes(KEY));
        // The lock knows only Home with password secret, which is what separates the two tests:
        // secret joins, wrong does not.
        lock.networks.put("Home", "secret");
        BkLockPeer.install(lock);
    }

    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    /**
     * As the lock list's "+" menu starts it: step one with the home Wi-Fi's password, then step
     * two, the lock picked from its scan and named.
     */
    private void configure(String mobile, String password) {
        signIn(mobile);
        // A plain Activity is the caller that step one is started from, with request code 2001 and
        // the BK7258 device type.
        Activity list = open(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        LockAddV3StepOneActivity.startActionForResult(list, true, Operation.DeviceType.Y_BK7258_B1.getType(), 2001);
        one = open(LockAddV3StepOneActivity.class, nextStarted());
        assertEquals("Home", ((TextView) one.findViewById(R.id.tv_target_wifi_name)).getText().toString());
        ((EditText) one.findViewById(R.id.et_target_wifi_pwd)).setText(password);
        one.findViewById(R.id.btn_next).performClick();
        // Pressing next starts step two later. Each check stores nextStarted's return in toStepTwo
        // and stops once it is non-null.
        waitFor(() -> (toStepTwo = nextStarted()) != null);

        two = open(LockAddV3StepTwoActivity.class, toStepTwo);
        ListView found = two.findViewById(R.id.list_view);
        // Step two's scan must list exactly the one installed lock before position 0 is clicked.
        waitFor(() -> found.getAdapter().getCount() == 1);
        shadowOf(found).performItemClick(0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_one) != null);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_one)).setText("Hall door");
        ((EditText) name.findViewById(R.id.et_two)).setText("Floor 2");
        name.findViewById(R.id.bt_add).performClick();
    }

    private static List<LockerListItemInfo> locks() {
        // Fetches page 1 of size 10 of the signed-in account's locks straight from the API.
        return Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first().data;
    }

    @Test
    public void lockTakesTheHomeWifiOverBleAndIsRegisteredWithItsAnswer() {
        configure("13800000121", "secret");
        // Both conditions are needed: step two finishing alone would not show that the lock took
        // the settings and rebooted.
        waitFor(() -> two.isFinishing() && lock.rebooted);
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
        // Step one gets step two's RESULT_OK by hand and must then finish as well.
        shadowOf(one).receiveResult(toStepTwo, Activity.RESULT_OK, null);
        assertTrue(one.isFinishing());

        assertEquals("secret", lock.password);
        // The lock must have been given the loopback address and the test server's port as its
        // server.
        assertEquals("127.0.0.1", lock.serverIp);
        assertEquals(String.valueOf(server().port()), lock.serverPort);
        LockerListItemInfo added = locks().get(0);
        assertEquals("BK0121", added.getLockDeviceId());
        assertEquals("Hall door", added.getLockName());
        assertEquals("Floor 2", added.getAddressInfo());
        assertEquals(KEY, added.getPin().toUpperCase());
        assertEquals("AA:BB:CC:DD:01:21", added.getBtMac());
        assertEquals(Operation.DeviceType.Y_BK7258_B1.getType(), added.getLockDeviceType());
    }

    @Test
    public void lockThatCannotJoinTheWifiIsNotRegistered() {
        configure("13800000122", "wrong");
        // With the wrong password, the lock's reply text appears on step two and the screen stays
        // open.
        waitFor(() -> findText(two.getWindow().getDecorView(), "FrontHw:1,RearHw:1,LockCaseHw:1, ack:操作失败") != null);
        assertFalse(two.isFinishing());
        assertFalse(lock.joined);
        // Nothing is registered for this account.
        assertTrue(locks().isEmpty());
    }
}
