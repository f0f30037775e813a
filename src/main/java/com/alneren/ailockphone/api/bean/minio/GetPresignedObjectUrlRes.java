/*
 * Response bean whose single string result arrives in the data field.
 */
package com.alneren.ailockphone.api.bean.minio;

import com.alraren.common.base.BaseEntity;

public class GetPresignedObjectUrlRes extends BaseEntity.BaseResBean {
    public String data;
}
