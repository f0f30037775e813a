/*
 * Adds int data and onlineType fields, both 0 unless set, to BaseResBean.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;

public class GetOnlineStatusRes extends BaseResBean {
    public int data;
    public int onlineType;
}
