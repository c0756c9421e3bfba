/*
 * Builds the device and session JSON payload. collectDeviceInfo starts from a copy of the caller's
 * object and adds the app key, plus the session token when present. When collectClientBatteryLevel
 * is true it also adds timing, ID, time zone, SDK, platform, device, package, Wi-Fi, mobile
 * network, memory and cached fields. The Wi-Fi, mobile network and cache sections each catch their
 * own failures and log them, so one failing section does not stop the rest. The constructor keeps
 * the context, settings and start time that collectDeviceInfo reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    public static final String TAG = StringFog.decrypt("", "");

    public final Context context;
    public final UserSettings settings;
    public final long startTime;

    public DeviceInfoCollector(Context context, UserSettings settings, long startTime) {
        this.context = context;
        this.settings = settings;
        this.startTime = startTime;
        new DeviceInfoHelper(context);
    }

    public JSONObject collectDeviceInfo(JSONObject json, boolean fastCollect, boolean collectClientBatteryLevel, boolean shouldRequestLocation) throws JSONException {
        // A null input is replaced by a new empty object, so JsonUtils.copyJson never receives
        // null.
        if (json == null) {
            json = new JSONObject();
        }

        JSONObject result = JsonUtils.copyJson(json, false);

        result.put(StringFog.decrypt("", ""), settings.appKey);
        String sessionToken = settings.sessionToken;
        // The token is written only when it is non-null and non-empty. The app key above is put
        // without a check, and org.json drops a key whose value is null.
        if (!TextUtils.isEmpty(sessionToken)) {
            result.put(StringFog.decrypt("", ""), sessionToken);
        }

        // When collectClientBatteryLevel is false, everything below is skipped, and only the app
        // key and session token are added to the copied input fields.
        if (collectClientBatteryLevel) {
            // A start time of zero or less is treated as unset and is omitted.
            if (startTime > 0L) {
                result.put(StringFog.decrypt("", ""), startTime);
            }
            result.put(StringFog.decrypt("", ""), settings.initialized);
            result.put(StringFog.decrypt("", ""), settings.adIdType);

            String deviceIdKey = StringFog.decrypt("", "");
            String deviceId;
            // deviceId is the only settings field here read while holding the settings monitor.
            synchronized (settings) {
                deviceId = settings.deviceId;
            }
            result.put(deviceIdKey, deviceId);
            result.put(StringFog.decrypt("", ""), settings.trackingEnabled);
            // getRawOffset is in milliseconds and 3.6E06 is the number of milliseconds in an hour.
            // For example, 19800000 ms becomes 5.5 hours. The raw offset ignores daylight saving.
            double offset = Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06;
            result.put(StringFog.decrypt("", ""), offset);
            result.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());

            // pick the platform depending on which classes are present
            String platformKey = StringFog.decrypt("", "");
            String platform;
            // Two class names are probed in order. The first one that loads selects KEY_EXTRA_1 or
            // KEY_EXTRA_2, and if neither loads, KEY_EXTRA_3 is used.
            try {
                Class.forName(StringFog.decrypt("", ""));
                platform = PackageInfoUtils.KEY_EXTRA_1;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    platform = PackageInfoUtils.KEY_EXTRA_2;
                } catch (ClassNotFoundException e1) {
                    platform = PackageInfoUtils.KEY_EXTRA_3;
                }
            }
            result.put(platformKey, platform);
            result.put(StringFog.decrypt("", ""), Build.MODEL);
            result.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            result.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            result.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);
            PackageInfoUtils.putPackageInfo(context, result);

            try {
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission the
                // Wi-Fi fields are skipped without logging.
                if (context.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == 0) {
                    WifiInfo connectionInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
                    result.put(DeviceInfo.stringKey1, connectionInfo.getSupplicantState());
                    // RSSI and link speed are added only once the supplicant state is COMPLETED.
                    // Otherwise only the state is recorded.
                    if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        result.put(DeviceInfo.stringKey2, connectionInfo.getRssi());
                        result.put(DeviceInfo.stringKey3, connectionInfo.getLinkSpeed());
                    }
                }
            } catch (Throwable e) {
                // Any failure in the Wi-Fi section is logged, and collection continues with the
                // mobile network section.
                String tag = DeviceInfo.logTag;
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }

            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
                // Type 0 is ConnectivityManager.TYPE_MOBILE. A null result, returned when that
                // type is unsupported, skips the whole block.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                if (networkInfo != null) {
                    result.put(DeviceInfo.stringKey4, networkInfo.getState());
                    // Type, subtype and operator fields are recorded only while the mobile network
                    // is CONNECTED.
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        result.put(DeviceInfo.stringKey5, networkInfo.getType());
                        result.put(DeviceInfo.stringKey6, networkInfo.getTypeName());
                        result.put(DeviceInfo.stringKey7, networkInfo.getSubtype());
                        result.put(DeviceInfo.stringKey8, networkInfo.getSubtypeName());
                        result.put(DeviceInfo.stringKey9, telephonyManager.getNetworkOperator());
                        result.put(DeviceInfo.stringKey10, telephonyManager.getNetworkOperatorName());
                        result.put(DeviceInfo.stringKey11, telephonyManager.getNetworkCountryIso());
                        // The SIM operator code and name are added only when shouldRequestLocation
                        // is true.
                        if (shouldRequestLocation) {
                            result.put(DeviceInfo.stringKey12, telephonyManager.getSimOperator());
                            result.put(DeviceInfo.stringKey13, telephonyManager.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable e) {
                String tag = DeviceInfo.logTag;
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }

            DeviceInfo.mergeSharedInfo(result);

            DeviceInfo.addRxSpeed(result);

            result.put(StringFog.decrypt("", ""), fastCollect);

            DeviceInfo.addMemoryInfo(context, result);

            try {
                // The cached info passes through JsonUtils.copyJson before it is nested. A
                // JSONException is ignored, and that key is then simply absent.
                result.put(DeviceInfo.stringKey14, JsonUtils.copyJson(DeviceInfo.getCachedInfo(), false));
            } catch (JSONException e) {
            }

            try {
                // settings.cache is parsed as JSON, two keys are removed, and the rest is nested
                // only if at least one key remains. A parse error, including a null cache, is
                // logged, and the result is returned without this field.
                JSONObject tempObj = new JSONObject(settings.cache);
                tempObj.remove(StringFog.decrypt("", ""));
                tempObj.remove(StringFog.decrypt("", ""));
                if (tempObj.length() > 0) {
                    result.putOpt(StringFog.decrypt("", ""), tempObj);
                }
            } catch (Exception ex) {
                AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), ex, null, false);
            }
        }

        return result;
    }

}
