/*
 * Covers the detail screen of a BLE lock the account already owns. ownedLock signs in, adds the
 * lock to the server under the name Front door, and installs a matching BleLock through
 * BleLockPeer. Tests reach the detail through LockUsersTest.detail, by tapping the name row in
 * MainActivity, or through LockListTest.tapLock. The tests check linking, the temperature and
 * opening the door, then rename and delete with the list reloaded by a touch-event pull. They also
 * check the share token request behind the temporary password button, and which activity each
 * button starts.
 */
package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;
import com.alneren.ailockphone.ui.lockRecord.activity.LockRecordActivity;
import com.alneren.ailockphone.ui.lockSetting.activity.LockSettingActivity;
import com.alneren.ailockphone.ui.lockShare.activity.LockShareActivity;
import com.alneren.ailockphone.ui.lockShareUserList.activity.LockShareUserListActivity;
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.util.HexUtils;
import locksim.BleLock;
import locksim.BleLockPeer;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.detail;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockDetailTest {

    /**
     * The same hex key goes to the server record and to the BleLock; LockAddTest reads it too.
     */
    static final String KEY = "00112233445566778899AABBCCDDEEFF";

    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    /**
     * A signed-in owner with one BLE lock in the cloud and the lock itself in reach.
     */
    static BleLock ownedLock(String mobile, String lockId, String address) {
        LoginRes login = signIn(mobile);
        // The server record is named Front door; later tests find the name row by that text.
        server().addLock(login.data.id, lockId, "Front door", 1, 0, address, KEY);
        BleLock lock = new BleLock(lockId, address, HexUtils.hexToBytes(KEY));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The lock is installed but not advertised, and no BLE feature is set here; the test that
        // needs the feature sets it itself.
        BleLockPeer.install(lock);
        return lock;
    }

    @Test
    public void detailLinksReadsStatusAndOpensTheDoor() {
        BleLock lock = ownedLock("13800000031", "LOCK0031", "AA:BB:CC:DD:00:31");
        // LockUsersTest.detail returns an open detail screen, and the lock must already be linked
        // when it returns.
        LkDetailKtActivity detail = detail(lock);
        assertTrue(lock.isLinked());
        assertEquals("24℃", ((TextView) detail.findViewById(R.id.tv_temperature)).getText().toString());

        detail.findViewById(R.id.iv_locker_logo).performClick();
        // The logo click must bring the lock's openCount to exactly 1.
        waitFor(() -> lock.openCount == 1);
    }

    /**
     * The owner taps the lock's name in the list: its detail opens without a link.
     */
    private LkDetailKtActivity openByName(MainActivity main) {
        // The main list fills later, so the name row is waited for before it is clicked.
        waitFor(() -> main.findViewById(R.id.autoRl_lock_name) != null);
        main.findViewById(R.id.autoRl_lock_name).performClick();
        return open(LkDetailKtActivity.class, nextStarted());
    }

    /**
     * A finger pulls the list down from its top and lets go: the list reloads.
     */
    private static void pullToRefresh(MainActivity main) {
        PullToLoadRecyclerView rcv = main.findViewById(R.id.rcv);
        // All four events share the down time t. x stays at 50 while y goes 10, 10, 400, 400: a
        // 390-pixel drag down starting near the top.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            rcv.onTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
    }

    @Test
    public void renameRelocateAndDeleteShowInTheList() {
        ownedLock("13800000032", "LOCK0032", "AA:BB:CC:DD:00:32");
        MainActivity main = open(MainActivity.class, null);
        LkDetailKtActivity detail = openByName(main);
        // Clicking the name opens the edit dialog: et_one takes the name, et_two the second field,
        // and bt_add saves.
        findText(detail.getWindow().getDecorView(), "Front door").performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_one)).setText("Back door");
        ((EditText) edit.findViewById(R.id.et_two)).setText("Garden");
        edit.findViewById(R.id.bt_add).performClick();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "Back door") != null);
        // The detail already shows the new name; the main list shows it only after a pull.
        pullToRefresh(main);
        waitFor(() -> findText(main.getWindow().getDecorView(), "Back door") != null);

        LkDetailKtActivity again = openByName(main);
        findText(again.getWindow().getDecorView(), "Back door").performClick();
        // Reopening the detail and its dialog shows Garden, so the second field was stored, not
        // only displayed.
        assertEquals("Garden", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_two)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((ViewGroup) again.findViewById(R.id.ntb)).getChildAt(4).performClick();
        click(again, again.getString(R.string.confirm));
        waitFor(again::isFinishing);
        pullToRefresh(main);
        // With its only lock deleted and the list pulled, the empty view becomes visible.
        waitFor(() -> main.findViewById(R.id.empty_autoRl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void temporaryPasswordFetchesAShareTokenForWeChat() {
        ownedLock("13800000033", "LOCK0033", "AA:BB:CC:DD:00:33");
        LkDetailKtActivity detail = openByName(open(MainActivity.class, null));
        detail.findViewById(R.id.bt_temporary_pwd).performClick();
        // The only check is that the server received exactly one share-token request for LOCK0033.
        waitFor(() -> server().wxShareTokenCount("LOCK0033") == 1);
    }

    @Test
    public void buttonsReachUsersRecordsSettingsAndShare() {
        // This test sets the BLE feature itself because ownedLock does not.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ownedLock("13800000034", "LOCK0034", "AA:BB:CC:DD:00:34");
        MainActivity main = open(MainActivity.class, null);
        LockListTest.tapLock(main);
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the started intent.
        waitFor(() -> (next[0] = nextStarted()) != null);
        LkDetailKtActivity detail = open(LkDetailKtActivity.class, next[0]);
        // No button is pressed until tv_message contains 87.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_message)).getText().toString().contains("87"));

        detail.findViewById(R.id.autoRl_users).performClick();
        // awaitStarted returns the class name of the next started activity; each button must start
        // its own screen, checked in this order.
        assertEquals(LockUserActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.autoRl_record).performClick();
        assertEquals(LockRecordActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.bt_setting).performClick();
        assertEquals(LockSettingActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.autoRl_share).performClick();
        assertEquals(LockShareUserListActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.bt_share).performClick();
        assertEquals(LockShareActivity.class.getName(), awaitStarted());
    }
}
