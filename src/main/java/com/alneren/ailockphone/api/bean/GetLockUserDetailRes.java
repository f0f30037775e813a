/*
 * Response wrapper carrying one lock user detail record on top of the base response fields.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity;

public class GetLockUserDetailRes extends BaseEntity.BaseResBean {

    /**
     * data
     */
    public LockUserDetailInfo data;
}
