/*
 * Returns a new WifiNetworkSpecifier.Builder, used by WifiConnect for API 29+ network requests.
 */
package com.alneren.ailockphone.util;

import android.net.wifi.WifiNetworkSpecifier;

public abstract class WifiSpecifierFactory {
    public static WifiNetworkSpecifier.Builder newSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }
}
