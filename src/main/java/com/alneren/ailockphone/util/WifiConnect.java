/*
 * Wraps WifiManager and ConnectivityManager to join, inspect and leave Wi-Fi networks by name.
 * Connections go through legacy WifiConfiguration objects: connectWifi reuses a saved
 * configuration when one matches, while connectWifiNoPws and connectWifiPws replace it through
 * getWifiConfig, and each of these ends in enableNetwork. The framework reports SSIDs inside
 * double quotes, so comparisons either wrap the caller's name in quotes or strip them from the
 * reported one. The scan helpers share getScanList, which collapses duplicate names, and the query
 * methods read the current connection; a Context is required at construction.
 */
package com.alneren.ailockphone.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.PatternMatcher;

import java.util.ArrayList;
import java.util.List;

import app.util.HexUtils;

public class WifiConnect {
    private static final String TAG = WifiConnect.class.getName();

    /**
     * Chooses how connectWifi builds a new configuration; it has no effect when a saved
     * configuration for the SSID already exists.
     */
    public enum SecurityMode {
        OPEN,
        WEP,
        WPA2
    }

    /**
     * Integer codes returned by getConfiguration and getSsidConfiguration.
     */
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;
    public static final int SECURITY_EAP = 3;

    /**
     * Target of connectDefault, which joins it as an open network.
     */
    public static final String SSID = "YBELL";
    private static final String PASSWORD = "";

    public static final String SSID02 = "IBELL";
    public static final String SSID03 = "FUSCAM";
    public static final String SSID04 = "IPC";


    private Context mContext;
    /**
     * Fetched once in the constructor and used directly by most methods, while a few others fetch
     * the service again from mContext.
     */
    public WifiManager mWifiManager = null;
    /**
     * Holds the id found or added by the last connectWifi; each connectWifi and shutdownWiFi
     * reset it to -1 first.
     */
    private int mNetworkID = -1;


    /**
     * Returned by getWifiList when the radio is not in the enabled state.
     */
    public final static String WIFI_IS_NOT_OPEN = "wifi is closed.";

    public WifiConnect(Context context) {
        this.mContext = context;
        this.mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public void closeWifi() {
        mWifiManager.setWifiEnabled(false);
    }

    /**
     * Uses OPEN mode, which sets no key, so PASSWORD is not read on this path.
     */
    public boolean connectDefault() {

        return connectWifi(SSID, PASSWORD, SecurityMode.OPEN);
    }

    /**
     * 设备Ap id联网连接
     *
     * @param wifiName
     */
    public boolean connectWifiNoPws(String wifiName) {

        // Unlike connectWifi, this first disables the current network and always replaces any
        // saved configuration for the name through getWifiConfig. enableNetwork with true also
        // disables every other saved network during the attempt.
        int netId = -1;

        mWifiManager.disableNetwork(mWifiManager.getConnectionInfo().getNetworkId());

        WifiConfiguration wifiConfig = getWifiConfig(wifiName, "", false);
        netId = mWifiManager.addNetwork(wifiConfig);

        // addNetwork returns -1 on failure, and enableNetwork then reports false for that id.
        return mWifiManager.enableNetwork(netId, true);
    }

    /**
     * 设备Ap id联网连接
     *
     * @param wifiName
     */
    public boolean connectWifiPws(String wifiName, String wifiPassWord) {

        // Follows the same sequence as connectWifiNoPws but with a WPA-PSK configuration built
        // from the password.
        int netId = -1;

        mWifiManager.disableNetwork(mWifiManager.getConnectionInfo().getNetworkId());

        WifiConfiguration wifiConfig = getWifiConfig(wifiName, wifiPassWord, true);
        netId = mWifiManager.addNetwork(wifiConfig);

        return mWifiManager.enableNetwork(netId, true);
    }


    /**
     * Convenience overload that always uses WPA2 mode.
     */
    public boolean connectWifi(String ssid, String password) {

        return connectWifi(ssid, password, SecurityMode.WPA2);
    }

    /**
     * Returns true at once if the phone is already connected to this SSID. Otherwise it reuses the
     * id of a saved configuration, which keeps its stored key and ignores the password, or adds a
     * new configuration.
     */
    private boolean connectWifi(String ssid, String password, SecurityMode securityMode) {

        WifiInfo info = getWifiInfo();
        // Reported SSIDs carry surrounding double quotes, so the argument is wrapped before
        // comparing.
        if (isWifiConnected() && info != null && info.getSSID().equals("\"" + ssid + "\"")) {

            return true;
        }

        List<WifiConfiguration> existingConfigs = null;

        mNetworkID = -1;
        existingConfigs = mWifiManager.getConfiguredNetworks();

        // A null list of saved networks ends the attempt with false before any network is added.
        if (existingConfigs == null) {
            return false;
        } else {
            for (WifiConfiguration existingConfig : existingConfigs) {
                if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                    mNetworkID = existingConfig.networkId;
                    break;
                }
            }
        }

        if (mNetworkID <= -1) {
            WifiConfiguration wifiConfig = new WifiConfiguration();
            wifiConfig.SSID = "\"" + ssid + "\"";

            // OPEN sets no key. For other modes, a key is set only when the password is non-empty;
            // otherwise the new configuration carries only the SSID.
            if (securityMode == SecurityMode.OPEN) // OPEN
            {
                wifiConfig.wepKeys[0] = "";
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiConfig.wepTxKeyIndex = 0;
            } else if (password != null && !"".equals(password)) {
                if (securityMode == SecurityMode.WEP) {
                    wifiConfig.preSharedKey = "\"" + password + "\"";
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    wifiConfig.wepTxKeyIndex = 0;
                } else // WPA2
                {
                    // Allows PSK key management with both TKIP and CCMP, so routers running either
                    // cipher accept the configuration.
                    wifiConfig.preSharedKey = "\"" + password + "\"";
                    wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                    //For WPA2
                    wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                    wifiConfig.status = WifiConfiguration.Status.ENABLED;

                }
            }
            // addNetwork returns -1 on failure; the id is kept in mNetworkID and passed to
            // enableNetwork.
            mNetworkID = mWifiManager.addNetwork(wifiConfig);
        }

        return mWifiManager.enableNetwork(mNetworkID, true);
    }

