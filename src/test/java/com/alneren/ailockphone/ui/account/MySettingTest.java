/*
 * Exercises the settings screen with a signed-in account: setting an SOS number through
 * SosMobileActivity, saving a remote-open code from a dialog, opening the policy page, signing
 * out, and cancelling the account. Each test opens settings through open, which records the
 * controller. After each test, closeScreens destroys those screens and clears every DialogX
 * dialog. Screen changes are checked through the intents the app records, because Robolectric does
 * not launch them.
 */
package com.alneren.ailockphone.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginResData;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.mySetting.activity.MySettingActivity;
import com.alneren.ailockphone.ui.sosMobile.activity.SosMobileActivity;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.click;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MySettingTest {

    /**
     * findViewById must return a TextView for this id, or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Holds the controllers of every settings screen opened in the current test; JUnit creates a
     * new instance per test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private MySettingActivity open() {
        ActivityController<MySettingActivity> controller = Robolectric.buildActivity(MySettingActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Closes the dialogs and screens a test leaves open, so that none is laid out after it.
     */
    @After
    public void closeScreens() {
        BaseDialog.cleanAll();
        for (ActivityController<?> controller : opened) {
            // Pause, stop, then destroy follows the lifecycle order expected of a resumed
            // activity.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void sosMobileIsSetAndShown() {
        signIn("13800000021");
        MySettingActivity settings = open();
        // The number loads asynchronously; waiting for the unset label confirms the new account
        // has none before one is set.
        waitFor(() -> text(settings, R.id.tv_sos_mobile).equals("未设置"));
        settings.findViewById(R.id.autoRl_sos).performClick();
        Intent toSos = nextStarted();
        assertEquals(SosMobileActivity.class.getName(), toSos.getComponent().getClassName());
        // The recorded intent is built by hand, as Android would build it on startActivity.
        SosMobileActivity sos = Robolectric.buildActivity(SosMobileActivity.class, toSos).setup().get();
        ((EditText) sos.findViewById(R.id.et_sos_mobile)).setText("13900000000");
        sos.findViewById(R.id.bt_set_sos).performClick();
        // Finishing shows the save has completed; a fresh settings screen must then load and
        // display the new number.
        waitFor(sos::isFinishing);
        MySettingActivity again = open();
        waitFor(() -> text(again, R.id.tv_sos_mobile).equals("13900000000"));
    }

    @Test
    public void remoteOpenCodeAndAgreements() {
        signIn("13800000022");
        MySettingActivity settings = open();
        settings.findViewById(R.id.autoRl_remote_code).performClick();
        // The code dialog appears asynchronously, so the test waits for its input field before
        // typing.
        waitFor(() -> findEdit(settings.getWindow().getDecorView()) != null);
        findEdit(settings.getWindow().getDecorView()).setText("123456");
        click(settings, settings.getString(R.string.confirm));
        // These checks can run right away because click idles the looper after tapping confirm.
        assertEquals("123456", text(settings, R.id.tv_remote_code));
        // The code must also be persisted in preferences, not only shown on screen.
        assertEquals("123456", PrefsHelper.getString(settings, "SP_KEY_APP_REMOTE_OPEN_CODE", null));
        settings.findViewById(R.id.autoRl_policy).performClick();
        assertEquals(AgentWebActivity.class.getName(), awaitStarted());
    }

    /**
     * Uses the same depth-first search as AppTest.findInput, but returns the match already typed
     * as EditText.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void signOutDropsTheAlias() {
        // id is the Long user id; the alias checks compare its decimal string form.
        Long id = signIn("13800000023").data.id;
        // init runs again here, so the account alias is present before signing out begins.
        com.alneren.ailockphone.xgPush.helper.XGPushHelper.init(RuntimeEnvironment.getApplication());
        assertTrue(XGPushManager.getAccounts().contains(String.valueOf(id)));
        MySettingActivity settings = open();
        settings.findViewById(R.id.bt_sign_out).performClick();
        click(settings, settings.getString(R.string.confirm));
        assertEquals(LoginRegisterActivity.class.getName(), awaitStarted());
        // Signing out must drop the push alias and also clear the stored user, which
        // getLoginUserId then reports as null.
        assertFalse(XGPushManager.getAccounts().contains(String.valueOf(id)));
        assertNull(OtherUtil.getLoginUserId(settings));
    }

    @Test
    public void cancelledAccountAndExpiredLoginGoBackToSignIn() {
        LoginResData data = signIn("13800000024").data;
        MySettingActivity settings = open();
        // This test taps autoRl_logout, not bt_sign_out; after it is confirmed the app must return
        // to LoginRegisterActivity.
        settings.findViewById(R.id.autoRl_logout).performClick();
        click(settings, settings.getString(R.string.confirm));
        assertEquals(LoginRegisterActivity.class.getName(), awaitStarted());

        // the account is gone, so its token is unknown: the next call answers 401
        PrefsHelper.putString(settings, "SP_KEY_LOGIN_USER_INFO", new Gson().toJson(data));
        // Settings opened with the restored stale user must start sign-in and finish itself once
        // its first call fails.
        MySettingActivity expired = open();
        assertEquals(LoginRegisterActivity.class.getName(), awaitStarted());
        assertTrue(expired.isFinishing());
    }
}
