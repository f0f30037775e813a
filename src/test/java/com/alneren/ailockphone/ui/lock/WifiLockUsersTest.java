/*
 * Checks the Wi-Fi lock's user screens against the test server: the list filter, adding a user,
 * the user detail settings, and the sync. users registers a lock for a fresh account, names one
 * user of each of two kinds on the server, and opens the list with an empty device status, as the
 * lock detail would. Later screens are started from the list or the detail and created with open,
 * which builds the activity from the intent that was fired. When a child screen returns a result,
 * the test hands that result back to the list by hand.
 */
package com.alneren.ailockphone.ui.lock;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;
import com.alneren.ailockphone.ui.lockUserAddEWifi.activity.LockUserAddEWifiActivity;
import com.alneren.ailockphone.ui.lockUserDetailEWifi.activity.LockUserDetailEWifiActivity;
import com.alneren.ailockphone.ui.lockUserEWifiSynActivity.activity.LockUserEWifiSynActivity;
import com.alneren.ailockphone.ui.lockUserEffectivenessEWifi.activity.LockUserEffectivenessEWifiActivity;
import com.alneren.ailockphone.ui.lockUserListEWifi.activity.LockUserListEWifiActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.findInput;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.nameOnServer;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.open;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.row;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.shown;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.tapAndOpen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiLockUsersTest {

    @After
    public void closeScreens() {
        LockUsersTest.closeAll();
    }

    /**
     * Signs in with a Wi-Fi lock (WIFI_1, UDP) with fingerprint and password hardware, and one user
     * of each ("Thumb", "Code"); opens its user list as the lock detail does.
     */
    private static LockUserListEWifiActivity users(String mobile, String lockId) {
        // nameOnServer gives the seeded users their names on the server, so "Thumb" and "Code" can
        // be found as row text.
        signIn(mobile);
        Api.getInstance().service.eWifiAddDevice(json("{\"lockDeviceId\":\"" + lockId + "\",\"lockDeviceType\":2,"
                + "\"lockCommunication\":0,\"pin\":\"00112233\",\"lockName\":\"Door\",\"frontHw\":3}")).toBlocking().first();
        nameOnServer(lockId, 1, 1, 0, "Thumb");
        nameOnServer(lockId, 0, 2, 1, "Code");
        LockerListItemInfo info = Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}"))
                .toBlocking().first().data.get(0);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty DeviceStatusInfo is passed, so the screen starts without any device status.
        LockUserListEWifiActivity.startAction(caller, info.getLockCommunication(), info, new DeviceStatusInfo());
        return open(LockUserListEWifiActivity.class, shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void usersAreListedByTheTypeChosenInTheFilter() {
        LockUserListEWifiActivity users = users("13800000071", "WIFI0071");
        // The list opens on the kind that "Thumb" belongs to, so "Code" is absent until the filter
        // changes.
        shown(users, "Thumb");
        assertNull(findText(users.getWindow().getDecorView(), "Code"));

        ((View) findText(users.getWindow().getDecorView(), "密码").getParent().getParent()).performClick();
        // The click above goes to the grandparent of the "密码" (password) label, the view that
        // takes the tap. Afterwards only "Code" is listed.
        shown(users, "Code");
        assertNull(findText(users.getWindow().getDecorView(), "Thumb"));
    }

    @Test
    public void anAddedUserIsEnrolledByTheLockAndListed() {
        LockUserListEWifiActivity users = users("13800000074", "WIFI0074");
        shown(users, "Thumb");
        ((ViewGroup) users.findViewById(R.id.ntb)).getChildAt(3).performClick();
        // The add screen is started for a result. The request is kept so that its result can be
        // delivered back to the list later.
        ShadowActivity.IntentForResult request = shadowOf(users).getNextStartedActivityForResult();
        LockUserAddEWifiActivity add = open(LockUserAddEWifiActivity.class, request.intent);
        // The password field is not shown for this user type, so only a name is entered.
        assertFalse(add.findViewById(R.id.et_user_pwd).isShown());
        ((EditText) add.findViewById(R.id.et_user_name)).setText("Index");
        add.findViewById(R.id.bt_add_user).performClick();
        waitFor(add::isFinishing);
        // The add screen finishes only after the lock has enrolled the user, and then it shows the
        // success toast.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // Results are not passed automatically between activities built this way, so the add
        // screen's result intent is given to the list to make it reload.
        shadowOf(users).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView list = users.findViewById(R.id.rcv);
        // The new user may sit beyond the visible rows, and RecyclerView binds only the rows it
        // shows. The list is therefore scrolled to the end on every poll.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(list, "Index") != null;
        });
    }

    @Test
    public void userDetailReadsTheLocksCopyThenSetsValidityDuressNameAndDeletes() {
        LockUserListEWifiActivity users = users("13800000075", "WIFI0075");
        shown(users, "Thumb");
        LockUserDetailEWifiActivity detail = tapAndOpen(users, row(users, "Thumb"), LockUserDetailEWifiActivity.class);
        TextView effectiveness = detail.findViewById(R.id.tv_effectiveness);
        // The detail starts by showing the lock's copy of the user as permanent ("永久").
        waitFor(() -> "永久".equals(effectiveness.getText().toString()));

        // every day but Monday: the lock keeps the period, and the user reads back limited
        LockUserEffectivenessEWifiActivity validity = tapAndOpen(detail, detail.findViewById(R.id.bt_to_set),
                LockUserEffectivenessEWifiActivity.class);
        ((CheckBox) validity.findViewById(R.id.cb_week_monday)).setChecked(false);
        // Cleared so the wait below sees only the toast from saving the validity.
        ShadowToast.reset();
        validity.findViewById(R.id.bt_setting).performClick();
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The detail is opened again from the list so that the validity is read back, not taken
        // from the screen just edited.
        LockUserDetailEWifiActivity again = tapAndOpen(users, row(users, "Thumb"), LockUserDetailEWifiActivity.class);
        // The user now reads as time-limited ("时效"), with the week running from Tuesday to Sunday
        // and Monday left out.
        waitFor(() -> "时效".equals(((TextView) again.findViewById(R.id.tv_effectiveness)).getText().toString()));
        assertEquals("二、三、四、五、六、日", ((TextView) again.findViewById(R.id.tv_week)).getText().toString());

        again.findViewById(R.id.bt_to_coerce).performClick();
        // Toggling duress is confirmed when the field reads "是" (yes).
        waitFor(() -> "是".equals(((TextView) again.findViewById(R.id.tv_coerce)).getText().toString()));
        again.findViewById(R.id.bt_edit).performClick();
        ((EditText) findInput(again.getWindow().getDecorView())).setText("Ring");
        // The name dialog is confirmed by the text of its button, because the dialog's input has
        // no id the test uses.
        click(again, again.getString(R.string.confirm));
        long lockId = Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first().data.get(0).getId();
        // The rename is checked on the server. The name of the first key listed for this lock with
        // unlockType 0 is polled until it reads "Ring".
        waitFor(() -> "Ring".equals(Api.getInstance().service.getEWifiLockUserKeyList(json("{\"lockId\":" + lockId
                + ",\"unlockType\":0,\"pageNo\":1,\"pageSize\":10}")).toBlocking().first().data.get(0).getKeyName()));

        ((ViewGroup) again.findViewById(R.id.ntb)).getChildAt(3).performClick();
        // The detail finishes after the toolbar's fourth child is tapped, which ends the delete
        // step.
        waitFor(again::isFinishing);
    }

    @Test
    public void syncAsksTheLockPageByPageAndTimesOutWithoutAnAnswer() {
        LockUserListEWifiActivity users = users("13800000076", "WIFI0076");
        shown(users, "Thumb");
        ((ViewGroup) users.findViewById(R.id.ntb)).getChildAt(4).performClick();
        // The sync screen is started from the toolbar's fifth child. With the push account bound,
        // the lock answers every page, and the screen finishes with "已全部同步" (all synced).
        LockUserEWifiSynActivity sync = open(LockUserEWifiSynActivity.class, shadowOf(users).getNextStartedActivity());
        sync.findViewById(R.id.bt_syn_user).performClick();
        waitFor(sync::isFinishing);
        assertTrue(ShadowToast.showedToast("已全部同步"));

        // no device bound to the account: no answer comes, and the screen gives up after 10 s
        XGPushManager.delAccount(users, String.valueOf(OtherUtil.getLoginUserId(users)));
        ((ViewGroup) users.findViewById(R.id.ntb)).getChildAt(4).performClick();
        // A second sync screen is opened after the push account is removed, so no answer can
        // arrive.
        LockUserEWifiSynActivity unanswered = open(LockUserEWifiSynActivity.class, shadowOf(users).getNextStartedActivity());
        unanswered.findViewById(R.id.bt_syn_user).performClick();
        waitFor(() -> {
            // Each poll moves the main looper's clock forward one second, so the ten-second limit
            // passes without any real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowToast.showedToast("Timeout");
        });
        // The timeout leaves the sync screen open, unlike a completed sync.
        assertFalse(unanswered.isFinishing());
    }
}
