/*
 * Covers the doorbell call flow. A lock bound to a fresh account rings through DoorbellApi, and
 * the push starts DoorBellCallService, which shows a full-screen notification, starts
 * IncomingCallActivity, vibrates and plays the ringtone. Robolectric only records started services
 * and activities, so run and open build them as Android would and keep their controllers for close
 * to destroy after each test. The tests check the missed-call timeout, declining and accepting the
 * call with the extras passed to OpenDoorActivity, and that the door opens only with the right
 * remote-open code.
 */
package com.alneren.ailockphone.ui.doorbell;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.widget.EditText;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.IncomingCallActivity;
import com.alneren.ailockphone.ui.remoteDoorbell.activity.OpenDoorActivity;
import com.alneren.ailockphone.xgPush.service.BackgroundService;
import com.alneren.ailockphone.xgPush.service.DoorBellCallService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import cloudstub.DoorbellApi;

import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.findInput;
import static com.alneren.ailockphone.AppTest.findText;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoorbellTest {

    /**
     * This is the application of the current test; the two lists collect the controllers that
     * close tears down afterwards.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private final List<ServiceController<?>> services = new ArrayList<>();

    @After
    public void close() {
        // Activities are paused, stopped and destroyed before the services are destroyed, so no
        // screen outlives the test.
        screens.forEach(screen -> screen.pause().stop().destroy());
        services.forEach(ServiceController::destroy);
    }

    /**
     * Signs in (which starts BackgroundService) and binds a Wi-Fi lock (Y_WIFI_3, UDP) to the
     * account; returns the lock's server id.
     */
    private long signedInWithLock(String mobile, String lockId) {
        // signIn supplies the account's user id; addLock returns the server-side lock id that ring
        // and lockRings take.
        long id = server().addLock(signIn(mobile).data.id, lockId, "Front door", 4, 0, null, "00112233445566778899AABBCCDDEEFF");
        // The vibration checks in the tests depend on VIBRATE being granted here.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE);
        return id;
    }

    /**
     * Runs the next service of this class the app started, as Android would; null when none.
     */
    private <T extends android.app.Service> T run(Class<T> service) {
        Intent intent;
        // Each getNextStartedService call consumes one recorded intent, so services of other
        // classes recorded before the wanted one are dropped and never run.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service.getName().equals(intent.getComponent().getClassName())) {
                // create followed by startCommand with flags 0 and start id 1 is the lifecycle
                // Android drives for a started service.
                ServiceController<T> controller = Robolectric.buildService(service, intent).create().startCommand(0, 1);
                services.add(controller);
                return controller.get();
            }
        }
        return null;
    }

    /**
     * The lock's doorbell rings; returns the DoorBellCallService its push starts.
     */
    private DoorBellCallService ring(long lockId) {
        // BackgroundService, started by sign-in, must run to receive the push; if sign-in did not
        // start it, run returns null and the assertion fails here.
        assertNotNull(run(BackgroundService.class));
        DoorbellApi.lockRings(server(), lockId);
        DoorBellCallService[] call = {null};
        // The push arrives from another thread, so the test polls until DoorBellCallService has
        // been started and then runs it.
        waitFor(() -> (call[0] = run(DoorBellCallService.class)) != null);
        return call[0];
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private Intent awaitStarted(Class<?> screen) {
        Intent[] next = {null};
        // Unlike AppTest.awaitStarted, this checks the class and returns the whole intent, whose
        // extras the tests forward or inspect.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void aDoorbellPushRingsThenTimesOutIntoAMissedCall() {
        long id = signedInWithLock("13800000091", "BELL0091");
        // Ring volume is set to 5 so volume does not mute the ringtone that the test expects to
        // play.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded, so the test can check that exactly one plays and
        // that it is stopped later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // ShadowMediaPlayer needs media info for a data source before it can prepare it; this
        // registers the incoming_call raw resource URI with a 60000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.incoming_call)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        DoorBellCallService call = ring(id);
        Notification ringing = shadowOf(call).getLastForegroundNotification();
        // The ringing notification's title is the lock body id that was passed to addLock.
        assertEquals("BELL0091", ringing.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(ringing.fullScreenIntent);
        awaitStarted(IncomingCallActivity.class);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // All three must hold at once: the vibrator is on, exactly one player exists, and that
        // player is actually playing.
        waitFor(() -> shadowOf(vibrator).isVibrating() && players.size() == 1 && players.get(0).isReallyPlaying());
        long rang = SystemClock.uptimeMillis();

        // no answer: the clock runs on a second at a time until the call times out
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> {
            // Each poll advances the looper clock by a whole second, so the call's timeout fires
            // after enough passes without that much real time passing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The missed-call notification is posted under an id one above NOTIFICATION_ID.
            return shadowOf(notifications).getNotification(DoorBellCallService.NOTIFICATION_ID + 1) != null;
        });
        // The looper clock must have moved at least TIMEOUT_DURATION since ringing, so the
        // notification came from the timeout and not from an earlier path.
        assertTrue(SystemClock.uptimeMillis() - rang >= DoorBellCallService.TIMEOUT_DURATION);
        Notification missed = shadowOf(notifications).getNotification(DoorBellCallService.NOTIFICATION_ID + 1);
        assertTrue(missed.extras.getString(Notification.EXTRA_TEXT).endsWith("有人按门铃未接"));
        // After the timeout the service has stopped itself, and both vibration and playback are
        // off.
        assertTrue(shadowOf(call).isStoppedBySelf());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertFalse(players.get(0).isReallyPlaying());
    }

    @Test
    public void declineStopsTheRingingAndAcceptOpensTheDoorScreenWithTheCall() {
        long id = signedInWithLock("13800000092", "BELL0092");
        ring(id);
        Intent toCall = awaitStarted(IncomingCallActivity.class);
        IncomingCallActivity declined = open(IncomingCallActivity.class, toCall);
        declined.findViewById(R.id.btn_reject).performClick();
        // Declining must stop the call service through stopService, which Robolectric records, and
        // must also finish the screen.
        assertEquals(DoorBellCallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(declined.isFinishing());

        // A second IncomingCallActivity built from the same intent takes the accept path.
        open(IncomingCallActivity.class, toCall).findViewById(R.id.btn_accept).performClick();
        Intent toOpen = awaitStarted(OpenDoorActivity.class);
        // The open-door intent must carry the lock data from addLock (type 4, body id and name),
        // with push time and UTC time copied from the incoming-call intent and communication 0.
        assertEquals(4, toOpen.getIntExtra(IncomingCallActivity.EXTRAS_LOCK_TYPE, 0));
        assertEquals("BELL0092", toOpen.getStringExtra(IncomingCallActivity.EXTRAS_LOCK_BODY_ID));
        assertEquals("Front door", toOpen.getStringExtra(IncomingCallActivity.EXTRAS_LOCK_NAME));
        assertEquals(toCall.getStringExtra(IncomingCallActivity.EXTRAS_PUSH_TIME), toOpen.getStringExtra(IncomingCallActivity.EXTRAS_PUSH_TIME));
        // The two lookups use different defaults, 0 and -1, so a missing extra on the open-door
        // intent cannot pass by matching a default.
        assertEquals(toCall.getIntExtra(IncomingCallActivity.EXTRAS_UTC_TIME, 0), toOpen.getIntExtra(IncomingCallActivity.EXTRAS_UTC_TIME, -1));
        assertEquals(0, toOpen.getIntExtra(IncomingCallActivity.EXTRAS_COMMUNICATION, -1));
    }

    @Test
    public void openDoorAsksTheCodeRefusesAWrongOneAndOpensTheOnlineLock() {
        long id = signedInWithLock("13800000093", "BELL0093");
        // the remote-open code switched on, as MySetting stores it
        PrefsHelper.putBoolean(app, AppConstant.SP_KEY_APP_REMOTE_OPEN_CODE_FLG, true);
        PrefsHelper.putString(app, AppConstant.SP_KEY_APP_REMOTE_OPEN_CODE, "246810");
        // The intent is built the way accepting a call forwards it; calling lockRings here also
        // rings the lock, and its return value becomes the UTC time extra.
        Intent intent = new Intent(app, OpenDoorActivity.class)
                .putExtra(IncomingCallActivity.EXTRAS_LOCK_TYPE, 4)
                .putExtra(IncomingCallActivity.EXTRAS_LOCK_BODY_ID, "BELL0093")
                .putExtra(IncomingCallActivity.EXTRAS_LOCK_NAME, "Front door")
                .putExtra(IncomingCallActivity.EXTRAS_PUSH_TIME, "2025-01-01 08:00:00")
                .putExtra(IncomingCallActivity.EXTRAS_UTC_TIME, DoorbellApi.lockRings(server(), id))
                .putExtra(IncomingCallActivity.EXTRAS_COMMUNICATION, 0);
        OpenDoorActivity screen = open(OpenDoorActivity.class, intent);
        // Opening is attempted only after the screen shows the lock's online label.
        waitFor(() -> findText(screen.getWindow().getDecorView(), "在线") != null);

        enterCode(screen, "111111");
        // A wrong code gives the error toast and leaves the screen open.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        enterCode(screen, "246810");
        // With the stored code the open request succeeds and the screen finishes, and the success
        // toast is the latest one.
        waitFor(screen::isFinishing);
        assertEquals("远程开门操作成功~", ShadowToast.getTextOfLatestToast());
    }

    private static void enterCode(OpenDoorActivity screen, String code) {
        // tv_left_button opens the code dialog, whose input appears asynchronously, so the next
        // line waits for it.
        screen.findViewById(R.id.tv_left_button).performClick();
        waitFor(() -> findInput(screen.getWindow().getDecorView()) != null);
        ((EditText) findInput(screen.getWindow().getDecorView())).setText(code);
        click(screen, screen.getString(R.string.confirm));
    }
}
