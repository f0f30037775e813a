/*
 * Product detail image, spec and stock response holding a list of ProductDetailImageInfo.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 商城商品详情图片/规格/库存请求响应Bean
 */
public class GetProductAttListRes extends BaseResBean{

    public ArrayList<ProductDetailImageInfo> data;

}
