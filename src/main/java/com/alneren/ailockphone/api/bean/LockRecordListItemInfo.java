/*
 * Holds one unlock record and fills display strings as its setters run. setLoginTime formats the
 * seconds timestamp into time. setOpenMethod asks Operation.Response.UnlockType.unlockTypeMsg for
 * a label built from rowType and openMethod and stores it in lockOpenMethod.
 */
package com.alneren.ailockphone.api.bean;

import com.alneren.ailockphone.agreement.Operation;

import java.util.Date;

import app.util.DateTimeUtils;

/**
 * Function: 锁开锁记录列表
 */
public class LockRecordListItemInfo {

  /**
   * lockOpenMethod : 指纹
   * loginTime : 1506088533
   */

  private String lockOpenMethod;

  public String lockBodyId;

  public long userSequen;

  public String userName;

  public int getUserType() {
    return userType;
  }

  public void setUserType(int userType) {
    this.userType = userType;
  }

  private int userType;

  /**
   * Passed together with openMethod to unlockTypeMsg in setOpenMethod; its value at that moment
   * decides the label.
   */
  private int rowType;

  public int getOpenMethod() {
    return openMethod;
  }

  private int openMethod;
  private long loginTime;
  private String time;

  public String getLockOpenMethod() {
    return lockOpenMethod;
  }

  public long getLoginTime() {
    return loginTime;
  }

  public String getTime() {
    return time;
  }

  public void setLockOpenMethod(String lockOpenMethod) {
    this.lockOpenMethod = lockOpenMethod;
  }

  public void setLoginTime(long loginTime) {
    this.loginTime = loginTime;
    // Seconds times 1000 gives milliseconds, e.g. 1506088533 becomes 1506088533000.
    setTime(DateTimeUtils.formatDate(new Date(loginTime * 1000), DateTimeUtils.dateTimeFormat));
  }

  public void setOpenMethod(int openMethod) {
    this.openMethod = openMethod;
    setLockOpenMethod(Operation.Response.UnlockType.unlockTypeMsg(rowType, openMethod));
  }

  public void setTime(String time) {
    this.time = time;
  }

}
