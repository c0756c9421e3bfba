/*
 * Reads the running app's own package metadata from PackageManager. getVersionName returns the
 * version name, or null when the package lookup fails. putPackageInfo writes the package name,
 * installer, version code and name, and application label into a JSON object. Each field group has
 * its own try block, so a failure in one is logged and the rest are still attempted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import common.strings.ResourceStrings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PackageInfoUtils {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String KEY_PACKAGE_NAME = StringFog.decrypt("", "");
    public static final String KEY_INSTALLER = StringFog.decrypt("", "");
    public static final String KEY_VERSION_CODE = StringFog.decrypt("", "");
    public static final String KEY_VERSION_NAME = StringFog.decrypt("", "");
    public static final String KEY_APP_NAME = StringFog.decrypt("", "");
    public static final String KEY_EXTRA_1 = StringFog.decrypt("", "");
    public static final String KEY_EXTRA_2 = StringFog.decrypt("", "");
    public static final String KEY_EXTRA_3 = StringFog.decrypt("", "");

    /**
     * Returns the version name of the current package.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // Flags 0 asks for basic PackageInfo only; versionName itself may be null if the
            // manifest declares none.
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AdQualityLogger.logDebug(TAG,
                    MessageBuilder.append("", "", new StringBuilder(), packageName)
                            .append(StringFog.decrypt("", "")).append(e.getLocalizedMessage()).toString());
            // Callers must handle null, returned when the lookup fails.
            return null;
        }
    }

    /**
     * Adds the package name, installer, version and application label to the input object.
     */
    public static void putPackageInfo(Context context, JSONObject jSONObject) {
        String packageName = context.getPackageName();
        try {
            jSONObject.put(KEY_PACKAGE_NAME, packageName);
        } catch (JSONException e) {
            AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            // The installer can be null, e.g. for an app installed over adb, and JSONObject.put
            // with a null value removes the key instead of storing null.
            String installerPackageName = packageManager.getInstallerPackageName(packageName);
            jSONObject.put(KEY_INSTALLER, installerPackageName);
        } catch (JSONException e2) {
            AdQualityLogger.logDebug(TAG,
                    StringFog.decrypt("", "") + e2.getLocalizedMessage());
        }

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // The version code is written as a decimal string, e.g. 42 becomes "42".
            jSONObject.put(KEY_VERSION_CODE, Integer.toString(packageInfo.versionCode));
            // A null versionName leaves the key absent rather than stored as null.
            jSONObject.put(KEY_VERSION_NAME, packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e3) {
            StringBuilder builder = new StringBuilder();
            AdQualityLogger.logDebug(TAG,
                    MessageBuilder.append("", ResourceStrings.get(1326), builder, packageName)
                            .append(StringFog.decrypt("", "")).append(e3.getLocalizedMessage())
                            .toString());
        } catch (JSONException e4) {
            AdQualityLogger.logDebug(TAG,
                    StringFog.decrypt("", "") + e4.getLocalizedMessage());
        }

        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            // The label is converted from CharSequence to String; if the lookup or the JSON write
            // fails, the key is left out.
            jSONObject.put(KEY_APP_NAME, packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e5) {
            AdQualityLogger.logDebug(TAG,
                    MessageBuilder.append("", "", new StringBuilder(), packageName)
                            .append(StringFog.decrypt("", "")).append(e5.getLocalizedMessage()).toString());
        } catch (JSONException e6) {
            AdQualityLogger.logDebug(TAG,
                    StringFog.decrypt("", "") + e6.getLocalizedMessage());
        }

    }
}
