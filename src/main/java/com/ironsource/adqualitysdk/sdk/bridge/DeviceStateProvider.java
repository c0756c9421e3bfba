/*
 * Probes the device's active network, its interfaces, a system property and telephony values to
 * build a settings snapshot. Each probe sits in its own try block, so a failure leaves only that
 * probe's default. Codes 30, 31 and 32 go into a flag list for an active VPN network, a listed
 * interface name and a non-blank property. The transport label, carrier presence and interface
 * count are joined with those booleans in a JSON string. The snapshot's first value is true only
 * when no code was raised.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

/**
 * Collects network and device traits as numeric flags plus a JSON summary.
 */
public final class DeviceStateProvider implements NamedSettingsProvider {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Lowercased interface names are tested against these with startsWith, and only when the name
     * matched no entry in IGNORED_NAMES.
     */
    public static final String[] IGNORED_PREFIXES = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    /**
     * Compared with equals against the already lowercased interface name, so an entry holding
     * uppercase letters can never match.
     */
    public static final String[] IGNORED_NAMES = {
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
    };
    /**
     * Read only to look up the connectivity and telephony services, and the lookup is repeated on
     * every getSettings call rather than cached.
     */
    public final Context context;

    /**
     * @param context Android context used to query ConnectivityManager and
     *                TelephonyManager.
     */
    public DeviceStateProvider(final Context context) {
        this.context = context;
    }

    @Override
    public final ConfigSnapshot getSettings() {
        // Integer codes in probe order, e.g. an active VPN plus a set property with no listed
        // interface gives [30, 32].
        ArrayList flags = new ArrayList();

        // Active network is a VPN.
        boolean inBool = false;
        // Throwable is caught, so errors as well as exceptions from the service calls leave inBool
        // false instead of aborting the snapshot.
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            if (cm != null) {
                final Network net = cm.getActiveNetwork();
                if (net != null) {
                    final NetworkCapabilities caps = cm.getNetworkCapabilities(net);
                    if (caps != null) {
                        // The network counts as a VPN when it lacks the NOT_VPN capability; a null
                        // manager, network or capability set keeps false.
                        inBool = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        if (inBool) flags.add(30);

        // A network interface matches one of the listed names or prefixes.
        boolean inRiskyFlag = false;
        // A null enumeration or a thrown exception leaves inRiskyFlag false, so code 31 is then
        // not added.
        try {
            final Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            if (ifaces != null) {
                while (ifaces.hasMoreElements()) {
                    // Names are lowercased with the default locale before both the exact-name
                    // check and the prefix check.
                    final String name = ifaces.nextElement().getName().toLowerCase();
                    boolean matched = false;
                    for (final String ignoredName : IGNORED_NAMES) {
                        if (name.equals(ignoredName)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        for (final String prefix : IGNORED_PREFIXES) {
                            if (name.startsWith(prefix)) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    // The first interface that matches is enough, so the loop stops and later
                    // interfaces are never inspected.
                    if (matched) {
                        inRiskyFlag = true;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (inRiskyFlag) flags.add(31);

        // A system property is set to a non-blank value.
        boolean propertySet = false;
        try {
            final String propertyValue = System.getProperty(StringFog.decrypt("", ""));
            // A value made only of whitespace counts as unset, e.g. "  " gives false, as does a
            // missing property.
            propertySet = propertyValue != null && !propertyValue.trim().isEmpty();
        } catch (Exception ignored) {
        }
        if (propertySet) flags.add(32);

        // Network operator name, null when blank.
        String carrierName = null;
        // A blank operator name becomes null, and only whether a name was found reaches the JSON,
        // never the name itself.
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            if (tm != null) {
                carrierName = tm.getNetworkOperatorName();
                if (carrierName != null && carrierName.trim().isEmpty()) {
                    carrierName = null;
                }
            }
        } catch (Exception ignored) {
        }

        // Transport type of the active network.
        String cls;
        // Exactly one label is picked. The first transport found in the order Wi-Fi, cellular,
        // Ethernet, Bluetooth, VPN decides it, so a VPN running over Wi-Fi gets the Wi-Fi branch.
        // A missing manager, network or capability set, and any throwable, each fall back to a
        // fixed label.
        try {
            final ConnectivityManager cmTransport =
                    (ConnectivityManager) context.getSystemService(
                            StringFog.decrypt("", ""));
            if (cmTransport == null) {
                cls = StringFog.decrypt("", "");
            } else {
                final Network transportNet = cmTransport.getActiveNetwork();
                if (transportNet == null) {
                    cls = StringFog.decrypt("", "");
                } else {
                    final NetworkCapabilities caps = cmTransport.getNetworkCapabilities(transportNet);
                    if (caps == null) {
                        cls = StringFog.decrypt("", "");
                    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        cls = StringFog.decrypt("", "");
                    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        cls = StringFog.decrypt("", "");
                    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        cls = StringFog.decrypt("", "");
                    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        cls = StringFog.decrypt("", "");
                    } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        cls = StringFog.decrypt("", "");
                    } else {
                        cls = StringFog.decrypt("", "");
                    }
                }
            }
        } catch (Throwable ignored) {
            cls = StringFog.decrypt("", "");
        }

        // SIM country code; the result is not used.
        String provisioning = null;
        // A blank country code becomes null, the same way the operator name is handled.
        try {
            final TelephonyManager tmSim = (TelephonyManager) context.getSystemService(
                    StringFog.decrypt("", ""));
            if (tmSim != null) {
                provisioning = tmSim.getSimCountryIso();
                if (provisioning != null && provisioning.trim().isEmpty()) {
                    provisioning = null;
                }
            }
        } catch (Exception ignored) {
        }

        // Names of all network interfaces.
        List interfaceNames;
        // Raw names are collected without lowercasing. A null enumeration or an exception gives an
        // empty list, so the reported count is then 0.
        try {
            final Enumeration<NetworkInterface> ifacesAll = NetworkInterface.getNetworkInterfaces();
            if (ifacesAll == null) {
                interfaceNames = Collections.emptyList();
            } else {
                final ArrayList names = new ArrayList();
                while (ifacesAll.hasMoreElements()) {
                    names.add(ifacesAll.nextElement().getName());
                }
                interfaceNames = names;
            }
        } catch (Exception ignored) {
            interfaceNames = Collections.emptyList();
        }

        // JSON summary of the collected values.
        String flagsJson;
        // The keys hold the VPN boolean, the transport label, the property boolean, whether a
        // carrier name exists and the interface count. If building the object throws, a fixed
        // fallback string is used instead.
        try {
            final JSONObject fo = new JSONObject();
            fo.put(StringFog.decrypt("",
                    ""), inBool);
            fo.put(StringFog.decrypt("",
                    ""), cls);
            fo.put(StringFog.decrypt("",
                    ""), propertySet);
            fo.put(StringFog.decrypt("",
                    ""), carrierName != null);
            fo.put(StringFog.decrypt("",
                    ""), interfaceNames.size());
            flagsJson = fo.toString();
        } catch (Exception ignored) {
            flagsJson = StringFog.decrypt("",
                    "");
        }

        // The first argument is true only when no code was added, e.g. with no VPN, no listed
        // interface and no property; the last argument is passed as null.
        return new ConfigSnapshot(flags.isEmpty(), flags, flagsJson, null);
    }
}
