/*
 * Holds the static helpers the Robolectric tests share: the shared CloudServer, manual service
 * binding, an account signed in through the app's own API client, a looper-driving wait loop, and
 * searches of the view tree for text and input fields. signIn relies on bindServices and the
 * server, and stores the login answer where the app reads it, so screens opened afterwards behave
 * as signed in. waitFor is the one polling primitive. awaitStarted and click are built on it, and
 * click uses findText to locate its target.
 */
package com.alneren.ailockphone;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alneren.ailockphone.api.Api;
import com.alneren.ailockphone.api.DownloadService;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.xgPush.helper.XGPushHelper;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;
import cloudstub.CloudServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the cloud stand-in on loopback, a signed-in account, waiting for the
 * app's network answers, and tapping what a screen shows.
 */
public class AppTest {

    /**
     * Every test reaches the server through this one shared instance; tests use distinct mobile
     * numbers, such as 13800000011 and 13800000012, so their accounts on it stay apart.
     */
    public static CloudServer server() {
        return CloudServer.shared();
    }

    /**
     * Android binds an app's own services on bindService; under Robolectric the test does it.
     */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service, and onBind(null) supplies the binder that Robolectric
        // hands back for any later bindService on this component name. This must happen before app
        // code that binds DownloadService runs.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                service.onBind(null));
    }

    /**
     * Signs in as the sign-in screen does: SMS code, loginRegister, the answer stored.
     */
    public static LoginRes signIn(String mobile) {
        server();
        bindServices();
        // toBlocking().first() blocks until the verify-code call completes, so lastSmsCode has a
        // code to return on the next line.
        Api.getInstance().service.getVerifyCode(mobile, "elong001").toBlocking().first();
        // The JSON is built by hand with the same fields the sign-in screen sends; mobile and code
        // are inserted without escaping, so they must be plain digit strings.
        String body = "{\"mobile\":\"" + mobile + "\",\"code\":\"" + server().lastSmsCode(mobile)
                + "\",\"orgCode\":\"elong001\",\"sourceType\":4}";
        LoginRes res = Api.getInstance().service.loginRegister(
                okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).toBlocking().first();
        // The serialized res.data under this key is what later screens read as the signed-in user.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "SP_KEY_LOGIN_USER_INFO", new Gson().toJson(res.data));
        // Push is initialised only after the user info is stored, so it sees the signed-in
        // account; the tests then expect the user id among XGPushManager.getAccounts().
        XGPushHelper.init(RuntimeEnvironment.getApplication());
        return res;
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds (network answers arrive
     * from other threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        // The ten-second limit is measured in wall-clock time because answers come from real
        // network threads; the looper's own clock moves separately, 16 ms per pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor advances the paused main looper's clock 16 ms, about one frame, and runs the
            // messages due by then, including results posted from network threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                // The short real sleep lets background threads make progress between polls; an
                // interrupt fails the test instead of being swallowed.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the next activity the app starts and returns its class name.
     */
    public static String awaitStarted() {
        // A one-element array lets the lambda keep the intent it found, since a lambda may only
        // read effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll consumes one recorded intent, so an activity started earlier and not yet read
        // is returned before a later one.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0].getComponent().getClassName();
    }

    /**
     * The first shown text field under view (a dialog's input).
     */
    public static View findInput(View view) {
        // isShown requires the view and all its ancestors to be visible and attached, so hidden
        // fields in closed dialogs are skipped.
        if (view instanceof EditText && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findInput(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findText(View view, String text) {
        // The match is on the whole text, exactly, so a longer label or one with extra spaces is
        // not found; the search is depth-first like findInput.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown view with this text, e.g. a dialog's button.
     */
    public static void click(Activity activity, String text) {
        View[] found = new View[1];
        // The view is waited for because a dialog and its button may appear only after a looper
        // pass or a network answer.
        waitFor(() -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        // performClick calls the listener directly; the idle that follows runs whatever the click
        // posted before the caller checks the result.
        found[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
