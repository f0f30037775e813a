/*
 * Banner list response whose data holds BannerInfo entries on top of the shared response base.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 获取Banner列表响应Bean
 */
public class GetBannerRes extends BaseResBean{

    public ArrayList<BannerInfo> data;

}
