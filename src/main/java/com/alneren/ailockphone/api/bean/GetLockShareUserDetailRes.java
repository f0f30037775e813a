/*
 * Response wrapper carrying one lock shared-user detail record on top of the base response fields.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity;

public class GetLockShareUserDetailRes extends BaseEntity.BaseResBean {

    /**
     * data
     */
    public LockShareUserDetailInfo data;
}
