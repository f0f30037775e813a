/*
 * Runs the single JUnit request for Launch.launcherActivity from a plain main method, so the app
 * can be booted under Robolectric outside a test suite. The test finds the launcher activity
 * through the package manager. It then repeatedly builds and sets up whichever activity the
 * previous one asked to start, idling the main looper between steps, for at most ten steps. The
 * activity reached last is printed as an indented view tree through print and idName, and its
 * decor view is drawn into a bitmap that is written out as a PNG.
 */
package com.alneren.ailockphone;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import cloudstub.CloudServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: starts the cloud stand-in server, then runs the app under Robolectric from its
 * launcher activity, lets the main looper run,
 * follows each activity the app starts (Android's activity manager's part) and prints the screen
 * it ends on, with a PNG of it in target/screen.png.
 */
public class AppMain {

    public static void main(String[] args) {
        // Request.method runs only this one test method; the Robolectric runner declared on Launch
        // still supplies the Android environment, so main itself needs no Android setup.
        Result r = new JUnitCore().run(Request.method(Launch.class, "launcherActivity"));
        // Each failure's full stack trace goes to stderr, and the exit code is 0 only when the run
        // succeeded, so a calling script can tell a failed launch from a good one.
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes root.draw render real pixels, so the PNG shows the laid-out
     * screen rather than an empty image.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launcherActivity() throws Exception {
            // The server is obtained before any activity is built, so it exists by the time the
            // app's first requests go out.
            System.out.println("CLOUD STAND-IN: " + CloudServer.shared().baseUrl());
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // get(0) takes the first launcher match; if the package declares no launcher activity
            // this throws IndexOutOfBoundsException and the run fails.
            String name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
            intent.setClassName(app, name);
            Activity activity = null;
            // Robolectric records started activities instead of launching them, so this loop plays
            // the activity manager and builds each recorded intent in turn. The cap of 10 stops
            // screens that keep starting one another from looping forever; activity keeps the last
            // one built.
            for (int started = 0; intent != null && started < 10; started++) {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                // setup drives create, start, postCreate, resume and visible, so the layout is
                // attached before the looper runs.
                activity = controller.setup().get();
                System.out.println("APP STARTED: " + activity.getClass().getName());
                ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
                // This returns null when the activity started nothing, which ends the loop;
                // otherwise the intent is consumed here and built in the next pass.
                intent = shadowOf(app).getNextStartedActivity();
            }
            // activity is non-null here because the loop body always runs at least once, since the
            // first intent was set just above.
            View root = activity.getWindow().getDecorView();
            System.out.println("SCREEN: " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            print(root, "  ");
            // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
            // height, which is what a view that was never laid out reports.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png.getAbsolutePath());
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // idName is asked only for views that have an id; NO_ID views print without one.
            String id = view.getId() == View.NO_ID ? "" : " id=" + idName(view);
            String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children print depth-first in child order, each level two spaces deeper; the
                // visibility check at the top skips a hidden view together with its whole subtree.
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private static String idName(View view) {
            try {
                // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
                // ids that were not defined as resources; the raw id in hex is printed instead.
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return Integer.toHexString(view.getId());
            }
        }
    }
}
