/*
 * View ids of the indicator dot container and the pager, as plain ints.
 */
package support;

/**
 * View ids of the gallery layout. Each value must match its line in res/values/public.xml.
 */
public abstract class IdRes {
	public static int indicate_points = 0x7f080252;
	public static int viewpager = 0x7f08051a;
}
