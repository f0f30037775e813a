package com.alneren.ailockphone.api.bean;

/**
 * Function: 获取商品属性列表的请求参数内部类
 */
public class GetProductAttListPa {

    /**
     * productId : 10
     */

    public Long productId;

}
