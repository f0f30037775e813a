/*
 * Response body carrying a list of banner strings on top of the shared base response fields.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity;

import java.util.ArrayList;

public class GetBannerForGoodsRes extends BaseEntity.BaseResBean {

    /**
     * bannerList
     */
    public ArrayList<String> bannerList;
}
