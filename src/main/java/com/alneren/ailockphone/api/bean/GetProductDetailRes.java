/*
 * Product detail response wrapping one ProductDetailInfo in its data field.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

/**
 * Function: 获取商品详情请求响应Bean
 */
public class GetProductDetailRes extends BaseResBean {

    public ProductDetailInfo data;


}
