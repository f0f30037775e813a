/*
 * A process-wide singleton around WifiManager and ConnectivityManager for reading the current
 * Wi-Fi network, joining or leaving one, and checking connectivity. getInstance keeps the Context
 * of the first call. SSID reads and saved-network lookups depend on location permission, and
 * readSsid returns "" when the name is unavailable, which isConnectedTo and disconnectFrom compare
 * against. connect builds a WPA-PSK config through createConfig.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;

public class WifiHelper {

    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private int cachedValue = -1;

    private WifiHelper(Context context) {
        this.context = context;
        // WifiManager comes from the application context, while ConnectivityManager uses the given
        // one.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private String readSsid() {
        // Without location permission, only API 26 and lower read the SSID; otherwise "" is
        // returned.
        if (Build.VERSION.SDK_INT <= 26 || hasLocationPermission()) {
            String wifiId = wifiManager.getConnectionInfo().getSSID();
            // Null, the platform's unknown-SSID placeholder and strings of two characters or
            // fewer, such as bare quotes, all count as no network.
            if ((wifiId == null) || (wifiId.contains("unknown ssid")) || wifiId.length() <= 2)
                return "";
            // The platform quotes UTF-8 names, so "\"abc\"" becomes abc.
            if (wifiId.startsWith("\"") && wifiId.endsWith("\""))
                return wifiId.subSequence(1, wifiId.length() - 1).toString();
            return wifiId;
        }
        return "";
    }

    private WifiConfiguration createConfig(String ssid, String passphrase, boolean isProtected) {
        WifiConfiguration conf = new WifiConfiguration();
        conf.allowedAuthAlgorithms.clear();
        conf.allowedGroupCiphers.clear();
        conf.allowedKeyManagement.clear();
        conf.allowedPairwiseCiphers.clear();
        conf.allowedProtocols.clear();

        // WifiConfiguration expects a text SSID inside double quotes.
        conf.SSID = "\"" + ssid + "\"";

        // Any saved entry with this SSID is deleted now, before the caller adds the new config;
        // without fine location permission the lookup finds nothing.
        WifiConfiguration tempConfig = findConfiguredNetwork(ssid);
        if (tempConfig != null) {
            wifiManager.removeNetwork(tempConfig.networkId);
        }

        if (isProtected) {
            // WPA-PSK network
            conf.preSharedKey = "\"" + passphrase + "\"";
            // hiddenSSID makes the device probe for the network by name, so it is found even when
            // its SSID is not broadcast.
            conf.hiddenSSID = true;
            conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            conf.status = WifiConfiguration.Status.ENABLED;
        } else
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

        return conf;
    }


    private static volatile WifiHelper instance;


    public static WifiHelper getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance.
        if (instance != null) {
            return instance;
        }
        synchronized (WifiHelper.class) {
            if (instance == null) {
                instance = new WifiHelper(context);
            }
            return instance;
        }
    }

    private boolean isChannel24GHz(int frequency) {
        // 2412 to 2484 MHz spans 2.4 GHz channels 1 to 14.
        return frequency >= 2412 && frequency <= 2484;
    }


    private WifiConfiguration findConfiguredNetwork(String ssid) {
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        if (list == null) {
            return null;
        }
        for (WifiConfiguration configuration : list) {
            // Saved SSIDs are quoted, so the plain name is wrapped before comparing.
            if (configuration.SSID.equals("\"" + ssid + "\"")) {
                return configuration;
            }
        }
        return null;
    }

    public boolean connect(String ssid, String password) {
        // Disables the current network first and then always builds a WPA-PSK config; the result
        // is whether enableNetwork accepted the new network ID, with attemptConnect asking the
        // system to connect to it.
        wifiManager.disableNetwork(wifiManager.getConnectionInfo().getNetworkId());
        WifiConfiguration conf = createConfig(ssid, password, true);
        int networkId = wifiManager.addNetwork(conf);
        return wifiManager.enableNetwork(networkId, true);
    }


    public boolean disconnect() {
        return wifiManager.disconnect();
    }

    public boolean disconnectFrom(String ssid) {
        final String connectedSSID = this.readSsid();
        // readSsid() already strips the surrounding quotes
        if (connectedSSID.equals(ssid))
            disconnect();

        // Returns true whether or not the current network matched.
        return true;
    }

    public String getIpAddress() {
        if (!wifiManager.isWifiEnabled()) {
            // If WiFi disabled then enable it
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        //通过getIpAddress获取到的是一个int型的ip地址,如：0x0212a8c0,这时需要将ip地址转换为xxx.xxx.xxx.xxx形式,
        return formatIp(ip);
    }


    public String getSsid() {
        return readSsid();
    }


    public String formatIp(int ip) {
        // WifiInfo keeps the first octet in the lowest byte, so bytes are read low to high:
        // 0x04030201 yields octets 1, 2, 3, 4.
        String ipValue = (ip & 0xff) + "." + (ip >> 8 & 0xff) + "."
                + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        return ipValue;
    }


    public boolean isConnectedTo(String ssid) {
        // Calling on the argument means a null ssid throws NullPointerException, and "" matches
        // whenever the SSID cannot be read.
        return ssid.equals(this.readSsid());
    }

    public boolean isOn24GHz() {
        int frequency = wifiManager.getConnectionInfo().getFrequency();
        return this.isChannel24GHz(frequency);
    }


    public boolean hasLocationPermission() {
        int permissionState1 = ContextCompat.checkSelfPermission
                (context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionState2 = ContextCompat.checkSelfPermission
                (context, Manifest.permission.ACCESS_FINE_LOCATION);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted.
        return (permissionState1 + permissionState2) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network.
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    public boolean isConnected() {
        if (context != null && connectivityManager != null) {
            // From API 23 the active network must be validated, meaning the system confirmed it
            // reaches the internet; older versions only check isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnected();
                }
            }
        }
        return false;
    }


}
