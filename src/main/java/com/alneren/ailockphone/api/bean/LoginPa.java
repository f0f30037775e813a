/*
 * Login fields where each new instance presets sourceType to 1 and deviceCode to Build.MODEL.
 */
package com.alneren.ailockphone.api.bean;

import android.os.Build;

public class LoginPa {
    public String loginAcct;
    public String code;
    public String orgCode;
    public int sourceType = 1;
    public String deviceCode = Build.MODEL;
}
