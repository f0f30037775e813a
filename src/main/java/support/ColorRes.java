/*
 * Colour ids for the indicator's normal and selected dots, as plain ints read as static fields.
 */
package support;

/**
 * Colours of the gallery's page indicator. Each value must match its line in
 * res/values/public.xml.
 */
public abstract class ColorRes {
	public static int viewPagerIndicator_normal = 0x7f050401;
	public static int viewPagerIndicator_select = 0x7f050402;
}
