/*
 * Response wrapper holding the goods list items on top of the shared base response fields.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity;

import java.util.ArrayList;

public class GetGoodsRes extends BaseEntity.BaseResBean {

    /**
     * goodsList
     */
    public ArrayList<GoodsListItemInfo> goodsList;
}
