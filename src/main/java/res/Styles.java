/*
 * Holds the full-screen dialog theme id as a plain int.
 */
package res;

/**
 * Style ids of the app's own themes, as in its resource table.
 */
public abstract class Styles {
    public static int ActivityDialogFullTheme = 0x7f100446;
}
