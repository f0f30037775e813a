/*
 * Adds a DeviceTokenInfo data field, null until set, to BaseResBean.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;

public class GetAddDeviceTokenRes extends BaseResBean {
    public DeviceTokenInfo data;
}
