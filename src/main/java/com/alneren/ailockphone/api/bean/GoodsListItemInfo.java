/*
 * Plain data holder for one goods list row. Every field, including goodsPrice, is a string, so
 * prices arrive unparsed.
 */
package com.alneren.ailockphone.api.bean;

public class GoodsListItemInfo {

    /**
     * goodsId
     */
    public String goodsId;
    /**
     * goodsMark
     */
    public String goodsMark;
    /**
     * imgurl
     */
    public String imgurl;
    /**
     * goodsName
     */
    public String goodsName;
    /**
     * goodsPrice
     */
    public String goodsPrice;
}
