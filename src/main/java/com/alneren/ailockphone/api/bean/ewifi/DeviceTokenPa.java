/*
 * Holds one token string and no other field.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class DeviceTokenPa {
    public String token;
}
