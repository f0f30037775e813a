/*
 * Request parameters naming a file and a method string, on the base parameters.
 */
package com.alneren.ailockphone.api.bean.minio;

import com.alneren.ailockphone.api.bean.ewifi.LockEWifiBasePa;

public class GetPresignedUrlPa extends LockEWifiBasePa {
    public String filename;
    public String method;
}
