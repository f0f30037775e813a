/*
 * Holds reassignable static int ids for views; most of the commented ones belong to the refresh
 * header.
 */
package app.res;

public abstract class ViewRes {
	/**
	 * 图标
	 */
	public static int iv = 0x7f080260;
	/**
	 * 刷新头部
	 */
	public static int pull_to_refresh_header = 0x7f08034f;
	public static int tv = 0x7f080432;
	/**
	 * 更新时间
	 */
	public static int tv_last_update_time = 0x7f080480;
	/**
     * 刷新头部-状态
     */
	public static int tv_status = 0x7f0804be;
}
