/*
 * Exercises the splash screen's first-use consent popup, its countdown and skip into sign-in, and
 * the agreement link that opens a web page. Each test starts as a fresh install by removing the
 * first-use flag and the stored user; laterStartSkipsConsentAndSkipGoesOn sets the flag again to
 * stand for an earlier agreement. popup and button find the consent dialog and its buttons by
 * walking the view tree. nextStarted reads the intents the screen starts from the application's
 * shadow, and each call takes the next intent.
 */
package com.alneren.ailockphone.ui.splash;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.app.AppConstant;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.splash.activity.SplashActivity;
import com.alneren.ailockphone.ui.webView.AgentWebActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshInstall() {
        // With these two keys removed, the splash screen shows the consent popup, which most tests
        // here depend on.
        PrefsHelper.remove("SP_KEY_FIRST_USE");
        PrefsHelper.remove("SP_KEY_LOGIN_USER_INFO");
    }

    private static ConfirmPopupView popup(SplashActivity activity) {
        // Only the direct children of the activity's content frame are searched; null means no
        // popup is showing there.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ConfirmPopupView) {
                return (ConfirmPopupView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static Button button(ConfirmPopupView popup, String text) {
        // Relies on the popup's layout: the buttons' container is the third child of the popup's
        // first child, and buttons are then matched by their text.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) popup.getChildAt(0)).getChildAt(2);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        // If no button carries that text, the test fails with the text as its message.
        throw new AssertionError(text);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void refusingConsentEndsTheApp() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        button(popup(activity), "拒绝").performClick();
        // Refusing finishes the activity and leaves the first-use flag unset, so it reads back as
        // the default false.
        assertTrue(activity.isFinishing());
        assertFalse(PrefsHelper.getBoolean(activity, AppConstant.SP_KEY_FIRST_USE, false));
    }

    @Test
    public void agreeingCountsDownIntoSignIn() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        button(popup(activity), "同意").performClick();
        // Agreeing removes the popup and stores the flag that a later start checks.
        assertNull(popup(activity));
        assertTrue(PrefsHelper.getBoolean(activity, AppConstant.SP_KEY_FIRST_USE, false));
        // Runs about one second of the countdown: after 1100 ms the label reads 2s.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("2s", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
        // Two more seconds run the countdown out; the splash then starts LoginRegisterActivity and
        // finishes itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = nextStarted();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class, next).setup().get();
        // The sign-in screen built from that intent shows the account field and holds the code
        // field and the login button.
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_account).getVisibility());
        assertNotNull(login.findViewById(R.id.et_code));
        assertNotNull(login.findViewById(R.id.bt_login));
    }

    @Test
    public void laterStartSkipsConsentAndSkipGoesOn() {
        // Setting the flag to true stands for consent given on an earlier start, so no popup
        // appears.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), AppConstant.SP_KEY_FIRST_USE, true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(popup(activity));
        activity.findViewById(R.id.tv_skip).performClick();
        assertEquals(LoginRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensThePage() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Spanned text = (Spanned) popup(activity).getContentTextView().getText();
        // The agreement link is the first clickable span in the popup's text; calling its onClick
        // directly stands in for a tap on that part of the text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(popup(activity).getContentTextView());
        Intent next = nextStarted();
        assertEquals(AgentWebActivity.class.getName(), next.getComponent().getClassName());

        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class, next).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        ViewGroup root = web.findViewById(R.id.root);
        // The web view is read as root's last child.
        WebView webView = (WebView) root.getChildAt(root.getChildCount() - 1);
        // The page must load exactly the address held in AppConstant.userAgreement.
        assertEquals(AppConstant.userAgreement, shadowOf(webView).getLastLoadedUrl());
    }
}
