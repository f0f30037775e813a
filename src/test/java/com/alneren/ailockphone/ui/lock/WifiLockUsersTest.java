package com.alneren.ailockphone.ui.lock;

import android.app.Activity;
import android.view.View;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.bean.LockerListItemInfo;
import com.alneren.ailockphone.api.bean.ewifi.DeviceStatusInfo;
import com.alneren.ailockphone.ui.lockUserListEWifi.activity.LockUserListEWifiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.json;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.nameOnServer;
import static com.alneren.ailockphone.ui.lock.LockUsersTest.shown;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiLockUsersTest {

    @Test
    public void usersAreListedByTheTypeChosenInTheFilter() {
        signIn("13800000071");
        // A Wi-Fi lock (WIFI_1, UDP) with fingerprint and password hardware, and one user of each.
        Api.getInstance().service.eWifiAddDevice(json("{\"lockDeviceId\":\"WIFI0071\",\"lockDeviceType\":2,"
                + "\"lockCommunication\":0,\"pin\":\"00112233\",\"lockName\":\"Door\",\"frontHw\":3}")).toBlocking().first();
        nameOnServer("WIFI0071", 1, 1, 0, "Thumb");
        nameOnServer("WIFI0071", 0, 2, 1, "Code");
        LockerListItemInfo info = Api.getInstance().service.getLockList(json("{\"pageNo\":1,\"pageSize\":10}"))
                .toBlocking().first().data.get(0);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LockUserListEWifiActivity.startAction(caller, info.getLockCommunication(), info, new DeviceStatusInfo());
        LockUserListEWifiActivity users = Robolectric.buildActivity(LockUserListEWifiActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shown(users, "Thumb");
        assertNull(findText(users.getWindow().getDecorView(), "Code"));

        ((View) findText(users.getWindow().getDecorView(), "密码").getParent()).performClick();
        shown(users, "Code");
        assertNull(findText(users.getWindow().getDecorView(), "Thumb"));
    }
}
