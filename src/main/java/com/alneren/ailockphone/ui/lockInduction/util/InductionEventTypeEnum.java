/*
 * Maps numeric induction event type codes to fixed description strings, with one constant per
 * type.
 */
package com.alneren.ailockphone.ui.lockInduction.util;

public enum InductionEventTypeEnum {
    EVENT_TYPE_RADAR_CAPTURE(1, "雷达感应抓拍事件"),
    EVENT_TYPE_RADAR_RECORD(2, "雷达感应录像事件"),
    EVENT_TYPE_STRANGER_RECORD(3, "陌生人检测录像事件"),
    EVENT_TYPE_DOORBELL_RECORD(4, "门铃录像事件");
    private final int code;
    private final String description;

    InductionEventTypeEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans the four constants in order; an unknown code such as 0 or 5 matches none and yields
     * null, so callers must handle null.
     */
    public static String getDescription(int code) {
        for (InductionEventTypeEnum type : InductionEventTypeEnum.values()) {
            if (type.getCode() == code) {
                return type.getDescription();
            }
        }

        return null;
    }
}
