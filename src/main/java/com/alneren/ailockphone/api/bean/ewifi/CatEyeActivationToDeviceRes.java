/*
 * Adds an int data field to BaseResBean, which reads 0 when never set.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;

/**
 * 门铃唤醒设备返回参数
 */
public class CatEyeActivationToDeviceRes extends BaseResBean {
    public int data;
}
