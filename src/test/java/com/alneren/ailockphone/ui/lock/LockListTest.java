/*
 * Drives the main lock list under Robolectric against the test server's accounts. An account with
 * a lock sees the lock pager and not the empty layout, and an account without one sees the empty
 * layout. Tapping a lock always passes through the system Bluetooth switch-on request first. After
 * that, either the detail screen starts or, when the lock's address was put out of reach, a toast
 * appears. Each test uses its own phone number and lock id, so no test sees another's lock.
 */
package com.alneren.ailockphone.ui.lock;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import locksim.BleLockPeer;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockListTest {

    /**
     * Runs before every test. Reporting BLE support through the shadow package manager lets app
     * code that checks PackageManager.FEATURE_BLUETOOTH_LE find it on the test device.
     */
    @Before
    public void bluetoothLe() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
    }

    private static MainActivity main() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // loading has begun when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the lock's icon; answers the system's Bluetooth switch-on request as a user would.
     */
    static void tapLock(MainActivity main) {
        waitFor(() -> main.findViewById(R.id.autoRl_lock_icon) != null);
        main.findViewById(R.id.autoRl_lock_icon).performClick();
        // One-element array, because the lambda given to waitFor may capture only effectively
        // final locals; it stores the started intent here for the assert below.
        Intent[] enable = new Intent[1];
        waitFor(() -> (enable[0] = nextStarted()) != null);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable[0].getAction());
        // Returns RESULT_OK for the very intent the app started, as accepting the system dialog
        // would, so the app's result handling goes on to the lock.
        shadowOf(main).receiveResult(enable[0], Activity.RESULT_OK, null);
    }

    @Test
    public void locksAndBannerShow() {
        LockDetailTest.ownedLock("13800000041", "LOCK0041", "AA:BB:CC:DD:00:41");
        MainActivity main = main();
        View root = main.getWindow().getDecorView();
        // The lock's name appears only after the list has loaded, so the visibility asserts must
        // wait for it.
        waitFor(() -> findText(root, "Front door") != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.galleryViewPager).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.empty_autoRl).getVisibility());
        // The lock's name and picture sit in the item's tap targets, which a finger can reach.
        View name = (View) findText(root, "Front door").getParent();
        assertEquals(R.id.autoRl_lock_name, name.getId());
        // Non-zero heights show that layout gave the name and the icon room on screen; measurement
        // comes after the text is set, hence the wait.
        waitFor(() -> name.getHeight() > 0 && ((View) name.getParent()).findViewById(R.id.autoRl_lock_icon).getHeight() > 0);
    }

    @Test
    public void noLockShowsTheEmptyState() {
        signIn("13800000042");
        MainActivity main = main();
        // Waiting on the list going GONE keeps the empty-layout assert from running before the
        // account's (empty) lock list has loaded.
        waitFor(() -> main.findViewById(R.id.rcv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_autoRl).getVisibility());
    }

    @Test
    public void tappingALockInReachOpensItsDetail() {
        LockDetailTest.ownedLock("13800000043", "LOCK0043", "AA:BB:CC:DD:00:43");
        MainActivity main = main();
        tapLock(main);
        Intent[] next = new Intent[1];
        // The detail intent is the next one started after the Bluetooth request that tapLock
        // already consumed.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(LkDetailKtActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aLockOutOfReachSaysSo() {
        LockDetailTest.ownedLock("13800000044", "LOCK0044", "AA:BB:CC:DD:00:44");
        // Done before the main screen is built and tapped, so the tap already meets the
        // out-of-reach address.
        BleLockPeer.outOfReach("AA:BB:CC:DD:00:44");
        MainActivity main = main();
        tapLock(main);
        waitFor(() -> "门锁和你玩了下躲猫猫...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
