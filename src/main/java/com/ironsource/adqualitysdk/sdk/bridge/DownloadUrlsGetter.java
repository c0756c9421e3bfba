/*
 * Unlike the VungleV2Adapter wrappers, this delegates to AdvertisementProvider and reads download
 * URLs from a com.vungle.warren Advertisement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class DownloadUrlsGetter implements ResultFunction {
    public final AdvertisementProvider owner;

    public DownloadUrlsGetter(AdvertisementProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList arrayList, CallContext callContext) {
        // Argument 0 is cast to Advertisement before it is handed over.
        return owner.downloadUrlsGetter(
                (Advertisement) arrayList.get(0));
    }
}
