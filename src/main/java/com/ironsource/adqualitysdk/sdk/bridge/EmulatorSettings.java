/*
 * Checks seven build properties against RootDetector's emulator keywords, ignoring case. It
 * reports the codes of the matching properties in a ConfigSnapshot whose first flag is true only
 * when none match.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Emulator traits of the build properties (codes 50-56, one per property), matched against RootDetector's keywords.
public final class EmulatorSettings implements NamedSettingsProvider {
    public final Context context;

    public EmulatorSettings(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ConfigSnapshot getSettings() {
        ArrayList codes = new ArrayList();
        String[] properties = {Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND, Build.DEVICE, Build.PRODUCT, Build.HARDWARE};
        for (int i = 0; i < properties.length; i++) {
            for (String keyword : RootDetector.emulatorKeywords) {
                // Null properties are skipped; both sides are lowercased with the default locale.
                if (properties[i] != null && properties[i].toLowerCase().contains(keyword.toLowerCase())) {
                    // The code is 50 plus the property's index: a match in Build.BRAND (index 3)
                    // adds 53. break keeps one code per property even when several keywords match.
                    codes.add(50 + i);
                    break;
                }
            }
        }
        return new ConfigSnapshot(codes.isEmpty(), codes, null, null);
    }
}
