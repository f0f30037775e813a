package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 获取锁开锁记录的Response
 */
public class GetLockRecordRes extends BaseResBean{

  /**
   * data : [{},{}]
   */

  public ArrayList<LockRecordListItemInfo> data;

}
