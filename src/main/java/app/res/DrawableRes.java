/*
 * Holds integer ids as public static fields that are not final, so any code can reassign them at
 * run time. Each field is a separate id looked up by name. Only two carry comments of their own.
 */
package app.res;

public abstract class DrawableRes {

	public static int anim_drawable = 0x7f070056;
	/**
	 * 向下的箭头
	 * */
	public static int arrow_down = 0x7f070057;
	public static int gif = 0x7f0700ab;
	public static int gif1 = 0x7f0700ac;
	/**
	 * The numbered fields get ids in string sort order, not numeric order: gif1 is 0x7f0700ac,
	 * gif10 is 0x7f0700ad and gif2 is 0x7f0700b2, so the ids cannot be used to step through frames
	 * by number.
	 */
	public static int gif10 = 0x7f0700ad;
	public static int gif11 = 0x7f0700ae;
	public static int gif12 = 0x7f0700af;
	public static int gif13 = 0x7f0700b0;
	public static int gif14 = 0x7f0700b1;
	public static int gif2 = 0x7f0700b2;
	public static int gif3 = 0x7f0700b3;
	public static int gif4 = 0x7f0700b4;
	public static int gif5 = 0x7f0700b5;
	public static int gif6 = 0x7f0700b6;
	public static int gif7 = 0x7f0700b7;
	public static int gif8 = 0x7f0700b8;
	public static int gif9 = 0x7f0700b9;
	public static int gif_image = 0x7f0700ba;
	public static int gif_left_image1 = 0x7f0700bb;
	public static int gif_left_image2 = 0x7f0700bc;
	public static int gif_left_image3 = 0x7f0700bd;
	public static int gif_left_image4 = 0x7f0700be;
	public static int gif_right_image1 = 0x7f0700bf;
	public static int gif_right_image2 = 0x7f0700c0;
	public static int gif_right_image3 = 0x7f0700c1;
	public static int gif_right_image4 = 0x7f0700c2;
	public static int home_seg_lader_default = 0x7f0700c7;
	public static int home_seg_more_default = 0x7f0700c8;
	public static int loading = 0x7f0700fc;
	public static int loading_default = 0x7f0700fd;
	/**
	 * 没有更多
	 * */
	public static int no_more = 0x7f07012b;
}
