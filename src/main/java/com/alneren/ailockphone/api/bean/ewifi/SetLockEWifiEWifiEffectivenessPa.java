/*
 * Every rule and time field starts at 0, so a caller that sets only timeLimitRule leaves all four
 * time bounds at 0.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class SetLockEWifiEWifiEffectivenessPa extends LockEWifiUserBasePa {
    // 授权开锁允许的时间段（永久授权）。
    public int timeLimitRule = 0;
    // 授权开锁允许的开始时间段(小时:分钟)。
    public int timeLmtBgnUtcHM = 0;
    // 授权开锁允许的结束时间段（小时:分钟）。
    public int timeLmtEndUtcHM = 0;
    // 授权开锁允许的开始时间截（utc时间秒值）。
    public int timeLmtBgnUtc = 0;
    // 授权开锁允许的结束时间截（utc时间秒值）。
    public int timeLmtEndUtc = 0;

}
