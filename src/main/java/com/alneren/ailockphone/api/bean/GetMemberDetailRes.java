/*
 * Member detail response wrapping one GetMemberDetailResData in its data field.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

/**
 * Function: 获取用户信息的回调
 */
public class GetMemberDetailRes extends BaseResBean {

  public GetMemberDetailResData data ;

}
