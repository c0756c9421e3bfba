/*
 * Wraps YandexAdapter.impressionRawDataGetter so ResultFunction callers can obtain the raw data of
 * a Yandex ImpressionData.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public final class ImpressionRawDataGetter implements ResultFunction {
    public final YandexAdapter owner;

    public ImpressionRawDataGetter(YandexAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Argument 0 must be an ImpressionData.
        return owner.impressionRawDataGetter(
                (ImpressionData) arrayList.get(0));
    }
}
