/*
 * Plain fields for one product media item; the Type enum lists its numeric codes, PICTURE 1 and
 * VIDEO 2.
 */
package com.alneren.ailockphone.api.bean;

/**
 * One picture or video of a product: attUrl is the image shown, linkToUrl what a tap opens.
 */
public class ProductDetailImageInfo {
    public String attUrl;
    public String linkToUrl;
    public int type;

    public enum Type {
        PICTURE(1), VIDEO(2);

        public final int value;

        Type(int value) {
            this.value = value;
        }
    }
}
