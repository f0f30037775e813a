package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 获取商品分类列表响应内容Bean
 */

public class GetProductCategoryListRes extends BaseResBean{

    /**
     * data : [{},{}]
     */

    public ArrayList<ProductCategoryListItemInfo> data;

}
