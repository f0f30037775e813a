/*
 * Tests a BLE lock's user screens and holds the helpers the other lock tests reuse. The helpers
 * open screens so they can be closed after a test, reach a connected lock detail, tap through to a
 * started screen, name lock users on the server and add users to a simulated lock. A test seeds
 * users on the BleLock and their names on the server, then opens the detail and the user list.
 * Actions are checked both on the simulated lock's own user entries and on the server's key list.
 * Screens opened through open stay in the static opened list until closeAll tears them down.
 */
package com.alneren.ailockphone.ui.lock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.ui.lockDetail.activity.LkDetailKtActivity;
import com.alneren.ailockphone.ui.lockUser.activity.LockUserActivity;
import com.alneren.ailockphone.ui.lockUserAdd.activity.LockUserAddActivity;
import com.alneren.ailockphone.ui.lockUserDetail.activity.LockUserDetailActivity;
import com.alneren.ailockphone.ui.lockUserEffectiveness.activity.LockUserEffectivenessActivity;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.velralio.iot.common.protocol.IotLockKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.HexUtils;
import locksim.BleLock;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.RxManager;
import ui.ProgressUtils;

import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.findInput;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockUsersTest {

    /** The screens a test built, closed after it so that none of them hears the next test's lock. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        closeAll();
    }

    static void closeAll() {
        // Dialogs are cleared first, so none outlives the screen it was shown over.
        BaseDialog.cleanAll();
        // Newest first, so each screen is destroyed before the one that opened it, as pressing
        // back would do.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // pause, stop and destroy follow the lifecycle order a screen leaves in; without them
            // a screen would stay resumed and keep listening into the next test.
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        // Closes any progress dialog still showing through ProgressUtils after the screens are
        // gone.
        ProgressUtils.dismiss();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create through resume, so the returned screen is visible and has started its
        // loading.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The lock detail of a connected, linked BLE lock, opened as the lock list opens it.
     */
    static LkDetailKtActivity detail(BleLock lock) {
        // Takes the first lock of the signed-in account, so the account must own only the lock
        // under test.
        GetLockRes list = Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first();
        LockerListItemInfo info = list.data.get(0);
        // The list carries the key as a hex string in pin, and the detail takes it as bytes in
        // lockKey.
        info.setLockKey(HexUtils.hexToBytes(info.getPin()));
        info.setAdmin(true);
        // Holder for the connection state posted under the "CONNECT" tag; it is an array because
        // the lambda cannot assign a local.
        Integer[] state = {null};
        RxManager rx = new RxManager();
        rx.on("CONNECT", o -> state[0] = (Integer) o);
        // Connects the shared WiseBluetoothLe instance to the lock's MAC before the detail opens,
        // so the detail starts on a live link.
        new ConnectBle(rx, "CONNECT", WiseBluetoothLe.getInstance(RuntimeEnvironment.getApplication()),
                info.getBtMac(), 128, false).start();
        waitFor(() -> state[0] != null);
        // Any state ends the wait, but only the connected value passes; a failed connection fails
        // the test here and not inside the detail.
        assertEquals(WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue(), (int) state[0]);
        // Drops the subscription so later connection events stop writing into state.
        rx.clear();
        // Marked connected to match the link just made, since the detail reads this flag from the
        // info it is given.
        info.setConnected(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LkDetailKtActivity.class)
                .putExtra("EXTRAS_LOCK_DETAIL_INFO", info);
        LkDetailKtActivity detail = open(LkDetailKtActivity.class, intent);
        TextView battery = detail.findViewById(R.id.tv_message);
        // Ready once the simulated lock reports a link and the detail has read the battery level,
        // shown as text containing 87.
        waitFor(() -> lock.isLinked() && battery.getText().toString().contains("87"));
        return detail;
    }

    static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    /**
     * Taps a view of the screen and builds the screen it starts.
     */
    static <T extends Activity> T tapAndOpen(Activity from, View view, Class<T> screen) {
        view.performClick();
        // Array holder for the intent found inside the lambda.
        Intent[] next = {null};
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call sees the next screen started.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Built through open so closeAll closes it after the test.
        return open(screen, next[0]);
    }

    static void shown(Activity activity, String text) {
        waitFor(() -> findText(activity.getWindow().getDecorView(), text) != null);
    }

    static void nameOnServer(String lockId, int userType, int sequence, int unlockType, String name) {
        // lockUserType and lockUserSequen pick the lock user and unlockType how it opens; in these
        // tests 0, 1 and 2 go with fingerprint, password and card users.
        Api.getInstance().service.saveUserKey(json("{\"lockBodyId\":\"" + lockId + "\",\"lockUserType\":" + userType
                + ",\"lockUserSequen\":" + sequence + ",\"unlockType\":" + unlockType + ",\"keyName\":\"" + name + "\"}"))
                .toBlocking().first();
    }

    static BleLock.User user(BleLock lock, IotLockKey.LockUserRegtype regtype, IotLockKey.LockUsertype usertype, int sequence) {
        // The returned object is the lock's own entry, so a test can set its rule before opening
        // screens and later see what the screens wrote to the lock.
        BleLock.User user = new BleLock.User();
        user.regtype = regtype;
        user.usertype = usertype;
        user.sequence = sequence;
        lock.users.add(user);
        return user;
    }

    static LockUserActivity users(LkDetailKtActivity detail) {
        return tapAndOpen(detail, detail.findViewById(R.id.autoRl_users), LockUserActivity.class);
    }

    @Test
    public void usersListInTheirTabsWithTheirNames() {
        BleLock lock = LockDetailTest.ownedLock("13800000051", "LOCK0051", "AA:BB:CC:DD:00:51");
        user(lock, IotLockKey.LockUserRegtype.TYPE_FINGERPRINT, IotLockKey.LockUsertype.TYPE_ADMIN, 1);
        user(lock, IotLockKey.LockUserRegtype.TYPE_PWD, IotLockKey.LockUsertype.TYPE_NORMAL, 2);
        user(lock, IotLockKey.LockUserRegtype.TYPE_IC_CARD, IotLockKey.LockUsertype.TYPE_NORMAL, 3);
        // User type 1 goes with the admin fingerprint user and 0 with the normal users, each with
        // the unlock type of its own kind.
        nameOnServer("LOCK0051", 1, 1, 0, "Thumb");
        nameOnServer("LOCK0051", 0, 2, 1, "Code");
        nameOnServer("LOCK0051", 0, 3, 2, "Badge");

        LockUserActivity users = users(detail(lock));
        shown(users, "Thumb");
        // The fingerprint tab shows first, and the admin user carries the admin label there.
        shown(users, "管理员");
        users.findViewById(R.id.menu_pwd).performClick();
        shown(users, "Code");
        users.findViewById(R.id.menu_ic).performClick();
        shown(users, "Badge");
        // On the card tab the password user's name is gone, so switching tabs replaces the listed
        // users.
        assertTrue(findText(users.getWindow().getDecorView(), "Code") == null);
    }

    @Test
    public void addingAPasswordUserEnrolsItAndShowsItInItsTab() {
        BleLock lock = LockDetailTest.ownedLock("13800000052", "LOCK0052", "AA:BB:CC:DD:00:52");
        LockUserActivity users = users(detail(lock));
        users.findViewById(R.id.menu_pwd).performClick();
        // The password tab starts empty because the lock has no users yet.
        shown(users, users.getString(R.string.empty_no_data));

        // Child 3 of the title bar is the add control; it is found by index, so reordering the bar
        // changes what is tapped.
        View plus = ((ViewGroup) users.findViewById(R.id.ntb)).getChildAt(3);
        plus.performClick();
        // The add screen is started for a result; it is built from the same intent so its result
        // can be returned below.
        ShadowActivity.IntentForResult request = shadowOf(users).getNextStartedActivityForResult();
        LockUserAddActivity add = open(LockUserAddActivity.class, request.intent);
        assertTrue(add.findViewById(R.id.et_user_pwd).isShown());
        add.findViewById(R.id.bt_add_user).performClick();
        // With no password the add screen only toasts, and nothing reaches the lock.
        assertTrue(ShadowToast.showedToast("密码不能为空"));
        assertTrue(lock.users.isEmpty());

        ((EditText) add.findViewById(R.id.et_user_name)).setText("Guest");
        ((EditText) add.findViewById(R.id.et_user_pwd)).setText("1234567");
        add.findViewById(R.id.bt_add_user).performClick();
        // The add screen finishes once the lock has enrolled the user.
        waitFor(add::isFinishing);
        assertEquals(1, lock.users.size());
        assertEquals("1234567", lock.users.get(0).password);
        assertEquals(IotLockKey.LockUserRegtype.TYPE_PWD, lock.users.get(0).regtype);

        // Returning RESULT_OK with the add screen's result intent makes the list show the new
        // user.
        shadowOf(users).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        shown(users, "Guest");
    }

    @Test
    public void userDetailReadsRenamesMakesPermanentAndDeletes() {
        BleLock lock = LockDetailTest.ownedLock("13800000053", "LOCK0053", "AA:BB:CC:DD:00:53");
        BleLock.User limited = user(lock, IotLockKey.LockUserRegtype.TYPE_FINGERPRINT, IotLockKey.LockUsertype.TYPE_NORMAL, 1);
        // 0b11000001 sets bits 0 and 6, shown below as Monday and Sunday, with bit 7 also set;
        // begin and end are in seconds.
        limited.rule = 0b11000001;
        limited.begin = 1767225600;
        limited.end = 1798761599;
        nameOnServer("LOCK0053", 0, 1, 0, "Nanny");

        LockUserActivity users = users(detail(lock));
        shown(users, "Nanny");
        // row gives the whole list item holding the name, and tapping it opens that user's detail.
        LockUserDetailActivity userDetail = tapAndOpen(users, row(users, "Nanny"),
                LockUserDetailActivity.class);
        TextView effectiveness = userDetail.findViewById(R.id.tv_effectiveness);
        waitFor(() -> "时效".equals(effectiveness.getText().toString()));
        assertEquals("一、日", ((TextView) userDetail.findViewById(R.id.tv_week)).getText().toString());

        userDetail.findViewById(R.id.bt_edit).performClick();
        EditText input = (EditText) findInput(userDetail.getWindow().getDecorView());
        input.setText("Cook");
        click(userDetail, userDetail.getString(R.string.confirm));
        // Polls the server's key list; the lock has one key, so get(0) is the renamed one.
        waitFor(() -> "Cook".equals(Api.getInstance().service.getUserKeyList(json("{\"lockBodyId\":\"LOCK0053\"}"))
                .toBlocking().first().data.get(0).getKeyName()));

        userDetail.findViewById(R.id.bt_to_set_forever).performClick();
        waitFor(() -> "时效设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // limited is the lock's own entry, so 0xff here shows the permanent rule was written to
        // the simulated lock.
        assertEquals(0xff, limited.rule);

        ((ViewGroup) userDetail.findViewById(R.id.ntb)).getChildAt(3).performClick();
        // Child 3 of this title bar deletes the user; once the screen finishes, both the lock's
        // users and the server's keys are empty.
        waitFor(userDetail::isFinishing);
        assertTrue(lock.users.isEmpty());
        assertTrue(Api.getInstance().service.getUserKeyList(json("{\"lockBodyId\":\"LOCK0053\"}")).toBlocking().first().data.isEmpty());
    }

    @Test
    public void validityPeriodIsSetOnTheLockAndShownOnTheUser() {
        BleLock lock = LockDetailTest.ownedLock("13800000054", "LOCK0054", "AA:BB:CC:DD:00:54");
        BleLock.User user = user(lock, IotLockKey.LockUserRegtype.TYPE_PWD, IotLockKey.LockUsertype.TYPE_NORMAL, 1);
        nameOnServer("LOCK0054", 0, 1, 1, "Walker");

        LockUserActivity users = users(detail(lock));
        users.findViewById(R.id.menu_pwd).performClick();
        shown(users, "Walker");
        LockUserDetailActivity userDetail = tapAndOpen(users, row(users, "Walker"),
                LockUserDetailActivity.class);
        TextView effectiveness = userDetail.findViewById(R.id.tv_effectiveness);
        // A user whose rule was never set shows the permanent label.
        waitFor(() -> "永久".equals(effectiveness.getText().toString()));

        userDetail.findViewById(R.id.bt_to_set).performClick();
        ShadowActivity.IntentForResult request = shadowOf(userDetail).getNextStartedActivityForResult();
        assertNotNull(request);
        LockUserEffectivenessActivity period = open(LockUserEffectivenessActivity.class, request.intent);
        period.findViewById(R.id.cb_week_sunday).performClick();
        period.findViewById(R.id.bt_setting).performClick();
        waitFor(period::isFinishing);
        // Starting from permanent, unticking Sunday clears bit 6: 0xff becomes 0b10111111 on the
        // lock's entry.
        assertEquals(0b10111111, user.rule);

        shadowOf(userDetail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(period).getResultIntent());
        assertEquals("时效", effectiveness.getText().toString());
        // Monday to Saturday are listed and Sunday is dropped, matching bits 0 to 5 still set.
        assertEquals("一、二、三、四、五、六", ((TextView) userDetail.findViewById(R.id.tv_week)).getText().toString());
    }

    /**
     * The list row that shows this text.
     */
    static View row(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Climbs from the text's view until its parent is the RecyclerView, giving the whole row.
        // If no view shows the text, view is null and getParent throws; text outside any
        // RecyclerView ends in a ClassCastException at the window root.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
