/*
 * Tests sign-in and registration against CloudServer, starting signed out. typeCode fills in the
 * mobile and requests the SMS code. It waits until the server has issued the code and the get-code
 * view is disabled, then types either that code or a wrong one and taps scb. The tests then check
 * which activity is started, whether a user id is stored, and whether the push accounts contain
 * it.
 */
package com.alneren.ailockphone.ui.account;

import android.widget.EditText;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.register.activity.RegisterActivity;
import com.alneren.ailockphone.util.OtherUtil;
import com.tencent.android.tpush.XGPushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void signedOut() {
        // server() makes sure the shared server exists; removing the stored login makes each test
        // start signed out, even after other tests in the same run.
        server();
        PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Asks for the SMS code on the screen, waits for the server to send it, and types it.
     */
    private static void typeCode(android.app.Activity activity, String mobile, boolean right) {
        type(activity, R.id.et_account, mobile);
        activity.findViewById(R.id.tv_get_code).performClick();
        // The wait needs both conditions: the server must have issued a code, and tv_get_code must
        // be disabled, which shows the screen accepted the request.
        waitFor(() -> server().lastSmsCode(mobile) != null && !activity.findViewById(R.id.tv_get_code).isEnabled());
        // The wrong path types 000000, and the test relies on that not matching the issued code.
        type(activity, R.id.et_code, right ? server().lastSmsCode(mobile) : "000000");
        // scb is tapped in every flow before the login or register button is pressed.
        activity.findViewById(R.id.scb).performClick();
    }

    @Test
    public void smsCodeSignsInAndOpensMain() {
        LoginRegisterActivity activity = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        typeCode(activity, "13800000001", true);
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted());
        // The user id read from the stored login info must be registered as a push account, in
        // decimal form.
        Long id = OtherUtil.getLoginUserId(activity);
        assertTrue(XGPushManager.getAccounts().contains(String.valueOf(id)));
    }

    @Test
    public void wrongCodeOrNoPhoneStays() {
        LoginRegisterActivity activity = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        // Tapping login on an empty form must give the phone-number prompt toast immediately, with
        // no wait.
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        typeCode(activity, "13800000002", false);
        activity.findViewById(R.id.bt_login).performClick();
        // This waits until the latest toast no longer starts with the input-prompt prefix, meaning
        // the rejection has been shown, whatever its wording.
        waitFor(() -> !ShadowToast.getTextOfLatestToast().startsWith("请输入"));
        assertFalse(activity.isFinishing());
        assertNull(OtherUtil.getLoginUserId(activity));
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The start of RegisterActivity is only recorded, so the test builds RegisterActivity
        // itself afterwards.
        login.findViewById(R.id.tv_to_register).performClick();
        assertEquals(RegisterActivity.class.getName(), awaitStarted());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        typeCode(register, "13800000003", true);
        type(register, R.id.et_user_name, "tester");
        register.findViewById(R.id.bt_register).performClick();
        // A successful registration leads back to LoginActivity, where the same number then signs
        // in.
        assertEquals(LoginActivity.class.getName(), awaitStarted());

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The second typeCode requests a new SMS code, and lastSmsCode supplies the latest one, so
        // login uses the fresh code.
        typeCode(login, "13800000003", true);
        login.findViewById(R.id.bt_login).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted());
    }
}
