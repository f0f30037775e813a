/*
 * Drives adding a Bluetooth LE lock end to end. The test signs in, gives the app the BLE feature
 * and the Bluetooth and location permissions, and installs and advertises a BleLock through
 * BleLockPeer. It then starts LockAddActivity from a MainActivity and works the add screen in
 * order: scan list, item click, name dialog. The main screen is handed the add screen's result and
 * must show the new name. Last, the server's lock list is queried directly for the lock's device
 * id, name and key.
 */
package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.lockAdd.activity.LockAddActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.HexUtils;
import locksim.BleLock;
import locksim.BleLockPeer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import ui.ProgressUtils;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockAddTest {

    /**
     * Signed in with no lock, a lock in reach and advertising: the add screen finds it, links,
     * and the server holds it for the account under the name given.
     */
    /**
     * The add screen finishes with its loading dialog up; the app's one dialog is closed here, not
     * by the next test's screen.
     */
    @After
    public void closeDialog() {
        ProgressUtils.dismiss();
    }

    @Test
    public void scannedLockIsLinkedAndRegisteredUnderItsName() {
        // The login result supplies the user id that LockAddActivity.startActionForResult takes
        // further down.
        LoginRes login = signIn("13800000041");
        Application app = RuntimeEnvironment.getApplication();
        // The BLE system feature and the permissions are set before any activity is built, so the
        // screens find them already in place.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The id, the Bluetooth address and the phone number share the 0041 suffix. The key is
        // LockDetailTest.KEY, which the last assertion compares against the registered pin.
        BleLock lock = new BleLock("YL0041", "AA:BB:CC:DD:00:41", HexUtils.hexToBytes(LockDetailTest.KEY));
        BleLockPeer.install(lock);
        // advertise follows install, so the add screen's scan has exactly one device to list.
        BleLockPeer.advertise(lock);

        // On the main screen, as the lock list's "+" menu starts it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 2001 is the request code. The launch goes through main, and nextStarted hands back the
        // intent it started so the screen can be built from that intent by hand.
        LockAddActivity.startActionForResult(main, login.data.id, 2001);
        Intent intent = nextStarted();
        ActivityController<LockAddActivity> screen = Robolectric.buildActivity(LockAddActivity.class, intent).setup();
        LockAddActivity add = screen.get();
        ListView list = add.findViewById(R.id.list_view);
        // The scan fills the list later, so the test waits for one entry before clicking position
        // 0.
        waitFor(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        // The wait also checks for et_one, so a dialog without the name field does not satisfy it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_one) != null);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_one)).setText("Side gate");
        name.findViewById(R.id.bt_add).performClick();
        // The add screen finishes once the lock is added. Its controller is destroyed before the
        // main screen receives the result.
        waitFor(add::isFinishing);
        screen.destroy();
        // Back on the main screen, the lock tab lists the new lock without a pull.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> findText(main.getWindow().getDecorView(), "Side gate") != null);

        // Page 1 of size 10 is fetched straight from the API, outside any screen;
        // toBlocking().first() takes the single response.
        GetLockRes locks = Api.getInstance().service.getLockList(RequestBody.create(MediaType.parse("application/json"),
                "{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first();
        assertEquals(1, locks.data.size());
        LockerListItemInfo added = locks.data.get(0);
        assertEquals("YL0041", added.getLockDeviceId());
        assertEquals("Side gate", added.getLockName());
        // The pin is upper-cased before comparing, so the check does not depend on the case the
        // pin comes back in.
        assertEquals(LockDetailTest.KEY, added.getPin().toUpperCase());
    }
}
