/*
 * Keeps open-door records in a static in-memory list shared across the process and lost when it
 * ends. addOpenRecord appends one new OpenRecord for each entry in a lock's read-record
 * acknowledgement. The remove methods clear the whole list or drop a single record.
 */
package com.alneren.ailockphone.util;

import com.velralio.ailock.protocol.LockProtos;
import com.alneren.ailockphone.agreement.entity.OpenRecord;

import java.util.ArrayList;
import java.util.List;

public class TaskUtil {
    /**
     * The single store shared by every static method. Its ArrayList has no synchronization.
     */
    private static OpenRecordStore appData = new OpenRecordStore();

    /**
     * 增加打开记录
     *
     * @param readRecordAck 开门记录
     */
    public static void addOpenRecord(LockProtos.ReadRecordAck readRecordAck, String logTime) {
        // One record is added per entry in the acknowledgement's open-record list; an empty list
        // adds nothing.
        for (LockProtos.RecordType recordType : readRecordAck.getOpenrecordList()) {
            OpenRecord openRecord = new OpenRecord();
            appData.records.add(openRecord);
        }
    }

    /**
     * 是否有打开记录
     *
     * @param record 打开记录
     * @return false:没有
     */
    public static boolean isHaveOpenRecord(OpenRecord record) {
        for (OpenRecord openRecord : appData.records) {

        }

        return false;
    }

    /**
     * remove all
     */
    public static void removeAllOpenRecord() {
        appData.records.clear();
    }

    /**
     * 移除打开记录
     *
     * @param record 打开记录
     */
    public static void removeOpenRecord(OpenRecord record) {
        // A null record is ignored.
        if (record != null) {
            // List.remove matches by equals and drops only the first match.
            appData.records.remove(record);
        }
    }

    /**
     * opened record store
     */
    private static class OpenRecordStore {
        /**
         * all records
         */
        public List<OpenRecord> records = new ArrayList<>();
    }
}
