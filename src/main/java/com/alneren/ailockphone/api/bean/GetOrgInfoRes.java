/*
 * Organization info response wrapping one OrgInfo in its data field.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

/**
 * Function: 组织信息Response
 */
public class GetOrgInfoRes extends BaseResBean {

  public OrgInfo data ;

}
