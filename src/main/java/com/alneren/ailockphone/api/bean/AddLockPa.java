package com.alneren.ailockphone.api.bean;

/**
 * Request body for adding a lock. The three part versions (outer handle, inner handle, lock case)
 * are sent as separate hardware and software ints.
 */
public class AddLockPa {


  /**
   * 锁硬件id
   */

  public String lockBodyId;
  /**
   * pin码
   */

  public String pin;
  /**
   * 锁别名
   */

  public String lockName;
  /**
   * 外把手硬件版本号
   */

  public int frontHw;
  /**
   * 外把手软件版本号
   */

  public int frontSw;
  /**
   * 内把手硬件版本号
   */

  public int rearHw;
  /**
   * 内把手软件版本号
   */

  public int rearSw;
  /**
   * 锁体硬件版本号
   */

  public int lockcaseHw;
  /**
   * 锁体软件版本号
   */

  public int lockcaseSw;


  /**
   * 地址位置
   */

  public String addressInfo;
  /**
   * 锁蓝牙mac
   */

  public String btMac;
  /**
   * 锁sn码
   */

  public String sn;


}
