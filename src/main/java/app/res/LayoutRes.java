/*
 * Holds three reassignable static int ids, one per layout name.
 */
package app.res;

public abstract class LayoutRes {
	public static int layout_auto_load_footer = 0x7f0b00a8;
	public static int layout_header = 0x7f0b00c3;
	public static int layout_ptr_ptl = 0x7f0b00c4;
}
