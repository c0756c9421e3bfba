/*
 * Describes the Yandex network directly on AdapterInfo, supplying its own name, a YandexAdapter
 * provider, a version string and MobileAds as the ad class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public final class YandexNetworkInfo extends AdapterInfo {
    @Override
    public final String getName() {
        return StringFog.decrypt(
                "",
                "");
    }

    @Override
    public final AdNetworkProvider getProvider() {
        // Each call builds a new YandexAdapter.
        return new YandexAdapter(
                StringFog.decrypt(
                        "",
                        ""));
    }

    @Override
    public final String getVersion() {
        return StringFog.decrypt(
                "",
                "");
    }

    @Override
    public final Class getAdClass() {
        // MobileAds is also what YandexAdapter.getSdkVersion asks for the library version.
        return MobileAds.class;
    }
}
