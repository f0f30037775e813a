/*
 * Tests a Wi-Fi lock's detail screen, driven from the test server. It covers online and offline
 * status, the state the lock pushes, push switches, rename and delete, opening the door, and the
 * records, alerts, sharing, user and setting screens it leads to. Each test owns a lock through
 * ownedWifiLock and opens the detail by tapping the lock in a newly built main list. It then
 * changes the server's view of the lock by id: the online flag, open events and alerts. Detail and
 * follow-on screens go through LockUsersTest.open and are closed after each test.
 */
package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.lockAlertEWifi.activity.LockAlertEWifiActivity;
import com.alneren.ailockphone.ui.lockDetailEWifi.activity.LkDetailEwKtActivity;
import com.alneren.ailockphone.ui.lockRecordEWifi.activity.LockRecordEWifiActivity;
import com.alneren.ailockphone.ui.lockSettingEWifi.activity.LockSettingEWifiActivity;
import com.alneren.ailockphone.ui.lockShareUserList.activity.LockShareUserListActivity;
import com.alneren.ailockphone.ui.lockUserListEWifi.activity.LockUserListEWifiActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.nameOnServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiLockDetailTest {

    @After
    public void closeScreens() {
        // Closes the screens opened through LockUsersTest.open, since the opened list is shared
        // across test classes.
        LockUsersTest.closeAll();
    }

    /**
     * Signs in, binds a Wi-Fi lock (Y_WIFI_1, UDP) to the account and grants location; returns
     * the lock's server id.
     */
    static long ownedWifiLock(String mobile, String lockId) {
        LoginRes login = signIn(mobile);
        // Type 2 with no MAC and a fixed hex key; the returned id is what setLockOnline,
        // lockOpened and lockAlerts take later.
        long id = server().addLock(login.data.id, lockId, "Front door", 2, 0, null, "00112233445566778899AABBCCDDEEFF");
        // Granted on the shadow application, so the app's checks for these permissions succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return id;
    }

    /**
     * Taps the lock in the list and opens the detail screen it starts.
     */
    static LkDetailEwKtActivity openDetail() {
        // A new main list on every call, so the detail it opens reflects the server's current
        // state for the lock.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.autoRl_lock_icon) != null);
        main.findViewById(R.id.autoRl_lock_icon).performClick();
        Intent[] next = new Intent[1];
        // Array holder for the intent found inside the lambda.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(LkDetailEwKtActivity.class.getName(), next[0].getComponent().getClassName());
        // Built through open, so the detail is closed after the test.
        return LockUsersTest.open(LkDetailEwKtActivity.class, next[0]);
    }

    private static String onlineText(LkDetailEwKtActivity detail) {
        // tv_nbrssi holds the online or offline text these tests compare.
        return ((TextView) detail.findViewById(R.id.tv_nbrssi)).getText().toString();
    }

    @Test
    public void detailShowsOnlineAndTheStatusTheLockPushesOrOffline() {
        long id = ownedWifiLock("13800000071", "WIFI0071");
        LkDetailEwKtActivity online = openDetail();
        waitFor(() -> "在线".equals(onlineText(online)));
        TextView battery = online.findViewById(R.id.tv_message);
        // Battery and temperature come from the state pushed for the lock, so the battery text is
        // waited for after the online label.
        waitFor(() -> "Battery: 87%".equals(battery.getText().toString()));
        assertEquals("23℃", ((TextView) online.findViewById(R.id.tv_temperature)).getText().toString());

        // After the server marks the lock offline, a second detail is opened to see the offline
        // label.
        server().setLockOnline(id, false);
        LkDetailEwKtActivity offline = openDetail();
        waitFor(() -> "离线".equals(onlineText(offline)));
    }

    @Test
    public void pushSwitchesRenameAndDelete() {
        ownedWifiLock("13800000072", "WIFI0072");
        LkDetailEwKtActivity detail = openDetail();
        waitFor(() -> "在线".equals(onlineText(detail)));

        detail.findViewById(R.id.cb_pno).performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both switches answer with the same text, so the toast record is cleared; otherwise the
        // second wait would pass on the first toast.
        ShadowToast.reset();
        detail.findViewById(R.id.cb_pushAo).performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // A new detail reads the switches again; both unchecked shows the two changes were kept.
        LkDetailEwKtActivity again = openDetail();
        assertEquals(false, ((CheckBox) again.findViewById(R.id.cb_pno)).isChecked());
        assertEquals(false, ((CheckBox) again.findViewById(R.id.cb_pushAo)).isChecked());

        findText(again.getWindow().getDecorView(), "Front door").performClick();
        // Tapping the name opens the rename dialog, taken as the latest dialog shown.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_one)).setText("Back door");
        edit.findViewById(R.id.bt_add).performClick();
        waitFor(() -> findText(again.getWindow().getDecorView(), "Back door") != null);
        // The dialog is dismissed by hand once the new name shows on the detail.
        edit.dismiss();

        ((ViewGroup) again.findViewById(R.id.ntb)).getChildAt(4).performClick();
        // Child 4 of the title bar asks for deletion; the confirm button is found by its text in
        // the confirmation dialog, and the detail finishes once the lock is deleted.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), again.getString(R.string.confirm)).performClick();
        waitFor(again::isFinishing);
    }

    @Test
    public void buttonsReachRecordsAlertsAndSharing() {
        ownedWifiLock("13800000073", "WIFI0073");
        LkDetailEwKtActivity detail = openDetail();
        waitFor(() -> "在线".equals(onlineText(detail)));

        detail.findViewById(R.id.autoRl_record).performClick();
        // awaitStarted returns the class name of the screen started next, so each tap is checked
        // before the following one.
        assertEquals(LockRecordEWifiActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.autoRl_alert).performClick();
        assertEquals(LockAlertEWifiActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.autoRl_share).performClick();
        assertEquals(LockShareUserListActivity.class.getName(), awaitStarted());
        // users and settings ask the lock's status again and open with the one it pushes
        waitFor(() -> "Battery: 87%".equals(((TextView) detail.findViewById(R.id.tv_message)).getText().toString()));
        detail.findViewById(R.id.autoRl_users).performClick();
        assertEquals(LockUserListEWifiActivity.class.getName(), awaitStarted());
        detail.findViewById(R.id.bt_setting).performClick();
        assertEquals(LockSettingEWifiActivity.class.getName(), awaitStarted());
    }

    @Test
    public void lockPictureOpensTheDoorAndShowsTheLocksPushedAnswerOrOffline() {
        long id = ownedWifiLock("13800000079", "WIFI0079");
        LkDetailEwKtActivity detail = openDetail();
        waitFor(() -> "在线".equals(onlineText(detail)));
        detail.findViewById(R.id.iv_locker_logo).performClick();
        // The result of opening appears as text on the detail itself.
        waitFor(() -> findText(detail.getWindow().getDecorView(), "开锁：操作成功") != null);

        server().setLockOnline(id, false);
        // With the lock offline, the same tap shows the offline message with its code.
        detail.findViewById(R.id.iv_locker_logo).performClick();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "开锁：设备离线(1403)") != null);
    }

    @Test
    public void recordsTheLockHoldsAreUploadedWhenAskedThenListed() {
        long id = ownedWifiLock("13800000077", "WIFI0077");
        nameOnServer("WIFI0077", 1, 1, 0, "Thumb");
        // Two open events for the lock 60 seconds apart that differ only in the fourth argument,
        // so the list shows two different method labels.
        server().lockOpened(id, 1, 1, 0, 1765000000);
        server().lockOpened(id, 1, 1, 1, 1765000060);
        LkDetailEwKtActivity detail = openDetail();
        // Waiting on the battery text makes sure the detail has its pushed state before the
        // records screen is opened.
        waitFor(() -> "Battery: 87%".equals(((TextView) detail.findViewById(R.id.tv_message)).getText().toString()));

        detail.findViewById(R.id.autoRl_record).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        LockRecordEWifiActivity records = LockUsersTest.open(LockRecordEWifiActivity.class, next[0]);
        waitFor(() -> findText(records.getWindow().getDecorView(), "密码") != null
                && findText(records.getWindow().getDecorView(), "指纹") != null);
        // The opener is shown as its sequence followed by the name stored for user type 1,
        // sequence 1.
        assertEquals("1(Thumb)", ((TextView) records.findViewById(R.id.tv_who_open)).getText().toString());
        // The latest toast is the success text from the upload the records screen requested.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alertsTheLockUploadedAreListedNewestFirst() {
        long id = ownedWifiLock("13800000078", "WIFI0078");
        // Two alerts 600 seconds apart; the later one is expected above the earlier one.
        server().lockAlerts(id, 1, 1765000000);
        server().lockAlerts(id, 4, 1765000600);
        LkDetailEwKtActivity detail = openDetail();
        detail.findViewById(R.id.autoRl_alert).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        LockAlertEWifiActivity alerts = LockUsersTest.open(LockAlertEWifiActivity.class, next[0]);
        // getLocationInWindow fills these with x then y.
        int[] newer = new int[2];
        int[] older = new int[2];
        waitFor(() -> findText(alerts.getWindow().getDecorView(), "已上锁") != null);
        findText(alerts.getWindow().getDecorView(), "异常").getLocationInWindow(newer);
        findText(alerts.getWindow().getDecorView(), "已上锁").getLocationInWindow(older);
        // A smaller y is drawn higher, so the later alert is listed first.
        assertTrue(newer[1] < older[1]);
    }
}
