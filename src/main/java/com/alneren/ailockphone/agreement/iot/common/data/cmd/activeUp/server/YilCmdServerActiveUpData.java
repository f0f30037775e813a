/*
 * Lists three server-side active command codes and maps each to an event name. Unlike the lock
 * codes, 0x8037 carries the 0x8000 bit. As initialized, the list and the map share the same keys,
 * so a lookup of any listed code finds a name.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.activeUp.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface YilCmdServerActiveUpData {
    ArrayList<Integer> svActiveUpCmdList = new ArrayList<>(Arrays.asList(0x0B, 0x39, 0x8037));

    String EVENT_SERVER_WATCH_CMD_000B = "EVENT_SERVER_WATCH_CMD_000B";
    String EVENT_SERVER_WATCH_CMD_8037 = "EVENT_SERVER_WATCH_CMD_8037";
    String EVENT_SERVER_WATCH_CMD_0039 = "EVENT_SERVER_WATCH_CMD_0039";

    Map<Integer, String> rxBusEventList = new ConcurrentHashMap<Integer, String>() {
        {
            put(0x0B, EVENT_SERVER_WATCH_CMD_000B);
            put(0x39, EVENT_SERVER_WATCH_CMD_0039);
            put(0x8037, EVENT_SERVER_WATCH_CMD_8037);
        }
    };
}
