/*
 * Its constructor sets lockId and otaUrl only, leaving lockBodyId null.
 */
package com.alneren.ailockphone.api.bean.ewifi;

public class LockEWifiOtaForm extends LockEWifiBasePa {

    public String otaUrl;

    public LockEWifiOtaForm(Long lockId, String otaUrl) {
        this.lockId = lockId;
        this.otaUrl = otaUrl;
    }
}
