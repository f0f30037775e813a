/*
 * Registration fields: mobile, user name, code and organization code, all strings.
 */
package com.alneren.ailockphone.api.bean;

public class RegisterPa {
    public String mobile;
    public String userName;
    public String code;
    public String orgCode;
}
