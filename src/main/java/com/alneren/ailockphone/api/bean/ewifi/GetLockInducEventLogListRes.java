/*
 * Adds an ArrayList of LockInducEventLogInfo entries as data; it is null until assigned.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

public class GetLockInducEventLogListRes extends BaseResBean {

    public ArrayList<LockInducEventLogInfo> data;
}
