/*
 * Robolectric tests of a Wi-Fi lock's induction event list and of its recording-retention setting,
 * run against the test server. Each test creates an owned lock and seeds event records at chosen
 * noons, then opens the list from the lock's detail screen and checks which event labels appear.
 * chooseDate drives the framework CalendarView through its month view's accessibility provider.
 * Recordings are checked either through the play button or with presigned-URL and lifecycle
 * requests sent directly through the app's Api service. The After hook closes every screen the
 * test opened.
 */
package com.alneren.ailockphone.ui.lock;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;
import android.widget.RadioGroup;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;
import com.alneren.ailockphone.ui.lockDetailEWifi.activity.LkDetailEwKtActivity;
import com.alneren.ailockphone.ui.lockInduction.activity.ChangeInductionActivity;
import com.alneren.ailockphone.ui.lockInduction.activity.LockInductionActivity;
import com.alneren.ailockphone.ui.lockInduction.activity.PlayVideoRecV2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.WifiLockDetailTest.ownedWifiLock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WifiLockInductionTest {

    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    /**
     * From the lock list to the lock's detail, and its induction row to the event list.
     */
    private static LockInductionActivity openInduction() {
        LkDetailEwKtActivity detail = WifiLockDetailTest.openDetail();
        return LockUsersTest.tapAndOpen(detail, detail.findViewById(R.id.autoRl_induction), LockInductionActivity.class);
    }

    /**
     * Noon of the day daysAgo days before today.
     */
    private static Calendar noon(int daysAgo) {
        Calendar day = Calendar.getInstance();
        // The day is moved back first and the time is then pinned, so noon(2) gives 12:00:00.000
        // two days ago; a one-minute offset added to it still falls on the same day.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Opens the calendar from the date row, turns to the day's month and taps the day (as the
     * calendar's accessibility click does), then confirms.
     */
    private static void chooseDate(LockInductionActivity list, Calendar day) {
        list.findViewById(R.id.autoRl_calendar_select).performClick();
        CalendarView calendar = list.findViewById(R.id.cV_induction);
        // Jumps without animation and centres the chosen date, so the calendar turns to that day's
        // month.
        calendar.setDate(day.getTimeInMillis(), false, true);
        View[] month = new View[1];
        // The month page exists only after layout, so the search is polled until a visible one
        // turns up.
        waitFor(() -> (month[0] = monthShown(calendar)) != null);
        // The day of the month is passed as the virtual view id of the day cell to click.
        month[0].getAccessibilityNodeProvider().performAction(day.get(Calendar.DAY_OF_MONTH),
                AccessibilityNodeInfo.ACTION_CLICK, null);
        list.findViewById(R.id.bt_confirm).performClick();
    }

    private static View monthShown(View view) {
        // The month view is matched by its simple class name rather than by type, and
        // getLocalVisibleRect skips a month page that is laid out but off screen. The search is
        // depth first and returns the first match.
        if ("SimpleMonthView".equals(view.getClass().getSimpleName()) && view.getLocalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = monthShown(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static GetPresignedObjectUrlRes presignedUrl(String lockBodyId, String file) {
        // toBlocking().first() waits for the first response of the Observable, so the caller gets
        // the result synchronously.
        return Api.getInstance().service.getPresignedUrl(json("{\"lockBodyId\":\"" + lockBodyId + "\",\"filename\":\""
                + file + "\",\"method\":\"GET\"}")).toBlocking().first();
    }

    private static void shown(LockInductionActivity list, String text) {
        waitFor(() -> findText(list.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void inductionRowListsTheEventsOfAChosenDateAndPlaysARecording() throws Exception {
        long id = ownedWifiLock("13800000151", "WIFI0151");
        // Today gets a single record, and two days ago gets two records a minute apart; the file
        // name returned for the earlier of those is the clip the play button must open.
        server().lockRecords(id, 4, noon(0).getTimeInMillis());
        String clip = server().lockRecords(id, 2, noon(2).getTimeInMillis());
        server().lockRecords(id, 1, noon(2).getTimeInMillis() + 60000);

        LockInductionActivity list = openInduction();
        // The list first shows today, so only today's event label is present and the older labels
        // are absent.
        shown(list, "门铃录像事件");
        assertNull(findText(list.getWindow().getDecorView(), "雷达感应录像事件"));

        chooseDate(list, noon(2));
        shown(list, "雷达感应录像事件");
        shown(list, "雷达感应抓拍事件");
        assertNull(findText(list.getWindow().getDecorView(), "门铃录像事件"));

        LockUsersTest.row(list, "雷达感应录像事件").findViewById(R.id.btn_play).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(PlayVideoRecV2Activity.class.getName(), next[0].getComponent().getClassName());
        String address = next[0].getStringExtra("EXTRAS_REC_FILE_PATH");
        // The expected address is the server's local port plus /files/ and the seeded clip name.
        assertEquals("http://127.0.0.1:" + server().port() + "/files/" + clip, address);
        try (InputStream in = new URL(address).openStream()) {
            // Bytes 4 to 7 of an MP4 file hold the "ftyp" box type, so this checks that the served
            // file really is a video.
            assertEquals("ftyp", new String(in.readAllBytes(), 4, 4, "US-ASCII"));
        }
    }

    @Test
    public void recordingsAreKeptTheDaysChosenOnTheSettingScreen() throws InterruptedException {
        long id = ownedWifiLock("13800000152", "WIFI0152");
        LockInductionActivity list = openInduction();
        // The settings entry is taken as the fourth child of the title bar.
        View toSettings = ((ViewGroup) list.findViewById(R.id.ntb)).getChildAt(3);
        ChangeInductionActivity settings = LockUsersTest.tapAndOpen(list, toSettings, ChangeInductionActivity.class);
        settings.findViewById(R.id.rb1).performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // Records 5 and 8 days old sit on either side of the 7-day retention that the first option
        // is expected to set, so one must still be served and the other reported as expired.
        String kept = server().lockRecords(id, 2, noon(5).getTimeInMillis());
        String expired = server().lockRecords(id, 2, noon(8).getTimeInMillis());
        assertTrue(presignedUrl("WIFI0152", kept).success());
        assertEquals("文件不存在或已过期", presignedUrl("WIFI0152", expired).getMsg());

        // opening the screen again only shows it: no plan is chosen for the user, the 7 days stay
        ChangeInductionActivity again = LockUsersTest.tapAndOpen(list, toSettings, ChangeInductionActivity.class);
        // RadioGroup reports -1 when no button is checked.
        assertEquals(-1, ((RadioGroup) again.findViewById(R.id.rbgroup)).getCheckedRadioButtonId());
        // Gives any request the reopened screen might send time to reach the server before the
        // kept file is checked again.
        Thread.sleep(500);
        assertTrue(presignedUrl("WIFI0152", kept).success());
    }

    @Test
    public void aRecordingPastTheDaysKeptIsNotPlayed() {
        long id = ownedWifiLock("13800000153", "WIFI0153");
        server().lockRecords(id, 3, noon(5).getTimeInMillis());
        // Sets retention to 3 days directly through the Api, which makes the 5-day-old records
        // older than what is kept.
        Api.getInstance().service.minioBucketLifeCycle(json("{\"lockId\":" + id + ",\"days\":3}")).toBlocking().first();

        LockInductionActivity list = openInduction();
        chooseDate(list, noon(5));
        shown(list, "陌生人检测录像事件");
        LockUsersTest.row(list, "陌生人检测录像事件").findViewById(R.id.btn_play).performClick();
        // The play tap is expected to show the server's error with "(500)" appended and to start
        // no activity.
        waitFor(() -> "文件不存在或已过期(500)".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }
}
