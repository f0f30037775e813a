/*
 * Request parameters adding a day count to the lock Wi-Fi base parameters.
 */
package com.alneren.ailockphone.api.bean.minio;

import com.alneren.ailockphone.api.bean.ewifi.LockEWifiBasePa;

public class BucketLifeCyclePa extends LockEWifiBasePa {
    public int days;
}
