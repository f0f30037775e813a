/*
 * Describes the control commands sent to the lock and the event names used when replies arrive or
 * fail to arrive. controlCmdList holds the five request codes. rxBusEventList is keyed by the
 * reply code, which is the request code with 0x8000 added, and rxBusTimeoutEventList is keyed by
 * the request code itself. So a 0x23 request is answered under key 0x8023 and times out under key
 * 0x23.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.control;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface YilCmdControlData {
    ArrayList<Integer> controlCmdList = new ArrayList<>(Arrays.asList(0x22, 0x23, 0x24, 0x60, 0x64));

    String EVENT_LOCK_CONTROL_CMD_0022_SERIAL_PORT_RECEIVE_DATA_LOCAL = "EVENT_LOCK_CONTROL_CMD_0022_SERIAL_PORT_RECEIVE_DATA_LOCAL";
    String EVENT_LOCK_CONTROL_CMD_0023_SERIAL_PORT_RECEIVE_DATA_USER_ADD = "EVENT_LOCK_CONTROL_CMD_0023_SERIAL_PORT_RECEIVE_DATA_USER_ADD";
    String EVENT_LOCK_CONTROL_CMD_0024_SERIAL_PORT_RECEIVE_DATA_USER_DETAIL = "EVENT_LOCK_CONTROL_CMD_0024_SERIAL_PORT_RECEIVE_DATA_USER_DETAIL";
    String EVENT_LOCK_CONTROL_CMD_0060_SERIAL_PORT_RECEIVE_DATA_LOCAL = "EVENT_LOCK_CONTROL_CMD_0060_SERIAL_PORT_RECEIVE_DATA_LOCAL";
    String EVENT_LOCK_CONTROL_CMD_0064_SERIAL_PORT_RECEIVE_DATA_LOCAL = "EVENT_LOCK_CONTROL_CMD_0064_SERIAL_PORT_RECEIVE_DATA_LOCAL";

    String EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL = "EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL";
    String EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_ADD = "EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_ADD";
    String EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_DETAIL = "EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_DETAIL";

    /**
     * Reply lookup: for example, 0x24 + 0x8000 = 0x8024 gives the user detail event. Each request
     * code in controlCmdList has exactly one reply key here.
     */
    Map<Integer, String> rxBusEventList = new ConcurrentHashMap<Integer, String>() {
        {
            put(0x8022, EVENT_LOCK_CONTROL_CMD_0022_SERIAL_PORT_RECEIVE_DATA_LOCAL);
            put(0x8023, EVENT_LOCK_CONTROL_CMD_0023_SERIAL_PORT_RECEIVE_DATA_USER_ADD);
            put(0x8024, EVENT_LOCK_CONTROL_CMD_0024_SERIAL_PORT_RECEIVE_DATA_USER_DETAIL);
            put(0x8060, EVENT_LOCK_CONTROL_CMD_0060_SERIAL_PORT_RECEIVE_DATA_LOCAL);
            put(0x8064, EVENT_LOCK_CONTROL_CMD_0064_SERIAL_PORT_RECEIVE_DATA_LOCAL);
        }
    };

    /**
     * Timeout lookup uses the bare request code. 0x22, 0x60 and 0x64 all share the LOCAL timeout
     * event, so a listener cannot tell those three apart from the event name alone.
     */
    Map<Integer, String> rxBusTimeoutEventList = new ConcurrentHashMap<Integer, String>() {
        {
            put(0x22, EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL);
            put(0x23, EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_ADD);
            put(0x24, EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_DETAIL);
            put(0x60, EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL);
            put(0x64, EVENT_LOCK_CONTROL_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL);
        }
    };
}
