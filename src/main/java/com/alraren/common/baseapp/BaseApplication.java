/*
 * Stores the Application instance in a static field in onCreate so that getAppContext can hand it
 * out.
 */
package com.alraren.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's Application: keeps the application context for code that has no context of
 * its own.
 */
public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    /**
     * Throws NullPointerException if called before onCreate has run.
     */
    public static Context getAppContext() {
        return baseApplication.getApplicationContext();
    }
}
