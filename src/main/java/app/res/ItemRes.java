/*
 * Holds reassignable static int ids; every field except popup_more carries a comment tying it to a
 * state of the refresh header.
 */
package app.res;

public abstract class ItemRes {
	/**
	 * 刷新头部-下拉刷新
	 */
	public static int drop_down = 0x7f0f00e6;
	/**
	 * 刷新头部-刷新结束
	 */
	public static int end = 0x7f0f00ea;
	/**
	 * 刷新头部-最后更新时间
	 */
	public static int last_update = 0x7f0f0109;
	/**
	 * 刷新头部-没有更多
	 */
	public static int no_more = 0x7f0f01b0;
	public static int popup_more = 0x7f0f01c2;
	/**
	 * 刷新头部-刷新
	 */
	public static int refresh = 0x7f0f01cd;
	/**
	 * 刷新头部-正在刷新
	 */
	public static int refreshing = 0x7f0f01ce;
}
