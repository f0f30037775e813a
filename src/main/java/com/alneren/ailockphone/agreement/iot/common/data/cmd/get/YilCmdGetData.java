/*
 * Holds the constant tables for the get commands: the request codes, the event names keyed by
 * reply code, and the timeout event names keyed by request code. Each reply key is its request
 * code plus 0x8000, so request 0x0011 finds its names under 0x8011 in rxBusEventList and its
 * timeout names under 0x0011 in rxBusTimeoutEventList. Every request code in getCmdList has an
 * entry in both maps under this scheme.
 */
package com.alneren.ailockphone.agreement.iot.common.data.cmd.get;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface YilCmdGetData {

    /**
     * Request codes 0x0011, 0x0014, 0x0015 and 0x0016; adding one here also needs a reply entry at
     * code plus 0x8000 and a timeout entry under the code itself.
     */
    ArrayList<Integer> getCmdList = new ArrayList<>(Arrays.asList(
            0x0011,
            0x0014,
            0x0015,
            0x0016));


    String EVENT_LOCK_GET_CMD_0011_SERIAL_PORT_RECEIVE_DATA_LOCAL = "EVENT_LOCK_GET_CMD_0011_SERIAL_PORT_RECEIVE_DATA_LOCAL";
    String EVENT_LOCK_GET_CMD_0011_SERIAL_PORT_RECEIVE_DATA_SETTING = "EVENT_LOCK_GET_CMD_0011_SERIAL_PORT_RECEIVE_DATA_SETTING";
    String EVENT_LOCK_GET_CMD_0014_SERIAL_PORT_RECEIVE_DATA_USER_DETAIL = "EVENT_LOCK_GET_CMD_0014_SERIAL_PORT_RECEIVE_DATA_USER_DETAIL";
    String EVENT_LOCK_GET_CMD_0015_SERIAL_PORT_RECEIVE_DATA_LOCAL = "EVENT_LOCK_GET_CMD_0015_SERIAL_PORT_RECEIVE_DATA_LOCAL";
    String EVENT_LOCK_GET_CMD_0016_SERIAL_PORT_RECEIVE_DATA_USER_LIST = "EVENT_LOCK_GET_CMD_0016_SERIAL_PORT_RECEIVE_DATA_USER_LIST";

    /**
     * Keyed by reply code; 0x8011 lists two names, local and setting, while the other replies list
     * one name each.
     */
    Map<Integer, List<String>> rxBusEventList = new ConcurrentHashMap<Integer, List<String>>() {
        {
            put(0x8011, Arrays.asList(
                    EVENT_LOCK_GET_CMD_0011_SERIAL_PORT_RECEIVE_DATA_LOCAL,
                    EVENT_LOCK_GET_CMD_0011_SERIAL_PORT_RECEIVE_DATA_SETTING));
            put(0x8014, Collections.singletonList(EVENT_LOCK_GET_CMD_0014_SERIAL_PORT_RECEIVE_DATA_USER_DETAIL));

            put(0x8015, Collections.singletonList(EVENT_LOCK_GET_CMD_0015_SERIAL_PORT_RECEIVE_DATA_LOCAL));
            put(0x8016, Collections.singletonList(EVENT_LOCK_GET_CMD_0016_SERIAL_PORT_RECEIVE_DATA_USER_LIST));
        }
    };

    /**
     * 指令获取超时的事件
     */
    String EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL = "EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL";
    String EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_SETTING = "EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_SETTING";
    String EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_DETAIL = "EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_DETAIL";
    String EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_LIST = "EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_LIST";

    /**
     * Keyed by request code rather than reply code; 0x0015 reuses the TIMEOUT_LOCAL name of
     * 0x0011, so that name alone does not tell which request timed out.
     */
    Map<Integer, List<String>> rxBusTimeoutEventList = new ConcurrentHashMap<Integer, List<String>>() {
        {
            put(0x0011, Arrays.asList(
                    EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL,
                    EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_SETTING));
            put(0x0014, Collections.singletonList(EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_DETAIL));
            put(0x0015, Collections.singletonList(EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_LOCAL));
            put(0x0016, Collections.singletonList(EVENT_LOCK_GET_CMD_SERIAL_PORT_RECEIVE_DATA_TIMEOUT_USER_LIST));
        }
    };
}
