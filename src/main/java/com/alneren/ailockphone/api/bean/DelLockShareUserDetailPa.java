/*
 * Holds a lock id and a target member id for removing a shared user.
 */
package com.alneren.ailockphone.api.bean;

public class DelLockShareUserDetailPa {


  /**
   * 锁硬件id
   */

  public String lockBodyId;
  /**
   * 目标用户id
   */

  public Long targetMemberId;


}
