package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 获取商品列表的请求响应Bean
 */
public class GetProductListRes extends BaseResBean{

    /**
     * data : [{},{}]
     */

    public ArrayList<ProductListItemInfo> data;


}
