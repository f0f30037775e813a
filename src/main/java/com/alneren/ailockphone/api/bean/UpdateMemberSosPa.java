/*
 * Single-field holder for an SOS mobile number string.
 */
package com.alneren.ailockphone.api.bean;

public class UpdateMemberSosPa {
    public String sosMobile;
}
