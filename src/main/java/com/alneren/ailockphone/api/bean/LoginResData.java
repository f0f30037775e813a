/*
 * Plain public fields; id is a boxed Long, so it may be null when not filled.
 */
package com.alneren.ailockphone.api.bean;

public class LoginResData {
    public Long id;
    public String orgName;
    public String token;
    public String userName;
    public String siteUrl;
    public String orgProfile;
    public String cooperativePhone;
    public String servicePhone;
}
