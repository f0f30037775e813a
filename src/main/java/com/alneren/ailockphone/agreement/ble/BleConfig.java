/*
 * Turns raw Bluetooth LE scan results into HJBleScanDevice entries and shows them in a list.
 * getScanResult accepts a result only when its advertisement starts with one of three known byte
 * prefixes, and the matched prefix sets isConfig, isEasy and sendDataLenMax. LeDeviceListAdapter
 * keeps the accepted devices unique by address, stamps each with the time it was added, sorts them
 * by signal strength, and renders rows coloured by isEasy. BleBaseResBean carries a success flag,
 * code, message, command and session id for a response.
 */
package com.alneren.ailockphone.agreement.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alneren.ailockphone.R;
import app.util.HexUtils;
import com.alneren.ailockphone.agreement.ble.wise.scan.bluetoothcompat.ScanResultCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class BleConfig {
    private static final String TAG = BleConfig.class.getName();

    public static final int WISE_BLE_CONNECTED_MAX_COUNT = 3;//低功耗蓝牙连接的最大次数
    public static final int WISE_BLE_RECV_TIME_OUT = 3500;//接收蓝牙的超时时间


    /**
     * Caches a row's views so getView can reuse a recycled row without repeating the findViewById
     * lookups.
     */
    static class ViewHolder2 {
        TextView deviceName;
        TextView deviceAddress;
        TextView deviceRecord;
        LinearLayout itemBackground;
        TextView deviceTime;
        ImageView deviceIcon;
    }

    /**
     * Mutable scan entry: getScanResult fills the device fields and addDevice stamps time.
     */
    public static class HJBleScanDevice implements Comparable<HJBleScanDevice> {
        public BluetoothDevice device;
        public int rssi;
        public String record;
        public boolean isConfig;
        public boolean isEasy;
        public int sendDataLenMax;
        public Time time;

        // This comparison will sort from the stronger rssi to weaker.
        @Override
        public int compareTo(HJBleScanDevice obj) {
            // Example: this at -40 and obj at -70 gives -70 - (-40) = -30, so this sorts ahead.
            return obj.rssi - rssi;
        }
    }

    public static class LeDeviceListAdapter extends BaseAdapter {
        private final ArrayList<HJBleScanDevice> mScanDevices;
        private final LayoutInflater mInflator;

        public LeDeviceListAdapter(Context context) {
            super();
            mScanDevices = new ArrayList<HJBleScanDevice>();
            mInflator = LayoutInflater.from(context);
        }

        /**
         * Matches on device address. A known address has its entry replaced in place by the new
         * object, keeping its list position; an unknown one is appended. Either way the passed
         * object's time is set to now.
         */
        public void addDevice(HJBleScanDevice device) {
            boolean isUpdate = true;
            for (int i = 0; i < mScanDevices.size(); i++) {
                if (mScanDevices.get(i).device.getAddress().equals(device.device.getAddress())) {
                    Time t = new Time();
                    t.setToNow();
                    device.time = t;
                    mScanDevices.set(i, device);//更新
                    isUpdate = false;
                    break;
                }
            }
            if (isUpdate) {
                Time t = new Time();
                t.setToNow();
                device.time = t;
                mScanDevices.add(device);
            }
        }

        public void clear() {
            mScanDevices.clear();
        }

        /**
         * Uses compareTo, so stronger RSSI comes first. Collections.sort is stable, so entries
         * with equal RSSI keep their insertion order.
         */
        public void sort() {
            Collections.sort(mScanDevices);
        }

        @Override
        public int getCount() {
            return mScanDevices.size();
        }

        @Override
        public Object getItem(int i) {
            return mScanDevices.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public BluetoothDevice getDevice(int position) {
            return mScanDevices.get(position).device;
        }

        public HJBleScanDevice getScanDeviceInfo(int i) {
            return mScanDevices.get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder2 viewHolder;
            // General ListView optimization code.
            if (view == null) {
                view = mInflator.inflate(R.layout.activity_lock_add_list, null);
                viewHolder = new ViewHolder2();
                viewHolder.itemBackground = view.findViewById(R.id.item_bg);
                viewHolder.deviceAddress = view.findViewById(R.id.device_address);
                viewHolder.deviceName = view.findViewById(R.id.device_name);
                viewHolder.deviceRecord = view.findViewById(R.id.device_record);
                viewHolder.deviceTime = view.findViewById(R.id.device_time);

                viewHolder.deviceIcon = view.findViewById(R.id.icon);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) view.getTag();
            }
            HJBleScanDevice device = mScanDevices.get(i);
            final String deviceName = device.device.getName();
            // A null or empty name falls back to the fixed unknown-device label.
            if (deviceName != null && deviceName.length() > 0) {
                viewHolder.deviceName.setText(deviceName);
            } else {
                viewHolder.deviceName.setText("未知设备");
            }

            viewHolder.deviceAddress.setText("addressInfo:" + device.device.getAddress() + "     RSSI:" + device.rssi + "dB");
            viewHolder.deviceRecord.setText("broadcast:" + device.record);
            // Fields are joined without zero padding, and Time.month counts from 0. So 9:05:03 on
            // 7 March prints the date part as month 2, day 7 and the time as 9:5:3.
            String time = "time: " + device.time.year + "-" + device.time.month + "-" + device.time.monthDay + " " + device.time.hour + ":" +
                    device.time.minute + ":" + device.time.second;
            viewHolder.deviceTime.setText(time);
            // Easy devices get the highlight background with white text; all others get a white
            // background with dark text.
            if (!device.isEasy) {
                viewHolder.itemBackground.setBackgroundColor(Color.parseColor("#ffffff"));
                viewHolder.deviceName.setTextColor(Color.parseColor("#333333"));
                viewHolder.deviceAddress.setTextColor(Color.parseColor("#333333"));
                viewHolder.deviceRecord.setTextColor(Color.parseColor("#333333"));
                viewHolder.deviceTime.setTextColor(Color.parseColor("#333333"));
            } else {
                viewHolder.itemBackground.setBackgroundColor(Color.parseColor("#1FA7D3"));
                viewHolder.deviceName.setTextColor(Color.WHITE);
                viewHolder.deviceAddress.setTextColor(Color.WHITE);
                viewHolder.deviceRecord.setTextColor(Color.WHITE);
                viewHolder.deviceTime.setTextColor(Color.WHITE);
            }
            return view;
        }
    }


    /**
     * Returns null unless isHJBleRawData is true and the record's first seven bytes match one of
     * three prefixes. The length check comes first, so short records are never indexed past their
     * end. The prefixes differ only in the fourth byte (3 or 9) and the sixth byte ('X' or 'Y'). 3
     * with 'X' gives a plain device with the default send limit of 20. 9 with 'X' gives a config
     * device with 160. 9 with 'Y' gives a config and easy device with 160.
     */
    public static HJBleScanDevice getScanResult(boolean isHJBleRawData, ScanResultCompat result) {
        HJBleScanDevice bleScanDevice = null;
        byte bytes[] = result.getScanRecord().getBytes();
        boolean isEasy = false;
        boolean isConfig = false;//标志是否是配网数据
        int sendDataLenMax = 20;
        if (isHJBleRawData) {
            if (bytes.length >= 7 &&
                    bytes[0] == 2 &&
                    bytes[1] == 1 &&
                    bytes[2] == 6 &&
                    bytes[3] == 3 &&
                    bytes[4] == 3 &&
                    bytes[5] == (byte) 'X' && bytes[6] == (byte) 'i'
            ) {
                bleScanDevice = new HJBleScanDevice();
            } else if (bytes.length >= 7 &&
                    bytes[0] == 2 &&
                    bytes[1] == 1 &&
                    bytes[2] == 6 &&
                    bytes[3] == 9 &&
                    bytes[4] == 3 &&
                    bytes[5] == (byte) 'X' && bytes[6] == (byte) 'i'
            ) {
                bleScanDevice = new HJBleScanDevice();
                sendDataLenMax = 160;
                isConfig = true;
            } else if (bytes.length >= 7 &&
                    bytes[0] == 2 &&
                    bytes[1] == 1 &&
                    bytes[2] == 6 &&
                    bytes[3] == 9 &&
                    bytes[4] == 3 &&
                    bytes[5] == (byte) 'Y' && bytes[6] == (byte) 'i'
            ) {
                bleScanDevice = new HJBleScanDevice();
                sendDataLenMax = 160;
                isEasy = true;
                isConfig = true;

            }

        }
        if (bleScanDevice != null) {
            bleScanDevice.device = result.getDevice();
            bleScanDevice.rssi = result.getRssi();
            // The whole raw record is stored as hex, not just the matched prefix.
            bleScanDevice.record = HexUtils.bytesToHex(bytes);
            bleScanDevice.isEasy = isEasy;
            bleScanDevice.isConfig = isConfig;
            bleScanDevice.sendDataLenMax = sendDataLenMax;
        }
        return bleScanDevice;
    }

    public static class BleBaseResBean implements Serializable {
        public boolean success;
        public String code;
        public String message;
        public int currentCmd;
        public int currentSessionId;

        @Override
        public String toString() {
            // currentCmd and currentSessionId are left out of this text.
            return "Res [success=" + success + ", code=" + code + ", message="
                    + message + "]";
        }

        /**
         * On failure the stored message is replaced by a fixed text; on success the stored message
         * is returned even if it is null.
         */
        public String message() {
            return success ? message : "Failed to get information";
        }
    }
}
