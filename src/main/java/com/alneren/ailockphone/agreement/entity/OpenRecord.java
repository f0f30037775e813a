/*
 * Mutable holder for four values (logintime, openmethod, usersequen and usertype), each with a
 * plain getter and setter and no checks.
 */
package com.alneren.ailockphone.agreement.entity;

public class OpenRecord {

  private int logintime;

  private short openmethod;

  private int usersequen;

  private short usertype;

  public int getLogintime() {
    return logintime;
  }

  public short getOpenmethod() {
    return openmethod;
  }

  public int getUsersequen() {
    return usersequen;
  }

  public short getUsertype() {
    return usertype;
  }

  public void setLogintime(int logintime) {
    this.logintime = logintime;
  }

  /**
   * openmethod is stored as a short, like usertype, so callers must narrow wider values themselves
   * before calling this setter.
   */
  public void setOpenmethod(short openmethod) {
    this.openmethod = openmethod;
  }

  public void setUsersequen(int usersequen) {
    this.usersequen = usersequen;
  }

  public void setUsertype(short usertype) {
    this.usertype = usertype;
  }
}
