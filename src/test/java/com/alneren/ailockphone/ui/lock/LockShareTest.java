/*
 * Tests a lock's sharing screens. These cover sending a share to another phone after SMS code
 * checks, listing the accounts a lock is shared with, and renaming, making permanent,
 * time-limiting and revoking a share. Each test makes a member account and an owner account whose
 * lock is added on the test server, then builds the screens directly with the extras they read.
 * After each action the server is queried through the app's Api service to confirm what the screen
 * sent.
 */
package com.alneren.ailockphone.ui.lock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LockShareUserListItemInfo;
import com.alneren.ailockphone.ui.lockShare.activity.LockShareActivity;
import com.alneren.ailockphone.ui.lockShareUserDetail.activity.LockShareUserDetailActivity;
import com.alneren.ailockphone.ui.lockShareUserEffectiveness.activity.LockShareUserEffectivenessActivity;
import com.alneren.ailockphone.ui.lockShareUserList.activity.LockShareUserListActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.findInput;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockShareTest {

    /**
     * An account to share with, then its owner signed in with a lock; returns the other account's
     * id.
     */
    private static long sharedWith(String memberMobile, String ownerMobile, String lockId) {
        // The member is signed in first only to create the account and get its id; signing in the
        // owner last makes the calls that follow run as the owner.
        long member = signIn(memberMobile).data.id;
        // The MAC's last part is the lock id after its sixth character: "LOCK0902" gives
        // "AA:BB:CC:DD:09:02".
        server().addLock(signIn(ownerMobile).data.id, lockId, "Shared door", 1, 0, "AA:BB:CC:DD:09:" + lockId.substring(6), LockDetailTest.KEY);
        return member;
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    private static LockShareUserListItemInfo shareOf(String lockId) {
        // Takes the first share on page one, which in these tests is the single member the lock
        // was shared with; get(0) fails if there is no share.
        return Api.getInstance().service.getShareUserList(json("{\"lockBodyId\":\"" + lockId + "\",\"pageNo\":1,\"pageSize\":10}"))
                .toBlocking().first().data.get(0);
    }

    private static LockShareUserDetailActivity detail(String lockId) {
        // The share item is fetched from the server when this runs, so each detail built reflects
        // the server's current state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockShareUserDetailActivity.class)
                .putExtra("EXTRAS_NAME_LOCK_BODY_ID", lockId)
                .putExtra("EXTRAS_NAME_LOCK_SHARE_USER", shareOf(lockId));
        return Robolectric.buildActivity(LockShareUserDetailActivity.class, intent).setup().get();
    }

    @Test
    public void sharingWithAPhoneShowsTheLockToThatAccount() {
        sharedWith("13800000901", "13800000902", "LOCK0902");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockShareActivity.class)
                .putExtra("EXTRAS_NAME_LOCK_BODY_ID", "LOCK0902");
        LockShareActivity share = Robolectric.buildActivity(LockShareActivity.class, intent).setup().get();
        EditText mobile = share.findViewById(R.id.et_account);
        share.findViewById(R.id.tv_get_code).performClick();
        // Tapping get-code with no number stops at the first validation toast.
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the format check; the full 11-digit number below passes it.
        mobile.setText("1380000");
        share.findViewById(R.id.tv_get_code).performClick();
        assertEquals("手机号格式不正确！", ShadowToast.getTextOfLatestToast());

        mobile.setText("13800000901");
        share.findViewById(R.id.tv_get_code).performClick();
        // The test server keeps the SMS code it issued, so the test reads it back and types it in.
        waitFor(() -> server().lastSmsCode("13800000901") != null);
        ((EditText) share.findViewById(R.id.et_code)).setText(server().lastSmsCode("13800000901"));
        share.findViewById(R.id.bt_register).performClick();
        // The share screen finishes once the server accepts the code, so waiting on isFinishing
        // covers the whole request.
        waitFor(share::isFinishing);

        signIn("13800000901");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signed in as the member, the main list shows the owner's lock by name, so the share
        // reached that account.
        waitFor(() -> findText(main.getWindow().getDecorView(), "Shared door") != null);
    }

    @Test
    public void theShareListShowsTheAccounts() {
        long member = sharedWith("13800000903", "13800000904", "LOCK0904");
        // shareLock grants the lock to the member directly on the server, without the SMS flow
        // tested above.
        server().shareLock("LOCK0904", member);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockShareUserListActivity.class)
                .putExtra("EXTRAS_NAME_LOCK_ID", "LOCK0904")
                .putExtra("EXTRAS_NAME_LOCK_NICK_NAME", "Shared door");
        LockShareUserListActivity list = Robolectric.buildActivity(LockShareUserListActivity.class, intent).setup().get();
        // Waits for the permanent-share label to appear, then checks the member's number is listed
        // with it.
        waitFor(() -> findText(list.getWindow().getDecorView(), "永久性") != null);
        assertNotNull(findText(list.getWindow().getDecorView(), "13800000903"));
    }

    @Test
    public void renameMakePermanentAndRevoke() {
        long member = sharedWith("13800000905", "13800000906", "LOCK0906");
        server().shareLock("LOCK0906", member);
        // Rule 193 is 0b11000001, the same rule LockUsersTest shows as Monday and Sunday; begin
        // and end are Unix seconds.
        Api.getInstance().service.setShareUserTimeLimit(json("{\"lockBodyId\":\"LOCK0906\",\"memberId\":" + member
                + ",\"timelimitRule\":193,\"timelmtBegin\":1767225600,\"timelmtEnd\":1798761599}")).toBlocking().first();
        LockShareUserDetailActivity detail = detail("LOCK0906");
        TextView effectiveness = detail.findViewById(R.id.tv_effectiveness);
        assertEquals("时效", effectiveness.getText().toString());

        detail.findViewById(R.id.bt_edit).performClick();
        ((EditText) findInput(detail.getWindow().getDecorView())).setText("Neighbour");
        // click finds the rename dialog's confirm button by its text.
        click(detail, detail.getString(R.string.confirm));
        // Polls the server until the new name is stored, since the rename is sent asynchronously.
        waitFor(() -> "Neighbour".equals(shareOf("LOCK0906").getMemberName()));

        detail.findViewById(R.id.bt_to_set_forever).performClick();
        waitFor(() -> "永久".equals(effectiveness.getText().toString()));
        // 0xff is the rule the server keeps for a permanent share, matching the label now shown.
        assertEquals(0xff, shareOf("LOCK0906").getTimelimitRule());

        ((ViewGroup) detail.findViewById(R.id.ntb)).getChildAt(4).performClick();
        // Child 4 of the title bar is tapped to revoke; it is found by index, so reordering the
        // bar changes what is tapped. The detail finishes once the revoke is done.
        waitFor(detail::isFinishing);
        signIn("13800000905");
        // Run as the member, an empty lock list shows the share was removed on the server.
        assertTrue(Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first().data.isEmpty());
    }

    @Test
    public void validityPeriodIsSetAndShownOnTheDetail() {
        long member = sharedWith("13800000907", "13800000908", "LOCK0908");
        server().shareLock("LOCK0908", member);
        LockShareUserDetailActivity detail = detail("LOCK0908");
        detail.findViewById(R.id.bt_to_set).performClick();
        // The detail starts the period screen for a result; building that screen from the same
        // intent lets its result be fed back below.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        LockShareUserEffectivenessActivity period = Robolectric.buildActivity(LockShareUserEffectivenessActivity.class,
                request.intent).setup().get();
        // The share starts permanent (0xff), so unticking Sunday clears bit 6 and the server rule
        // becomes 0b10111111.
        period.findViewById(R.id.cb_week_sunday).performClick();
        period.findViewById(R.id.bt_setting).performClick();
        waitFor(period::isFinishing);
        assertEquals(0b10111111, shareOf("LOCK0908").getTimelimitRule());

        // Passing the period screen's result intent back to the detail runs its onActivityResult,
        // which updates the labels asserted below.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(period).getResultIntent());
        assertEquals("时效", ((TextView) detail.findViewById(R.id.tv_effectiveness)).getText().toString());
        assertEquals("一、二、三、四、五、六", ((TextView) detail.findViewById(R.id.tv_week)).getText().toString());
    }
}
