/*
 * Starts MainActivity for the shop tests with no newer app version on offer and its download
 * service bound, optionally with a given fragment added to its content area.
 */
package com.alneren.ailockphone.ui.shop;

import android.app.Application;
import android.content.ComponentName;

import androidx.fragment.app.Fragment;

import com.alneren.ailockphone.AppTest;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.DownloadService;
import com.alneren.ailockphone.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen as these tests start it.
 */
class Screens {

    /**
     * MainActivity checks for a newer app version when it starts: none is held (another test may
     * have published one on the shared server), and the download service it binds is handed to it
     * as Android would.
     */
    static MainActivity main() {
        AppTest.server().withdrawAppVersion();
        Application app = RuntimeEnvironment.getApplication();
        // The service's binder is registered before the activity starts, so the activity's
        // bindService call is answered with this DownloadService's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                Robolectric.setupService(DownloadService.class).onBind(null));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The main screen with a tab in its content area, added as MainActivity adds its tabs.
     */
    static MainActivity mainWith(Fragment tab) {
        MainActivity main = main();
        // commitNow runs the transaction at once, so the tab's view exists when the caller starts
        // looking for its widgets.
        main.getSupportFragmentManager().beginTransaction().add(R.id.content, tab).commitNow();
        return main;
    }
}
