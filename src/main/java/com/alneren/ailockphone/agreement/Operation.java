package com.alneren.ailockphone.agreement;

import com.velralio.iot.common.protocol.IotUnlock;

/**
 * The lock protocol's shared definitions.
 */
public class Operation {

    public static class Response {

        /**
         * Names of the ways a door was opened, as the records show them.
         */
        public static class UnlockType {

            /**
             * rowType 0 is an open record; openMethod is an IotUnlock.LockUnlockType number.
             */
            public static String unlockTypeMsg(int rowType, int openMethod) {
                IotUnlock.LockUnlockType type = IotUnlock.LockUnlockType.forNumber(openMethod);
                if (type == null) {
                    return "未知(" + openMethod + ")";
                }
                switch (type) {
                    case UnlockType_Finger: return "指纹";
                    case UnlockType_Password: return "密码";
                    case UnlockType_Card: return "卡";
                    case UnlockType_F_Plus_P: return "指纹+密码";
                    case UnlockType_F_Plus_C: return "指纹+卡";
                    case UnlockType_P_Plus_C: return "密码+卡";
                    case UnlockType_F_Plus_F: return "双指纹";
                    case UnlockType_P_Plus_P: return "双密码";
                    case UnlockType_DymicP: return "动态密码";
                    case UnlockType_APP_Ble: return "APP蓝牙";
                    case UnlockType_APP_NB_Rmt: return "APP远程(NB)";
                    case UnlockType_APP_WIFI_Rmt: return "APP远程(WiFi)";
                    case UnlockType_APP_WIFI: return "APP(WiFi)";
                    case UnlockType_No_Rec: return "无记录";
                    case UnlockType_Face: return "人脸";
                    case UnlockType_Rear: return "后板";
                    case UnlockType_Application: return "应用";
                    case UnlockType_Handle_open: return "把手开门";
                    case UnlockType_Lock_up: return "上锁";
                    case UnlockType_T_auto: return "自动";
                    default: return "未知(" + openMethod + ")";
                }
            }
        }
    }
}
