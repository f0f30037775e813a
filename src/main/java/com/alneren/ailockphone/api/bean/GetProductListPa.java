package com.alneren.ailockphone.api.bean;

/**
 * Function: 获取商品列表的请求参数内部Bean
 */

public class GetProductListPa {

    /**
     * pageSize : 10
     * pageNo : 1
     * categoryId : 24
     * orgCode :
     */

    public int pageSize;
    /**
     * categoryId and orgCode are boxed or reference types, so leaving them unset sends null rather
     * than 0.
     */
    public int pageNo;
    public Long categoryId;
    public String orgCode;

}
