/*
 * Member profile data: avatar URL, mobile, user name and SOS mobile, all plain public strings.
 */
package com.alneren.ailockphone.api.bean;

public class GetMemberDetailResData {

  /**
   * headerUrl :
   * mobile :
   * userName :
   * sosMobile:
   */

  public String headerUrl;
  public String mobile;
  public String userName;
  public  String sosMobile;

}
