/*
 * Same preset defaults as LoginPa, but keyed by mobile instead of loginAcct.
 */
package com.alneren.ailockphone.api.bean;

import android.os.Build;

public class LoginRegisterPa {
    public String mobile;
    public String code;
    public String orgCode;
    public int sourceType = 1;
    public String deviceCode = Build.MODEL;
}
