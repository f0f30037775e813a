/*
 * Product detail fields; imgs stays null until filled, so check it before iterating.
 */
package com.alneren.ailockphone.api.bean;

import java.util.List;

public class ProductDetailInfo {
    public String author;
    public String avatar;
    public List<ProductDetailImageInfo> imgs;
    public String name;
    public String praiseCnt;//点赞文本
    public String summary;
    public String typeName;
    public String uploadDate;
}
