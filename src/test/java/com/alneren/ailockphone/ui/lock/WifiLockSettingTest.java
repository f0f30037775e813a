/*
 * Checks the Wi-Fi lock setting screen against the test server. lock signs in and registers a
 * lock. settings opens the screen with the lock exactly as the server's list now reports it, so
 * reopening reads back what earlier taps changed. Each change is made by a tap followed by a wait
 * for the server's success toast. tapAndAwait clears the last toast first, so an older toast with
 * the same text cannot end the wait early.
 */
package com.alneren.ailockphone.ui.lock;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.ui.lockSettingEWifi.activity.LockSettingEWifiActivity;
import com.quavaren.colorpicker.Ids;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiLockSettingTest {

    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    /**
     * Signs in with a Wi-Fi lock of a BK7258 B1 board (UDP) and returns its server id.
     */
    private static long lock(String mobile, String lockId) {
        // Page one's first item is taken as this lock, which holds because every test signs in
        // with its own new number.
        signIn(mobile);
        Api.getInstance().service.eWifiAddDevice(json("{\"lockDeviceId\":\"" + lockId + "\",\"lockDeviceType\":5,"
                + "\"lockCommunication\":0,\"pin\":\"00112233\",\"lockName\":\"Door\",\"frontHw\":3}")).toBlocking().first();
        return Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first().data.get(0).getId();
    }

    /**
     * Opens the lock's settings with the lock as the list now holds it.
     */
    private static LockSettingEWifiActivity settings() {
        // The list is fetched again on every call, so a reopened screen starts from the server's
        // stored settings rather than from the first copy.
        LockerListItemInfo info = Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}"))
                .toBlocking().first().data.get(0);
        // startAction needs a calling activity. A plain one is built, and the intent it fires is
        // taken from its shadow to create the real screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LockSettingEWifiActivity.startAction(caller, info.getLockCommunication(), info);
        return open(LockSettingEWifiActivity.class, shadowOf(caller).getNextStartedActivity());
    }

    private static void tapAndAwait(View view, String toast) {
        // Cleared before the click; otherwise a matching toast from an earlier step would satisfy
        // the wait at once.
        ShadowToast.reset();
        view.performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsReachTheLockAndReadBackWhenReopened() {
        lock("13800000081", "WIFI0081");
        LockSettingEWifiActivity screen = settings();
        // A new lock starts with the voice switch off, so seeing it on after reopening proves the
        // toggle reached the server.
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_voice)).isChecked());

        tapAndAwait(screen.findViewById(R.id.cb_voice), "操作成功");
        ((RadioButton) screen.findViewById(R.id.rb_lampStripMode1)).setChecked(true);
        tapAndAwait(screen.findViewById(R.id.bt_lampStripMode_confirm), "操作成功");

        LockSettingEWifiActivity again = settings();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_voice)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_lampStripMode1)).isChecked());

        // Confirming again with mode 1 already selected must leave mode 1 stored, which the third
        // reopen checks.
        tapAndAwait(again.findViewById(R.id.bt_lampStripMode_confirm), "操作成功");
        assertTrue(((RadioButton) settings().findViewById(R.id.rb_lampStripMode1)).isChecked());
    }

    @Test
    public void lightStripColourIsPickedAndSent() {
        lock("13800000082", "WIFI0082");
        LockSettingEWifiActivity screen = settings();
        screen.findViewById(R.id.bt_bln_color).performClick();
        // The colour picker is the newest dialog. The main looper is idled so its views are laid
        // out before they are touched.
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = picker.findViewById(Ids.colorPicker);
        long now = SystemClock.uptimeMillis();
        // A press and release at the wheel's top-left corner. The test expects the hex field to
        // read #FF0000 after that touch, and the positive button then sends the colour.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("#FF0000", ((TextView) picker.findViewById(Ids.colorHex)).getText().toString());
        tapAndAwait(picker.findViewById(Ids.positiveBtn), "操作成功");
    }

    @Test
    public void firmwareIsCheckedThenUpgraded() {
        lock("13800000083", "WIFI0083");
        LockSettingEWifiActivity screen = settings();
        View upgrade = screen.findViewById(R.id.bt_ota_version_up);
        TextView version = screen.findViewById(R.id.tv_ota_version);

        // The first check reports version 1 and shows the upgrade button.
        screen.findViewById(R.id.bt_ota_version_get).performClick();
        waitFor(() -> upgrade.getVisibility() == View.VISIBLE);
        assertEquals("1", version.getText().toString());
        // After the upgrade succeeds, the button hides. The next check reports version 2 and the
        // button stays hidden.
        tapAndAwait(upgrade, "操作成功");
        assertEquals(View.GONE, upgrade.getVisibility());

        screen.findViewById(R.id.bt_ota_version_get).performClick();
        waitFor(() -> "2".equals(version.getText().toString()));
        assertEquals(View.GONE, upgrade.getVisibility());
    }

    @Test
    public void anOfflineLockIsReportedAndTheSwitchGoesBack() {
        long id = lock("13800000084", "WIFI0084");
        LockSettingEWifiActivity screen = settings();
        // The server marks the lock offline only after the screen has opened, so the screen still
        // offers the remote switch.
        server().setLockOnline(id, false);
        CheckBox remote = screen.findViewById(R.id.cb_remote);
        // The toast carries the offline message with code 1403, and the switch returns to
        // unchecked instead of keeping the user's tap.
        tapAndAwait(remote, "设备离线(1403)");
        assertFalse(remote.isChecked());
    }
}
