/*
 * Static helpers read the connectivity and telephony services from the context argument and fall
 * back to null or -1 when a service or its data is missing; the IP and status helpers do not use
 * the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

// Script functions on the device's network state; the context is the first argument.
public final class NetworkInfoApi extends ArgumentUtils {

    public static NetworkInfo activeNetwork(ArrayList args) {
        ConnectivityManager manager = (ConnectivityManager) castArgument(args, 0, Context.class).getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    public static Integer getConnectionType(ArrayList args) {
        NetworkInfo info = activeNetwork(args);
        // -1 marks no active network; otherwise the ConnectivityManager type constant of that
        // network is returned.
        return info != null ? info.getType() : -1;
    }

    public static String getIpAddress(ArrayList args) {
        try {
            // Returns the first non-loopback address in enumeration order, which may be IPv4 or
            // IPv6; any exception while listing gives null, the same as finding only loopback
            // addresses.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static String getCarrierName(ArrayList args) {
        TelephonyManager manager = (TelephonyManager) castArgument(args, 0, Context.class).getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null ? manager.getNetworkOperatorName() : null;
    }

    public static Integer getSignalStrength(ArrayList args) {
        TelephonyManager manager = (TelephonyManager) castArgument(args, 0, Context.class).getSystemService(Context.TELEPHONY_SERVICE);
        // The signal strength is fetched twice, once for the null check and once for its level; -1
        // stands for no manager or no reading.
        return manager != null && manager.getSignalStrength() != null ? manager.getSignalStrength().getLevel() : -1;
    }

    public static Boolean getNetworkStatus() {
        return ConfigLock.checkConnectivity(null, ActivityTracker.getInstance().getCurrentActivity());
    }
}
