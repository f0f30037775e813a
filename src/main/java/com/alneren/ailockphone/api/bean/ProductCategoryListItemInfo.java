/*
 * Category item holding a nullable boxed Long id and a name.
 */
package com.alneren.ailockphone.api.bean;

/**
 * 产品类别信息Item
 */

public class ProductCategoryListItemInfo {
    public Long id;
    public String name;
}
