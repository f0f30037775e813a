/*
 * Routes every public logging method through write. write drops non-error messages while the debug
 * switch is off, picks a tag, builds the text with message, and passes both to android.util.Log.
 * The debug flag is static state shared by all callers and starts on.
 */
package logging;

import android.util.Log;

/**
 * App logger: the first argument is the tag, the rest form the message; "{}" in the message is
 * filled from the following arguments, the others are appended. Only logs while debug is on,
 * except errors.
 */
public class LogUtil {

    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /**
     * Example: args {"TAG", "a={} b={}", 1} with from 1 give "a=1 b={}", because a placeholder
     * with no argument left stays as text. Args {"TAG", 5, 6} give "5 6", since a non-string first
     * message argument skips placeholder filling and everything is joined with spaces.
     */
    static String message(Object[] args, int from) {
        StringBuilder sb = new StringBuilder();
        int next = from;
        if (args.length > from && args[from] instanceof String) {
            String text = (String) args[from];
            next++;
            int start = 0;
            int at;
            while ((at = text.indexOf("{}", start)) >= 0 && next < args.length) {
                sb.append(text, start, at).append(args[next++]);
                start = at + 2;
            }
            sb.append(text.substring(start));
        }
        for (int i = next; i < args.length; i++) {
            sb.append(sb.length() == 0 ? "" : " ").append(args[i]);
        }
        return sb.toString();
    }

    private static void write(int priority, Object... args) {
        if (!debug && priority < Log.ERROR) {
            return;
        }
        // With fewer than two arguments there is no separate tag, so the fixed tag LogUtil is used
        // and the single argument, if any, becomes the message.
        if (args.length < 2) {
            Log.println(priority, "LogUtil", message(args, 0));
        } else {
            Log.println(priority, String.valueOf(args[0]), message(args, 1));
        }
    }

    public static void log(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void info(Object... args) {
        write(Log.INFO, args);
    }

    public static void warn(Object... args) {
        write(Log.WARN, args);
    }

    public static void error(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logError(Object... args) {
        write(Log.ERROR, args);
    }

    public static void logTagged(Object... args) {
        write(Log.DEBUG, args);
    }

    public static void print(Object... args) {
        write(Log.DEBUG, args);
    }
}
