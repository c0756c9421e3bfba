/*
 * Returns the ad unit id of a Yandex AdInfo passed as the first argument of invoke. It reads
 * neither the stored adapter nor the call context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.AdInfo;

import java.util.ArrayList;

public final class AdInfoUnitIdGetter implements ResultFunction {
    public final YandexAdapter provider;

    public AdInfoUnitIdGetter(YandexAdapter adapter) {
        this.provider = adapter;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        AdInfo adInfo = (AdInfo) arguments.get(0);
        String adUnitId = adInfo.getAdUnitId();
        return adUnitId;
    }
}
