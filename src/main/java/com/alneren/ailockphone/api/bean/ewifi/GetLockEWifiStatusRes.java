/*
 * Adds a DeviceStatusInfo as data, null until set, to BaseResBean.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;

public class GetLockEWifiStatusRes extends BaseResBean {
    public DeviceStatusInfo data;
}
