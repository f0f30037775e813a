package com.alneren.ailockphone.api.bean;

public class BannerInfoForLocks {

    /**
     * picUrl
     */
    public String picUrl;
    /**
     * linkToUrl
     */
    public String linkToUrl;
}