    /**
     * 获取当前网络wifi安全性
     */
    private int getConfiguration(WifiConfiguration wifiConfig) {

        // Checks in priority order: PSK first, then EAP or 802.1X, then an explicit NONE. A
        // configuration with none of these counts as WEP only when key slot 0 holds a value. The
        // return values match the SECURITY_* constants.
        if (wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 2;
        } else if (wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3;
        } else {
            if (wifiConfig.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                return 0;
            } else {
                return wifiConfig.wepKeys[0] == null ? 0 : 1;
            }
        }
    }

    /**
     * @return 当前手机连接的WIFI名字
     */
    private String getConnectWifiSsid() {
        // Returns the SSID in its quoted reported form, which suits callers that add quotes to
        // their argument.
        WifiManager wifiManager = (WifiManager) mContext
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getSSID();
    }

    /**
     * Returns the first index whose SSID equals the result's SSID, or -1 when there is none.
     */
    private int getItemPosition(List<ScanResult> wifiList,
                                ScanResult scanResult) {
        int ret = -1;
        for (int i = 0; i < wifiList.size(); i++) {
            if (scanResult.SSID.equals(wifiList.get(i).SSID)) {
                ret = i;
                break;
            }
        }
        return ret;
    }

    /**
     * Any saved configuration with the same name is removed first, so the returned config replaces
     * it once added. isOn true gives WPA-PSK with TKIP and CCMP and sets hiddenSSID, so the
     * network is probed for even when it does not broadcast its name; isOn false gives an open
     * configuration.
     */
    private WifiConfiguration getWifiConfig(String wifiName, String wifiPassWord, boolean isOn) {

        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        wifiConfig.SSID = "\"" + wifiName + "\"";
        WifiConfiguration tempConfig = this.isExist(wifiName);
        if (tempConfig != null) {
            mWifiManager.removeNetwork(tempConfig.networkId);
        }

        if (isOn) {

            wifiConfig.preSharedKey = "\"" + wifiPassWord + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;

        } else {
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }

        return wifiConfig;
    }

    /**
     * Returns the first saved configuration whose quoted SSID matches, or null when none matches
     * or the list is unavailable.
     */
    private WifiConfiguration isExist(String ssid) {
        final List<WifiConfiguration> existingConfigs = this.mWifiManager.getConfiguredNetworks();
        if (existingConfigs == null) {
            return null;
        }
        for (final WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }

    /**
     * On API 29 and above, requests a Wi-Fi network whose SSID starts with the given text and is
     * secured with the WPA2 passphrase, without requiring internet capability. Both callbacks are
     * empty, and below API 29 nothing happens.
     */
    private void test(String ssid, String key) {
        if (Build.VERSION.SDK_INT >= 29) {

            WifiNetworkSpecifier specifier = WifiSpecifierFactory.newSpecifierBuilder().setSsidPattern(new PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX)).setWpa2Passphrase(key).build();  // 这里传入 SSID 和 WIFI密码
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(specifier).build();
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);

                    // 连接成功，回调在这里。
                }

