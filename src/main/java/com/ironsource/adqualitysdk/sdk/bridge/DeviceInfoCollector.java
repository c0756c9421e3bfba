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
    public final SessionState2 settings;
    public final long startTime;

    public DeviceInfoCollector(Context context, SessionState2 settings, long startTime) {
        this.context = context;
        this.settings = settings;
        this.startTime = startTime;
        new DeviceInfoHelper(context);
    }

    public JSONObject collectDeviceInfo(JSONObject json, boolean fastCollect, boolean collectClientBatteryLevel, boolean shouldRequestLocation) throws JSONException {
        if (json == null) {
            json = new JSONObject();
        }

        JSONObject result = JsonUtils.copyJson(json, false);

        result.put(StringFog.decrypt("", ""), settings.appKey);
        String sessionToken = settings.sessionToken;
        if (!TextUtils.isEmpty(sessionToken)) {
            result.put(StringFog.decrypt("", ""), sessionToken);
        }

        if (collectClientBatteryLevel) {
            if (startTime > 0L) {
                result.put(StringFog.decrypt("", ""), startTime);
            }
            result.put(StringFog.decrypt("", ""), settings.initialized);
            result.put(StringFog.decrypt("", ""), settings.adIdType);

            String deviceIdKey = StringFog.decrypt("", "");
            String deviceId;
            synchronized (settings) {
                deviceId = settings.deviceId;
            }
            result.put(deviceIdKey, deviceId);
            result.put(StringFog.decrypt("", ""), settings.trackingEnabled);
            double offset = Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06;
            result.put(StringFog.decrypt("", ""), offset);
            result.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());

            // pick the platform depending on which classes are present
            String platformKey = StringFog.decrypt("", "");
            String platform;
            try {
                Class.forName(StringFog.decrypt("", ""));
                platform = PackageInfoUtils.PLATFORM_DETECTED;
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(StringFog.decrypt("", ""));
                    platform = PackageInfoUtils.PLATFORM_ALTERNATE;
                } catch (ClassNotFoundException e1) {
                    platform = PackageInfoUtils.PLATFORM_DEFAULT;
                }
            }
            result.put(platformKey, platform);
            result.put(StringFog.decrypt("", ""), Build.MODEL);
            result.put(StringFog.decrypt("", ""), Build.MANUFACTURER);
            result.put(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            result.put(StringFog.decrypt("", ""), Build.VERSION.RELEASE);
            PackageInfoUtils.putPackageInfo(context, result);

            try {
                if (context.checkCallingOrSelfPermission(StringFog.decrypt("", "")) == 0) {
                    WifiInfo connectionInfo = ((WifiManager) context.getSystemService(StringFog.decrypt("", ""))).getConnectionInfo();
                    result.put(DeviceInfo.KEY_SUPPLICANT_STATE, connectionInfo.getSupplicantState());
                    if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        result.put(DeviceInfo.KEY_WIFI_RSSI, connectionInfo.getRssi());
                        result.put(DeviceInfo.KEY_WIFI_LINK_SPEED, connectionInfo.getLinkSpeed());
                    }
                }
            } catch (Throwable e) {
                String tag = DeviceInfo.TAG;
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }

            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
                if (networkInfo != null) {
                    result.put(DeviceInfo.KEY_MOBILE_STATE, networkInfo.getState());
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        result.put(DeviceInfo.KEY_NETWORK_TYPE, networkInfo.getType());
                        result.put(DeviceInfo.KEY_NETWORK_TYPE_NAME, networkInfo.getTypeName());
                        result.put(DeviceInfo.KEY_NETWORK_SUBTYPE, networkInfo.getSubtype());
                        result.put(DeviceInfo.KEY_NETWORK_SUBTYPE_NAME, networkInfo.getSubtypeName());
                        result.put(DeviceInfo.KEY_NETWORK_OPERATOR, telephonyManager.getNetworkOperator());
                        result.put(DeviceInfo.KEY_NETWORK_OPERATOR_NAME, telephonyManager.getNetworkOperatorName());
                        result.put(DeviceInfo.KEY_NETWORK_COUNTRY_ISO, telephonyManager.getNetworkCountryIso());
                        if (shouldRequestLocation) {
                            result.put(DeviceInfo.KEY_SIM_OPERATOR, telephonyManager.getSimOperator());
                            result.put(DeviceInfo.KEY_SIM_OPERATOR_NAME, telephonyManager.getSimOperatorName());
                        }
                    }
                }
            } catch (Throwable e) {
                String tag = DeviceInfo.TAG;
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
            }

            DeviceInfo.mergeSharedInfo(result);

            DeviceInfo.addRxSpeed(result);

            result.put(StringFog.decrypt("", ""), fastCollect);

            DeviceInfo.addMemoryInfo(context, result);

            try {
                result.put(DeviceInfo.DEVICE, JsonUtils.copyJson(DeviceInfo.getCachedInfo(), false));
            } catch (JSONException e) {
            }

            try {
                JSONObject tempObj = new JSONObject(settings.cache);
                tempObj.remove(StringFog.decrypt("", ""));
                tempObj.remove(StringFog.decrypt("", ""));
                if (tempObj.length() > 0) {
                    result.putOpt(StringFog.decrypt("", ""), tempObj);
                }
            } catch (Exception ex) {
                String tag = TAG;
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), ex, null, false);
            }
        }

        return result;
    }

}
