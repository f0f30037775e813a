/*
 * Holds the password-reset request fields; userName starts with a fixed default value, and every
 * other field starts null.
 */
package com.alneren.ailockphone.api.bean;

/**
 * Function: 忘记密码请求参数
 */
public class FindPwdPa {


  public String userName = "sampleBrand";

  public String orgCode;
  /**
   * 手机号
   */

  public String mobile;
  /**
   * 密码
   */

  public String password;

  /**
   * 确认密码
   */

  public String repassword;
  /**
   * 短信验证码
   */

  public String code;

}
