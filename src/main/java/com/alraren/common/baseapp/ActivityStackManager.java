/*
 * Tracks live activities in a list filled from the lifecycle callbacks: added on create, removed
 * on destroy. Its other methods finish all of them or all of one class, ask whether a class is
 * still open, or restart the app from its launcher activity.
 */
package com.alraren.common.baseapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in start order (registered as the application's lifecycle callbacks),
 * so screens can close others or the whole app.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStackManager instance = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void finishAllActivities() {
        // Loops over a copy, since finishing can lead to onActivityDestroyed removing entries from
        // the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once rather than waiting for the destroy callbacks, so isActivityOpen returns
        // false right after this.
        activities.clear();
    }

    public void finishAllActivity() {
        finishAllActivities();
    }

    public void finishActivityOfClass(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact class, so subclasses are not finished. Entries stay listed until
            // onActivityDestroyed removes them.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public boolean isActivityOpen(Class<?> cls) {
        for (Activity activity : activities) {
            // An activity that is already finishing counts as closed.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes every screen; with exit set the app ends there, otherwise its launcher screen opens
     * again.
     */
    public void restartApp(Context context, Boolean exit) {
        finishAllActivities();
        // A null exit counts as false, so the app restarts.
        if (Boolean.TRUE.equals(exit)) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops
            // whatever the old task still holds.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