                @Override
                public void onUnavailable() {

                    // 连接失败，回调在这里
                }
            });

        }
    }

    @SuppressLint({
            "MissingPermission"
    })
    public boolean disconnect(String ssid) {

        // Issues a disconnect only when the current SSID matches; returns true in either case.
        String connectSsid = getConnectWifiSsid();

        if (("\"" + ssid + "\"").equals(connectSsid)) {

            disconnect();
        }

        return true;
    }

    /**
     * Drops the current association but leaves its saved configuration in place.
     */
    public boolean disconnect() {

        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.disconnect();
    }

    /**
     * @return 可用Wi-Fi名称
     */
    @SuppressLint({
            "MissingPermission"
    })
    public List<String> get24GWifiListSSIDName() {

        // Takes the non-blank SSIDs from the deduplicated scan list without checking frequency;
        // getWifiListSSIDName is the variant that keeps only 2.4 GHz entries.
        List<String> wifiName = new ArrayList<String>();
        List<ScanResult> wifiList = this.getScanList();
        for (int i = 0; i < wifiList.size(); i++) {
            String ssid = wifiList.get(i).SSID;
            if (HexUtils.isNotBlank(ssid)) {
                wifiName.add(ssid);
            }
        }

        return wifiName;
    }

    public List<ScanResult> getScanList() {

        // Deduplicates the latest scan by SSID and keeps the strongest level for each name at the
        // position of its first occurrence: A(-70), B(-60), A(-50) becomes [A(-50), B(-60)].
        // Levels are in dBm, so a higher value is stronger. An empty list is returned when there
        // is no manager or no results.
        List<ScanResult> wifiList = new ArrayList<>();

        if (mWifiManager != null) {
            List<ScanResult> scanList = mWifiManager.getScanResults();
            if (scanList != null) {
                for (int i = 0; i < scanList.size(); i++) {
                    ScanResult scanResult = scanList.get(i);
                    int nPos = getItemPosition(wifiList, scanResult);
                    if (nPos != -1) {
                        if (wifiList.get(nPos).level < scanResult.level) {
                            // Removing and then adding at the same index swaps the entry without
                            // changing the order.
                            wifiList.remove(nPos);
                            wifiList.add(nPos, scanResult);
                        }
                    } else {
                        wifiList.add(scanResult);
                    }
                }
            }
        }
        return wifiList;
    }

    /**
     * Finds the saved configuration that matches both the unquoted current SSID and the current
     * network id, then maps it with getConfiguration. It returns 0 when nothing matches, the same
     * code as SECURITY_NONE.
     */
    public int getSsidConfiguration() {//获取Wifi 网络连接信息

        if (mWifiManager != null) {

            WifiInfo connectionInfo = mWifiManager.getConnectionInfo();//Wifi信息
            List<WifiConfiguration> configuredNetworks = mWifiManager.getConfiguredNetworks();//WiFi配置

            if (connectionInfo != null && configuredNetworks != null) {

                for (WifiConfiguration configuration : configuredNetworks) {

                    if (configuration != null) {

                        String string = configuration.SSID.replace("\"", "");
                        if (connectionInfo.getSSID().replace("\"", "").equals(string) && connectionInfo.getNetworkId() == configuration.networkId) {

                            return getConfiguration(configuration);
                        }
                    }
                }
            }
        }

        return 0;
    }

    @SuppressLint({
            "MissingPermission"
    })
    public WifiInfo getWifiInfo() {

        // Any exception from the service is swallowed, and null is returned.
        WifiInfo ret = null;
        try {
            ret = this.mWifiManager.getConnectionInfo();
        } catch (final Exception e) {
        }
        return ret;
    }

    @SuppressLint({
            "MissingPermission"
    })
    public String getWifiList() {

        // 3 is WifiManager.WIFI_STATE_ENABLED.
        if (3 != mWifiManager.getWifiState())
            return WIFI_IS_NOT_OPEN;

        // Reads the raw scan list rather than getScanList and returns the first SSID starting with
        // "Sun" together with its level, for example "SunLock:-55". It returns an empty string
        // when no SSID matches.
        List<ScanResult> wifiList = mWifiManager.getScanResults();
        for (int i = 0; i < wifiList.size(); i++) {
            String ssid = wifiList.get(i).SSID;
            if (ssid.startsWith("Sun")) {
                return ssid + ":" + wifiList.get(i).level;
            }
        }

        return "";
    }

    public List<String> getWifiListSSIDName() {

        List<String> wifiName = new ArrayList<String>();
        List<ScanResult> wifiList = this.getScanList();
        for (int i = 0; i < wifiList.size(); i++) {
            String ssid = wifiList.get(i).SSID;
            int frequency = wifiList.get(i).frequency;

            // Keeps only names seen on a 2.4 GHz frequency.
            if (HexUtils.isNotBlank(ssid) && is24GHz(frequency)) {
                wifiName.add(ssid);
            }
        }

        return wifiName;
    }

    public List<String> getWifiListSSIDNameByPrefix(String prefix) {

        List<String> wifiName = new ArrayList<String>();
        List<ScanResult> wifiList = this.getScanList();
        for (int i = 0; i < wifiList.size(); i++) {
            String ssid = wifiList.get(i).SSID;
            // contains matches the text anywhere in the SSID, so "ab" also matches "xaby".
            if (HexUtils.isNotBlank(ssid) && ssid.contains(prefix)) {
                wifiName.add(ssid);
            }
        }

        return wifiName;
    }

    @SuppressLint({
            "MissingPermission"
    })
    public String getWifiName() {

        String ssid = null;

        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        ssid = wifiInfo.getSSID();

        // Returns "" for a null SSID, the framework's unknown-SSID placeholder, or any value of
        // two characters or fewer, such as an empty quoted name. Otherwise it strips the
        // surrounding quotes, so "\"Home\"" becomes "Home"; a value without quotes is returned
        // unchanged.
        if (ssid == null || ssid.contains("unknown ssid") || ssid.length() <= 2) {

            ssid = "";

        } else if (ssid.startsWith("\"") && ssid.endsWith("\"")) {

            ssid = ssid.subSequence(1, ssid.length() - 1).toString();
        }

        return ssid;
    }

    /**
     * 判断 当前手机是否 已连接 SSID 无线路由器
     */
    public boolean isConnected(String ssid) {

        // Compares the quoted argument with the raw reported SSID.
        String connectSsid = getConnectWifiSsid();
        boolean b = ("\"" + ssid + "\"").equals(connectSsid);
        return b;
    }

    public boolean isWifi5G() {
        if (mWifiManager == null)
            return false;

        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null)
            return false;

        int frequency = 0;

        // On API 21 and below the frequency comes from the first scan result with the same name;
        // newer releases read it directly from WifiInfo.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {

            String SSID = wifiInfo.getSSID();
            if (SSID == null || SSID.length() <= 2) {
                return false;
            }

            SSID = SSID.substring(1, SSID.length() - 1);
            List<ScanResult> scanList = mWifiManager.getScanResults();

            if (scanList == null || scanList.size() <= 0)
                return false;


            for (ScanResult scanResult : scanList) {

                if (scanResult.SSID.equals(SSID)) {

                    frequency = scanResult.frequency;
                    break;
                }
            }

        } else {

            frequency = wifiInfo.getFrequency();
        }

        // Uses the open interval 4900 to 5900 MHz: 5180 gives true and 2437 false, and a frequency
        // of 0 left by an unmatched scan gives false.
        return frequency > 4900 && frequency < 5900;
    }

    /**
     * Returns true only when the active network is Wi-Fi and connected; when another transport is
     * active, the result is false.
     */
    public boolean isWifiConnected() {

        if (mContext != null) {
            ConnectivityManager cwjManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cwjManager != null) {
                NetworkInfo info = cwjManager.getActiveNetworkInfo();
                if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {

                    if (info.isConnected())//有连接
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Transitional states such as enabling count as not opened.
     */
    public boolean isWifiOpened() {

        //获取wifi连接状态码
        int wifiState = mWifiManager.getWifiState();

        //判断wifi是否已开启
        return WifiManager.WIFI_STATE_ENABLED == wifiState;
    }

    public boolean isWifiEnable() {
        return mWifiManager.isWifiEnabled();
    }

    public void openWifi() {
        mWifiManager.setWifiEnabled(true);
    }


    /**
     * enableNetwork with true tries to connect to this id and disables the other saved networks.
     */
    public boolean reConnectWiFi(int networkId) {
        if (mWifiManager != null)
            return mWifiManager.enableNetwork(networkId, true);

        return false;
    }

    public void removeWiFi(int netID) {
        if (mWifiManager != null)
            mWifiManager.removeNetwork(netID);
    }

    /**
     * Turns the radio off and clears the tracked network id.
     */
    public void shutdownWiFi() {
        mWifiManager.setWifiEnabled(false);
        mNetworkID = -1;
    }


    /**
     * Inclusive range 2412 to 2484 MHz, the centre frequencies of channels 1 to 14: 2437 (channel
     * 6) gives true and 5180 false.
     */
    public static boolean is24GHz(int freq) {
        return freq >= 2412 && freq <= 2484;
    }
}
