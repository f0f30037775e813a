/*
 * Response wrapper carrying one LockerDetailInfo record on top of the base response fields.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity;

public class GetLockerDetailRes extends BaseEntity.BaseResBean {

    /**
     * data
     */
    public LockerDetailInfo data;
}
