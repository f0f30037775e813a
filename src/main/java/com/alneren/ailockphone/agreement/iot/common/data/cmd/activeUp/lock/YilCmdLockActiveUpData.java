/*
 * Lists the lock's actively uploaded command codes and maps each one to an event name string. The
 * list and the map hold the same eight codes, so any code found in activeUpCmdList also has an
 * entry in rxBusEventList. Adding a code means updating both, along with a new name constant.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.lock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface YilCmdLockActiveUpData {
    int SESSION_ID = 1;
    ArrayList<Integer> activeUpCmdList = new ArrayList<>(Arrays.asList(0x32, 0x33, 0x36, 0x37, 0x3a, 0x3b, 0x3c, 0x62));

    String EVENT_LOCK_WATCH_CMD_0032 = "EVENT_LOCK_WATCH_CMD_0032";
    String EVENT_LOCK_WATCH_CMD_0033 = "EVENT_LOCK_WATCH_CMD_0033";
    String EVENT_LOCK_WATCH_CMD_0036 = "EVENT_LOCK_WATCH_CMD_0036";
    String EVENT_LOCK_WATCH_CMD_0037 = "EVENT_LOCK_WATCH_CMD_0037";
    String EVENT_LOCK_WATCH_CMD_003A = "EVENT_LOCK_WATCH_CMD_003A";
    String EVENT_LOCK_WATCH_CMD_003B = "EVENT_LOCK_WATCH_CMD_003B";
    String EVENT_LOCK_WATCH_CMD_003C = "EVENT_LOCK_WATCH_CMD_003C";
    String EVENT_LOCK_WATCH_CMD_0062 = "EVENT_LOCK_WATCH_CMD_0062";

    /**
     * Filled by an instance initializer in an anonymous ConcurrentHashMap subclass, with the
     * numeric code as key; for example, 0x3a maps to EVENT_LOCK_WATCH_CMD_003A.
     */
    Map<Integer, String> rxBusEventList = new ConcurrentHashMap<Integer, String>() {
        {
            put(0x32, EVENT_LOCK_WATCH_CMD_0032);
            put(0x33, EVENT_LOCK_WATCH_CMD_0033);
            put(0x36, EVENT_LOCK_WATCH_CMD_0036);
            put(0x37, EVENT_LOCK_WATCH_CMD_0037);
            put(0x3a, EVENT_LOCK_WATCH_CMD_003A);
            put(0x3b, EVENT_LOCK_WATCH_CMD_003B);
            put(0x3c, EVENT_LOCK_WATCH_CMD_003C);
            put(0x62, EVENT_LOCK_WATCH_CMD_0062);
        }
    };
}
