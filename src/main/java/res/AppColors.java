/*
 * Holds colour resource ids as plain ints, so screens can set colours from code.
 */
package res;

/**
 * Colour ids of the app's resource table that screens set from code.
 */
public abstract class AppColors {
    public static int white = 0x7f050407;
    public static int blue = 0x7f050424;
    public static int green = 0x7f050425;
}
