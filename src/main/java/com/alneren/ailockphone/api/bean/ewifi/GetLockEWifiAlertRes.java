/*
 * Adds an ArrayList of LockAlertListItemInfo as data; it is null, not empty, until assigned.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.bean.LockAlertListItemInfo;

import java.util.ArrayList;

public class GetLockEWifiAlertRes extends BaseResBean {
    public ArrayList<LockAlertListItemInfo> data;
}
