/*
 * Holds the BLE settings the connection code shares: a receive timeout, a connection limit, and
 * the GATT service and characteristic pairs. All four pairs use service fff0, with fff2 for data
 * send, fff1 for data receive and fff3 for both config entries. getScanResult turns a scan result
 * into an HJBleScanDevice only when filtering is on and the advertising record starts with one of
 * three fixed byte prefixes; the prefix sets the isConfig and isEasy flags and the maximum send
 * length. LeDeviceListAdapter keeps those devices unique by Bluetooth address, stamps each with
 * the time it was last seen, can sort them strongest signal first, and draws easy devices with
 * highlight colours. BleBaseResBean is the result that the send threads post back on their
 * response event tag.
 */
package com.alneren.ailockphone.ble;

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
import com.alneren.ailockphone.ble.wise.ConvertData;
import com.alneren.ailockphone.ble.wise.WiseCharacteristic;
import com.alneren.ailockphone.ble.wise.scan.bluetoothcompat.ScanResultCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class BleConfig {

    private static final String TAG = BleConfig.class.getName();
    /**
     * BLE 数据接收超时时间为3500毫秒
     */
    public static final int WISE_BLE_RECV_TIME_OUT = 3500;

    /**
     * 蓝牙最多同时连接设备数
     */
    public static final int WISE_BLE_CONNECTED_MAX_COUNT = 3;

    /**
     * 
     * Ble Data Send service UUID and Characteristic UUID in Module.
     */
    public static final WiseCharacteristic Ble_Data_Send_Service = new WiseCharacteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff2-0000-1000-8000-00805f9b34fb");

    /**
     * 
     * Ble Data Receive service UUID and Characteristic UUID in Module.
     */
    public static final WiseCharacteristic Ble_Data_Receive_Service = new WiseCharacteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb");

    /**
     * 
     * Ble Config send service UUID and Characteristic UUID in Module.
     */
    public static final WiseCharacteristic Ble_Config_Send_Service = new WiseCharacteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb");

    /**
     * Ble Config (Try WiseIdentify for receive) service UUID and
     * Characteristic UUID in Module.
     */
    public static final WiseCharacteristic Ble_Config_Receive_Service = new WiseCharacteristic(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff3-0000-1000-8000-00805f9b34fb");

    /**
     * Result posted on a response event tag after a send attempt. currentCmd and currentSessionId
     * echo the command type and session id the sender was given, so a listener can match the
     * result to its request.
     */
    public static class BleBaseResBean implements Serializable {
        public int currentCmd;
        public int currentSessionId;
        public boolean success;
        public String code;
        public String message;

        /**
         * Returns the stored message only on success. On failure it returns a fixed text and
         * ignores message, so callers that want the failure detail must read the message field
         * directly.
         */
        public String message() {
            if (success) {
                return message;
            } else {
                return "Failed to get information";
            }
        }

        @Override
        public String toString() {
            return "Res [success=" + success + ", code=" + code + ", message="
                    + message + "]";
        }
    }

    // Adapter for the list of scanned devices
    public static class LeDeviceListAdapter extends BaseAdapter {
        /**
         * One entry per Bluetooth address, kept in insertion order until sort() is called.
         */
        private ArrayList<HJBleScanDevice> mScanDevices;
        private LayoutInflater mInflator;

        public LeDeviceListAdapter(Context context) {
            super();
            mScanDevices = new ArrayList<HJBleScanDevice>();
            mInflator = LayoutInflater.from(context);
        }

        /**
         * A device whose address is already listed replaces the old entry at the same position,
         * which refreshes its RSSI, record and flags. Otherwise it is appended. In both cases the
         * passed object gets a new Time set to now, so the same lock seen twice yields one row
         * showing the later time.
         */
        public void addDevice(HJBleScanDevice device) {
            boolean isNew = true;
            for (int i = 0; i < mScanDevices.size(); i++) {
                BluetoothDevice localDevice = mScanDevices.get(i).device;
                if (localDevice.getAddress().equals(device.device.getAddress())) {
                    isNew = false;
                    device.time = new Time();
                    device.time.setToNow();
                    mScanDevices.set(i, device);
                    break;
                }
            }
            if (isNew) {
                device.time = new Time();
                device.time.setToNow();
                mScanDevices.add(device);
            }
        }

        public void clear() {
            mScanDevices.clear();
        }

        @Override
        public int getCount() {
            return mScanDevices.size();
        }

        public BluetoothDevice getDevice(int position) {
            return mScanDevices.get(position).device;
        }

        @Override
        public Object getItem(int i) {
            return mScanDevices.get(i);
        }

        public HJBleScanDevice getScanDeviceInfo(int position) {
            return mScanDevices.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Rows are recycled. A view is inflated and its child views cached in a ViewHolder tag
         * only when no view is supplied. Every text and colour is then rewritten, because a
         * recycled row may still show another device's values.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // General ListView optimization code.
            if (view == null) {
                view = mInflator.inflate(R.layout.activity_lock_add_list, null);
                viewHolder = new ViewHolder();
                viewHolder.itemBackground = view.findViewById(R.id.item_bg);
                viewHolder.deviceAddress = (TextView) view
                        .findViewById(R.id.device_address);
                viewHolder.deviceName = view.findViewById(R.id.device_name);
                viewHolder.deviceRecord = view.findViewById(R.id.device_record);
                viewHolder.deviceTime = view.findViewById(R.id.device_time);
                ImageView icon = view.findViewById(R.id.icon);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            HJBleScanDevice scanDevice = mScanDevices.get(i);
            final String deviceName = scanDevice.device.getName();
            // A null or empty advertised name falls back to a placeholder label.
            if (deviceName != null && deviceName.length() > 0) {
                viewHolder.deviceName.setText(deviceName);
            } else {
                viewHolder.deviceName.setText("未知设备");
            }

            viewHolder.deviceAddress.setText("addressInfo:" + scanDevice.device.getAddress()
                    + "     RSSI:" + scanDevice.rssi + "dB");
            viewHolder.deviceRecord.setText("broadcast:" + scanDevice.record);

            String timeInString = "time: " + scanDevice.time.year + "-"
                    + scanDevice.time.month + "-" + scanDevice.time.monthDay
                    + " " + scanDevice.time.hour + ":" + scanDevice.time.minute
                    + ":" + scanDevice.time.second;
            viewHolder.deviceTime.setText(timeInString);

            // Easy devices get a blue background with white text. Others are explicitly reset to a
            // white background and dark text, which is needed because a recycled row keeps the
            // previous row's colours.
            if (!scanDevice.isEasy) {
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

        /**
         * Orders entries by compareTo, strongest RSSI first. The positions used by getDevice and
         * getScanDeviceInfo change afterwards.
         */
        public void sort() {
            Collections.sort(mScanDevices);
        }
    }

    // 自定义BleScanResult
    public static class HJBleScanDevice implements
            Comparable<HJBleScanDevice> {
        public BluetoothDevice device;
        /**
         * The whole advertising record as hex text, shown on the row.
         */
        public String record;
        /**
         * Set by getScanResult when byte 5 of the record is 0x59.
         */
        public boolean isEasy;
        /**
         * Set by getScanResult when byte 3 of the record is 0x09.
         */
        public boolean isConfig;
        public int rssi;
        /**
         * Replaced with the current time on every addDevice call.
         */
        public Time time;
        /**
         * Largest payload per send: 20 by default, and 160 when the record marks a config device.
         */
        public int sendDataLenMax;

        /**
         * Sorts in descending order of RSSI. For this at -70 dB and another at -40 dB it returns
         * 30, so the stronger -40 dB device sorts first.
         */
        @Override
        public int compareTo(HJBleScanDevice another) {
            return another.rssi - this.rssi;
        }
    }

    /**
     * Returns null when isBaleFilter is false, when the record is shorter than seven bytes, or
     * when its first seven bytes match none of the three prefixes below. Only a match creates a
     * device.
     */
    public static HJBleScanDevice getScanResult(boolean isBaleFilter,
            ScanResultCompat result) {

        byte[] b = result.getScanRecord().getBytes();
        HJBleScanDevice device = null;

        boolean isEasy = false;
        boolean isConfig = false;
        int sendDataLenMax = 20;

        if (isBaleFilter) {
            // 02 01 06 03 03 58 69: 无配置
            if (b.length >= 7 && b[0] == 2 && b[1] == 1 && b[2] == 6
                    && b[3] == 0x03 && b[4] == 0x03 && (b[5]) == 0x58
                    && b[6] == 0x69) {
                // A b[3] value of 0x03 marks a device without config, and the 20-byte send limit
                // is kept.
                isEasy = false;
                isConfig = false;
                device = new HJBleScanDevice();
            }
            // 02 01 06 09 03 58 69: 配置
            else if (b.length >= 7 && b[0] == 2 && b[1] == 1 && b[2] == 6
                    && b[3] == 0x09 && b[4] == 0x03 && (b[5]) == 0x58
                    && b[6] == 0x69) {
                // A b[3] value of 0x09 marks a config device, which raises the send limit to 160.
                isEasy = false;
                isConfig = true;
                sendDataLenMax = 160;
                device = new HJBleScanDevice();
            }
            // 02 01 06 09 03 59 69: 配置 易密码
            else if (b.length >= 7 && b[0] == 2 && b[1] == 1 && b[2] == 6
                    && b[3] == 0x09 && b[4] == 0x03 && b[5] == 0x59
                    && b[6] == 0x69) {
                // The prefix matches the config branch except that b[5] is 0x59 instead of 0x58.
                // That difference also sets isEasy, so 02 01 06 09 03 59 69 yields isEasy true,
                // isConfig true and a limit of 160.
                isEasy = true;
                isConfig = true;
                sendDataLenMax = 160;
                device = new HJBleScanDevice();
            }
        }

        // The fields are filled only after a prefix matched. The hex record is built from the same
        // bytes that were tested.
        if (null != device) {
            device.device = result.getDevice();
            device.rssi = result.getRssi();
            device.record = ConvertData.bytesToHexString(b, false);
            device.isEasy = isEasy;
            device.isConfig = isConfig;
            device.sendDataLenMax = sendDataLenMax;
        }
        return device;
    }

    // ViewHolder static class
    static class ViewHolder {
        /**
         * These views are looked up once, when a row is inflated. They are then reused through the
         * row's tag.
         */
        LinearLayout itemBackground;
        TextView deviceName;
        TextView deviceAddress;
        TextView deviceRecord;
        TextView deviceTime;
    }
}
