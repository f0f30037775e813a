/*
 * Response whose data field is a single token string for the share query.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

/**
 * Function: 获取微信查询锁信息物理钥匙使用记录token请求响应类Bean
 */
public class GetWxShareTokenRes extends BaseResBean {

    public String data;

}
