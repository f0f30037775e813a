/*
 * Holds five mutable public static int fields named for styles, read at their current value at run
 * time.
 */
package app.dialogx.res;

public abstract class StyleRes {
    public static int DialogXCompatThemeDark = 2131755296;
    public static int DialogXCompatThemeLight = 2131755297;
    public static int DialogXFloatingWindow = 2131755298;
    public static int DialogXFragmentTheme = 2131755299;
    public static int DialogXNoAnimation = 2131755300;
}
