/*
 * Response that tells whether a lock can be added, through the isCanAdd flag.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

/**
 * Function: 判断是否可添加锁的response
 */
public class JudgeLockIsCanAddRes extends BaseResBean{

  public boolean isCanAdd;

}
