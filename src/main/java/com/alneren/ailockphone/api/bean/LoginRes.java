/*
 * Adds a LoginResData payload field to the fields BaseResBean provides.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

public class LoginRes extends BaseResBean {
    public LoginResData data;
}
