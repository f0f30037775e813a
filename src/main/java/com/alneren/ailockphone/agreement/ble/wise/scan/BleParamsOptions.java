/*
 * Immutable timing settings for the cycle scan, made only through Builder. BluetoothScanManager
 * reads the first period as the length of each scan and the second as the wait before the next
 * scan starts.
 */
package com.alneren.ailockphone.agreement.ble.wise.scan;

/**
 * Timing of a cycle scan: how long each scan runs, and the pause between two scans (ms).
 */
public class BleParamsOptions {

    private final long backgroundScanPeriod;
    private final long foregroundBetweenScanPeriod;

    private BleParamsOptions(Builder builder) {
        backgroundScanPeriod = builder.backgroundScanPeriod;
        foregroundBetweenScanPeriod = builder.foregroundBetweenScanPeriod;
    }

    public long getBackgroundScanPeriod() {
        return backgroundScanPeriod;
    }

    public long getForegroundBetweenScanPeriod() {
        return foregroundBetweenScanPeriod;
    }

    public static class Builder {
        /**
         * The defaults run each scan for 10000 ms and then rest 300 ms, so one full cycle lasts
         * about 10.3 s.
         */
        private long backgroundScanPeriod = 10000;
        private long foregroundBetweenScanPeriod = 300;

        /**
         * Neither setter checks its range: with a zero or negative period, Handler.postDelayed
         * runs the next step without delay.
         */
        public Builder setBackgroundScanPeriod(long period) {
            backgroundScanPeriod = period;
            return this;
        }

        public Builder setForegroundBetweenScanPeriod(long period) {
            foregroundBetweenScanPeriod = period;
            return this;
        }

        public BleParamsOptions build() {
            return new BleParamsOptions(this);
        }
    }
}
