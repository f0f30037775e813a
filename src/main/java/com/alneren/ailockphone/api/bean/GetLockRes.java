/*
 * Lock list response; the public data field and its getter and setter reach the same list, so a
 * change made through one is seen through the other.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.List;

/**
 * Function: 获取锁列表的Response
 */
public class GetLockRes extends BaseResBean{

  /**
   * data : [{},{}]
   */

  public List<LockerListItemInfo> data;

  public List<LockerListItemInfo> getData() {
    return data;
  }

  public void setData(List<LockerListItemInfo> data) {
    this.data = data;
  }
}
