/*
 * Pairs a lockBodyId with a list of LockRecordListItemInfo entries; the list may be null.
 */
package com.alneren.ailockphone.api.bean;

import java.util.List;

public class SyncLockRecordPa {

    public String lockBodyId;
    public List<LockRecordListItemInfo> records;
}
