/*
 * Static access to one private SharedPreferences file, opened lazily and held in a static field.
 * Methods taking a Context open it on first use; the read, write and remove methods assume it is
 * open, and only remove checks, doing nothing if not. Call ensurePrefs or any Context method
 * first, or the other reads and writes throw NullPointerException.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsHelper {

    private static String PREFS_NAME = "alneRen_sp_config";
    /**
     * Stays null until the first Context call; later Contexts are ignored.
     */
    private static SharedPreferences prefs;


    public static Boolean getBoolean(Context context, String key, boolean defValue) {
        if (prefs == null) {
            initPrefs(context);
        }
        return readBoolean(key, defValue);
    }

    public static Boolean readBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }


    public static int getInt(Context context, String key, int defValue) {
        if (prefs == null) {
            initPrefs(context);
        }
        return readInt(key, defValue);
    }

    public static int readInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }


    public static String getString(Context context, String key, String defValue) {
        if (prefs == null) {
            initPrefs(context);
        }
        return readString(key, defValue);
    }

    public static String readString(String key, String defValue) {
        // Returns defValue when the key is missing; a key stored with another type throws
        // ClassCastException.
        return prefs.getString(key, defValue);
    }


    private static void initPrefs(Context context) {
        if (prefs == null) {
            // MODE_PRIVATE limits the file to this app's user ID.
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public static void ensurePrefs(Context context) {
        if (prefs == null) {
            initPrefs(context);
        }
    }


    public static void remove(String key) {
        if (prefs == null) {
            return;
        }
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        prefs.edit().remove(key).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            initPrefs(context);
        }
        writeBoolean(key, value);
    }

    public static void writeBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }


    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            initPrefs(context);
        }
        writeInt(key, value);
    }

    public static void writeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }


    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            initPrefs(context);
        }
        writeString(key, value);
    }

    public static void writeString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

}
