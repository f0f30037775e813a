/*
 * Adds a single int data field, 0 unless set, to BaseResBean.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;

public class GetLockStatusInfoRes extends BaseResBean {
    public int data;
}
