/*
 * Response wrapper holding one goods detail record on top of the base response fields.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity;

public class GetGoodsDetailRes extends BaseEntity.BaseResBean {

    /**
     * data
     */
    public GoodsDetailInfo data;
}
