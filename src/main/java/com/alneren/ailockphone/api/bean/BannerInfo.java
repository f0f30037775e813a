/*
 * A banner entry made of an image URL and a link URL, with Type giving the numeric code of each
 * screen.
 */
package com.alneren.ailockphone.api.bean;

public class BannerInfo {

    /**
     * Which screen a banner belongs to, sent as the "type" of the banner list request.
     */
    public enum Type {
        HOME(1), PRODUCT(2);

        public final int value;

        Type(int value) {
            this.value = value;
        }
    }

    /**
     * picUrl
     */
    public String picUrl;
    /**
     * linkToUrl
     */
    public String linkToUrl;
}
