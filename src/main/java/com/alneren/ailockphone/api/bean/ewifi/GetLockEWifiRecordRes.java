/*
 * Adds an ArrayList of LockRecordListItemInfo as data; it is null, not empty, until assigned.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.bean.LockRecordListItemInfo;

import java.util.ArrayList;

public class GetLockEWifiRecordRes extends BaseResBean {
    public ArrayList<LockRecordListItemInfo> data;
}
