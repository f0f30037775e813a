/*
 * Value object pairing a group string with an int device number, with equality and hashing over
 * both so it can act as a map or set key.
 */
package com.alneren.ailockphone.agreement.iot.netty.device;

import java.util.Objects;

public class MiiDevice {
    private String deviceGroup;
    private int device;

    public MiiDevice(String deviceGroup, int device) {
        this.deviceGroup = deviceGroup;
        this.device = device;
    }

    public int device() {
        return device;
    }

    public String deviceGroup() {
        return deviceGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MiiDevice) {
            MiiDevice yDevice = (MiiDevice) o;
            return Objects.equals(this.deviceGroup(), yDevice.deviceGroup()) && this.device() == yDevice.device();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null group counts as 0, matching equals, where two null groups are equal. Group "A"
        // (hash 65) with device 3 gives 31*(31+65)+3 = 2979.
        int result = 1;
        result = 31 * result + (deviceGroup() == null ? 0 : deviceGroup().hashCode());
        result = 31 * result + device();
        return result;
    }
}
