/*
 * Adds an ArrayList of LockUserListItemInfo as data; it is null, not empty, until assigned.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import com.alraren.common.base.BaseEntity.BaseResBean;
import com.alneren.ailockphone.api.bean.LockUserListItemInfo;

import java.util.ArrayList;

public class GetLockEWifiUserListRes extends BaseResBean {
    public ArrayList<LockUserListItemInfo> data;
}
