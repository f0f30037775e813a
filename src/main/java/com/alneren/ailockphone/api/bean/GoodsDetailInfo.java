/*
 * Plain data holder for a goods detail view: type name, image strings, name, summary, avatar,
 * author and upload date. praiseCnt and uploadDate are kept as strings, so any counting or date
 * handling falls to callers.
 */
package com.alneren.ailockphone.api.bean;

import java.util.ArrayList;

public class GoodsDetailInfo {

    /**
     * typeName
     */
    public String typeName;
    /**
     * imgs
     */
    public ArrayList<String> imgs;
    /**
     * name
     */
    public String name;
    /**
     * praiseCnt
     */
    public String praiseCnt;
    /**
     * summary
     */
    public String summary;
    /**
     * avatar
     */
    public String avatar;
    /**
     * uploadDate
     */
    public String uploadDate;
    /**
     * author
     */
    public String author;
}
