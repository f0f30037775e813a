/*
 * The gallery layout id as a plain int, for inflating it.
 */
package support;

/**
 * Layout id of the gallery. The value must match its line in res/values/public.xml.
 */
public abstract class LayoutRes {
	public static int gallery_new = 0x7f0b008a;
}
