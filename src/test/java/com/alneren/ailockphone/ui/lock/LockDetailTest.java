package com.alneren.ailockphone.ui.lock;

import android.Manifest;
import android.app.Activity;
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
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.HexUtils;
import locksim.BleLock;
import locksim.BleLockPeer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.RxManager;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockDetailTest {

    static final String KEY = "00112233445566778899AABBCCDDEEFF";

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(0, screen);
        return screen.get();
    }

    /**
     * The screens' BLE client and event subscriptions are process-wide; leaving a screen ends its own.
     */
    @After
    public void leaveTheScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    /**
     * A signed-in owner with one BLE lock in the cloud and the lock itself in reach.
     */
    static BleLock ownedLock(String mobile, String lockId, String address) {
        LoginRes login = signIn(mobile);
        server().addLock(login.data.id, lockId, "Front door", 1, 0, address, KEY);
        BleLock lock = new BleLock(lockId, address, HexUtils.hexToBytes(KEY));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BleLockPeer.install(lock);
        return lock;
    }

    @Test
    public void detailLinksReadsStatusAndOpensTheDoor() {
        BleLock lock = ownedLock("13800000031", "LOCK0031", "AA:BB:CC:DD:00:31");
        GetLockRes list = Api.getInstance().service.getLockList(RequestBody.create(MediaType.parse("application/json"),
                "{\"pageNo\":1,\"pageSize\":10}")).toBlocking().first();
        LockerListItemInfo info = list.data.get(0);
        info.setLockKey(HexUtils.hexToBytes(info.getPin()));
        info.setAdmin(true);

        Integer[] state = {null};
        RxManager rx = new RxManager();
        rx.on("CONNECT", o -> state[0] = (Integer) o);
        new ConnectBle(rx, "CONNECT", WiseBluetoothLe.getInstance(RuntimeEnvironment.getApplication()),
                info.getBtMac(), 128, false).start();
        waitFor(() -> state[0] != null);
        assertEquals(WiseBluetoothLe.BleState.WISE_BLE_CONNECTED.getValue(), (int) state[0]);
        info.setConnected(true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LkDetailKtActivity.class)
                .putExtra("EXTRAS_LOCK_DETAIL_INFO", info);
        LkDetailKtActivity detail = start(LkDetailKtActivity.class, intent);
        TextView battery = detail.findViewById(R.id.tv_message);
        waitFor(() -> battery.getText().toString().contains("87"));
        assertTrue(lock.isLinked());
        assertEquals("24℃", ((TextView) detail.findViewById(R.id.tv_temperature)).getText().toString());

        detail.findViewById(R.id.iv_locker_logo).performClick();
        waitFor(() -> lock.openCount == 1);
    }

    /**
     * The owner taps the lock's name in the list: its detail opens without a link.
     */
    private LkDetailKtActivity openByName(MainActivity main) {
        waitFor(() -> main.findViewById(R.id.autoRl_lock_name) != null);
        main.findViewById(R.id.autoRl_lock_name).performClick();
        return start(LkDetailKtActivity.class, nextStarted());
    }

    /**
     * A finger pulls the list down from its top and lets go: the list reloads.
     */
    private static void pullToRefresh(MainActivity main) {
        PullToLoadRecyclerView rcv = main.findViewById(R.id.rcv);
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            rcv.onTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
    }

    @Test
    public void renameRelocateAndDeleteShowInTheList() {
        ownedLock("13800000032", "LOCK0032", "AA:BB:CC:DD:00:32");
        MainActivity main = start(MainActivity.class, null);
        LkDetailKtActivity detail = openByName(main);
        findText(detail.getWindow().getDecorView(), "Front door").performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_one)).setText("Back door");
        ((EditText) edit.findViewById(R.id.et_two)).setText("Garden");
        edit.findViewById(R.id.bt_add).performClick();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "Back door") != null);
        pullToRefresh(main);
        waitFor(() -> findText(main.getWindow().getDecorView(), "Back door") != null);

        LkDetailKtActivity again = openByName(main);
        findText(again.getWindow().getDecorView(), "Back door").performClick();
        assertEquals("Garden", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_two)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((ViewGroup) again.findViewById(R.id.ntb)).getChildAt(4).performClick();
        click(again, again.getString(R.string.confirm));
        waitFor(again::isFinishing);
        pullToRefresh(main);
        waitFor(() -> main.findViewById(R.id.empty_autoRl).getVisibility() == View.VISIBLE);
    }

    @Test
    public void temporaryPasswordFetchesAShareTokenForWeChat() {
        ownedLock("13800000033", "LOCK0033", "AA:BB:CC:DD:00:33");
        LkDetailKtActivity detail = openByName(start(MainActivity.class, null));
        detail.findViewById(R.id.bt_temporary_pwd).performClick();
        waitFor(() -> server().wxShareTokenCount("LOCK0033") == 1);
    }

    @Test
    public void buttonsReachUsersRecordsSettingsAndShare() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        ownedLock("13800000034", "LOCK0034", "AA:BB:CC:DD:00:34");
        MainActivity main = start(MainActivity.class, null);
        LockListTest.tapLock(main);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        LkDetailKtActivity detail = start(LkDetailKtActivity.class, next[0]);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_message)).getText().toString().contains("87"));

        detail.findViewById(R.id.autoRl_users).performClick();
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
