/*
 * Collects 34 public static int fields named for colors, declared in name order with values rising
 * alongside. They are mutable statics, not constants, so every read returns the value current at
 * run time.
 */
package app.dialogx.res;

public abstract class ColorRes {
    /**
     * Names sort as strings, not numbers, so black5 follows black40: black40 is 2131034218 and
     * black5 is 2131034219. The white series at the end repeats this, with white5 at 2131035149
     * right after white40 at 2131035148.
     */
    public static int black = 2131034213;
    public static int black10 = 2131034214;
    public static int black20 = 2131034215;
    public static int black25 = 2131034216;
    public static int black30 = 2131034217;
    public static int black40 = 2131034218;
    public static int black5 = 2131034219;
    public static int black50 = 2131034220;
    public static int black60 = 2131034221;
    public static int black70 = 2131034222;
    public static int black75 = 2131034223;
    public static int black80 = 2131034224;
    public static int black90 = 2131034225;
    public static int colorAccent = 2131034281;
    public static int dark = 2131034320;
    public static int dialogxColorBlue = 2131034392;
    public static int dialogxMaterialDarkDialogBkgColor = 2131034406;
    public static int dialogxPopButtonBlueDark = 2131034407;
    public static int dialogxWaitBkgDark = 2131034408;
    public static int dialogxWaitBkgLight = 2131034409;
    public static int empty = 2131034415;
    public static int white = 2131035143;
    public static int white10 = 2131035144;
    public static int white20 = 2131035145;
    public static int white25 = 2131035146;
    public static int white30 = 2131035147;
    public static int white40 = 2131035148;
    public static int white5 = 2131035149;
    public static int white50 = 2131035150;
    public static int white60 = 2131035151;
    public static int white70 = 2131035152;
    public static int white75 = 2131035153;
    public static int white80 = 2131035154;
    public static int white90 = 2131035155;
}
