/*
 * Request parameters for a verify-code request, holding only the mobile number.
 */
package com.alneren.ailockphone.api.bean;

public class GetVerifyCodePa {

    /**
     * mobile
     */
    public String mobile;
}
