/*
 * Identifies one GATT characteristic by its service UUID and characteristic UUID together.
 * Equality is by value, so two instances built from the same strings work as the same hash key.
 */
package com.alneren.ailockphone.agreement.ble.wise;

import java.util.Objects;
import java.util.UUID;

/**
 * A GATT characteristic by its service and characteristic UUIDs.
 */
public class WiseCharacteristic {

    private final UUID service;
    private final UUID characteristic;

    /**
     * Both strings must be UUIDs in standard text form, or UUID.fromString throws
     * IllegalArgumentException. A null throws NullPointerException.
     */
    public WiseCharacteristic(String service, String characteristic) {
        this.service = UUID.fromString(service);
        this.characteristic = UUID.fromString(characteristic);
    }

    public UUID getService() {
        return service;
    }

    public UUID getCharacteristic() {
        return characteristic;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when both UUIDs match, and hashCode hashes the same two
        // fields, so equal objects always hash alike.
        return o instanceof WiseCharacteristic && service.equals(((WiseCharacteristic) o).service)
                && characteristic.equals(((WiseCharacteristic) o).characteristic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(service, characteristic);
    }
}
