/*
 * App version response; unlike the public data fields in the other responses, its VersionDetail is
 * private and reached only through getData and setData.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.app.VersionDetail;

public class GetVersionRes extends BaseResBean {

    private VersionDetail data;

    public VersionDetail getData() {
        return data;
    }

    public void setData(VersionDetail data) {
        this.data = data;
    }


}
