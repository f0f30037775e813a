/*
 * Covers the BLE lock's record and setting screens reached from its detail. Records held on a
 * simulated lock are read off it and listed together with records already on the server, using
 * names stored on the server. Setting changes are written into bits of the lock's frontHwFunc and
 * read back when the settings screen is opened again. Screens are opened through LockUsersTest's
 * helpers so that they are tracked and closed after each test.
 */
package com.alneren.ailockphone.ui.lock;

import android.widget.CheckBox;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;
import com.alneren.ailockphone.ui.lockRecord.activity.LockRecordActivity;
import com.alneren.ailockphone.ui.lockSetting.activity.LockSettingActivity;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.velralio.iot.common.protocol.IotLockKey;
import com.velralio.iot.common.protocol.IotUnlock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import locksim.BleLock;

import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.detail;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.nameOnServer;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.shown;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.tapAndOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LockRecordSettingTest {

    /**
     * Tears down every screen and dialog the test opened; the opened list is static and shared
     * with LockUsersTest, so skipping this would leave screens alive for the next test.
     */
    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    @Test
    public void recordsAreReadOffTheLockSyncedAndListedPageByPage() {
        BleLock lock = LockDetailTest.ownedLock("13800000061", "LOCK0061", "AA:BB:CC:DD:00:61");
        // Names user 4 (user type 0, unlock type 0), the user the lock's records below belong to,
        // so the list can show that name.
        nameOnServer("LOCK0061", 0, 4, 0, "Finger four");
        // Eight records for user 4, 60 seconds apart: 1765000000, 1765000060, and so on up to
        // 1765000420.
        for (int i = 0; i < 8; i++) {
            lock.records.add(IotLockKey.RecordType.newBuilder().setUsersequen(4).setLogintime(1765000000 + i * 60)
                    .setOpenmethod(IotUnlock.LockUnlockType.forNumber(0)).build());
        }
        StringBuilder older = new StringBuilder();
        // Five JSON records for user 7 at 1764000000 plus 60-second steps, all earlier than the
        // lock's; only the first gets no leading comma, giving "{...},{...},...".
        for (int i = 0; i < 5; i++) {
            older.append(i == 0 ? "" : ",").append("{\"userSequen\":7,\"userType\":0,\"rowType\":0,\"openMethod\":1,\"loginTime\":")
                    .append(1764000000 + i * 60).append('}');
        }
        // Syncing these first means the server already holds older entries before the screen adds
        // the lock's eight.
        Api.getInstance().service.lockOpenRecordSync(json("{\"lockBodyId\":\"LOCK0061\",\"records\":[" + older + "]}"))
                .toBlocking().first();

        LkDetailKtActivity detail = detail(lock);
        LockRecordActivity records = tapAndOpen(detail, detail.findViewById(R.id.autoRl_record), LockRecordActivity.class);
        shown(records, "Finger four");
        PullToLoadRecyclerView list = records.findViewById(R.id.rcv);
        // The server then holds 13 records, 8 from the lock plus 5 synced earlier, while the
        // adapter first reaches 12 items.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(13, Api.getInstance().service.getLockOpenRecordList(json("{\"lockBodyId\":\"LOCK0061\",\"pageNo\":1,\"pageSize\":20}"))
                .toBlocking().first().data.size());

        // Scrolling far past the end starts the list's load-more, after which the adapter reports
        // 15 items.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aSettingGoesToTheLockAndReopeningShowsIt() {
        BleLock lock = LockDetailTest.ownedLock("13800000062", "LOCK0062", "AA:BB:CC:DD:00:62");
        LkDetailKtActivity detail = detail(lock);
        LockSettingActivity settings = tapAndOpen(detail, detail.findViewById(R.id.bt_setting), LockSettingActivity.class);
        CheckBox voice = settings.findViewById(R.id.cb_voice);
        assertFalse(voice.isChecked());
        voice.performClick();
        waitFor(() -> "语音设置 成功".equals(ShadowToast.getTextOfLatestToast()));
        // The voice switch is bit 0 of frontHwFunc; checking it on the simulated lock shows the
        // change reached the lock and not only the screen.
        assertEquals(1, lock.frontHwFunc & 1);
        settings.finish();

        LockSettingActivity again = tapAndOpen(detail, detail.findViewById(R.id.bt_setting), LockSettingActivity.class);
        // A freshly built settings screen shows the box ticked, so the value is read back rather
        // than kept by the first screen.
        assertTrue(((CheckBox) again.findViewById(R.id.cb_voice)).isChecked());
    }

    @Test
    public void confirmingTheShownOpenModeKeepsIt() {
        BleLock lock = LockDetailTest.ownedLock("13800000063", "LOCK0063", "AA:BB:CC:DD:00:63");
        // Puts 1 in the open-mode field, bits 10 and 11, before the detail opens, so the settings
        // screen starts with mode 1.
        lock.frontHwFunc = 1 << 10;
        LkDetailKtActivity detail = detail(lock);
        LockSettingActivity settings = tapAndOpen(detail, detail.findViewById(R.id.bt_setting), LockSettingActivity.class);
        settings.findViewById(R.id.bt_mode_confirm).performClick();
        waitFor(() -> "开锁模式设置 成功".equals(ShadowToast.getTextOfLatestToast()));
        // (1 << 10) >> 10 & 3 is 1, so confirming the shown choice leaves the mode unchanged on
        // the lock.
        assertEquals(1, (lock.frontHwFunc >> 10) & 3);
    }
}
