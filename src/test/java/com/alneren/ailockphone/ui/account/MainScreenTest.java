/*
 * Robolectric tests of the main screen's account tab and of the about screen, each run against the
 * test server after a sign-in whose response supplies the expected values. The first test
 * publishes a newer app version with known bytes, opens the main activity, checks the account id
 * shown, waits for the update dialog and the started install intent, and compares the downloaded
 * file with the published bytes before tapping two rows and withdrawing the version. The second
 * checks that the about screen shows the login's service phone and site, and that tapping the
 * phone starts a dial intent.
 */
package com.alneren.ailockphone.ui.account;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.ui.about.activity.AboutActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.main.dialog.UpdateDialog;
import com.alneren.ailockphone.ui.mySetting.activity.MySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.alneren.ailockphone.AppTest.awaitStarted;
import static com.alneren.ailockphone.AppTest.nextStarted;
import static com.alneren.ailockphone.AppTest.server;
import static com.alneren.ailockphone.AppTest.signIn;
import static com.alneren.ailockphone.AppTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainShowsTheAccountAndDownloadsANewerVersion() throws Exception {
        LoginRes login = signIn("13800000011");
        byte[] apk = "apk bytes".getBytes();
        // Version code 9999 is set high enough that the test expects the update dialog to appear
        // on its own once the main screen opens.
        server().publishAppVersion(9999, "9.9.9", "new things", apk);
        Application app = RuntimeEnvironment.getApplication();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my).performClick();
        // Runs the main looper's queued work so the tab switch has filled in the account text
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(login.data.id),
                ((TextView) main.findViewById(R.id.text_account_info)).getText().toString());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // A one-element array lets the polled lambda keep the intent it took, since a lambda
        // cannot assign a local variable.
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The download is expected in the app's files directory, named after the app_name string
        // plus ".apk".
        File file = new File(app.getFilesDir(), app.getString(R.string.app_name) + ".apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        main.findViewById(R.id.autoRl_use_qa).performClick();
        assertEquals(MySettingActivity.class.getName(), awaitStarted());
        main.findViewById(R.id.autoRl_about_us).performClick();
        assertEquals(AboutActivity.class.getName(), awaitStarted());
        // Withdraws the published version so the update dialog is not left waiting for tests that
        // sign in later.
        server().withdrawAppVersion();
    }

    @Test
    public void aboutShowsTheOrgAndDialsIt() {
        LoginRes login = signIn("13800000012");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView service = about.findViewById(R.id.tv_about_service);
        assertEquals(login.data.servicePhone, service.getText().toString());
        assertEquals(login.data.siteUrl, ((TextView) about.findViewById(R.id.tv_about_website)).getText().toString());
        service.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the end of the URI is compared, because a dial URI carries its scheme ahead of the
        // number.
        assertTrue(dial.getData().toString().endsWith(login.data.servicePhone));
    }
}
