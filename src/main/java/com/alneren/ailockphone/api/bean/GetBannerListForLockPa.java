/*
 * Request parameters for a banner list, with orgCode preset to a fixed default plus a numeric
 * type.
 */
package com.alneren.ailockphone.api.bean;

public class GetBannerListForLockPa {

    /**
     * orgCode
     */
    public String orgCode = "elong001";
    /**
     * type
     */
    public int type;
}
