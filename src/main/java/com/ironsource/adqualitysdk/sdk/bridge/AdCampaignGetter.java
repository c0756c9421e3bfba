/*
 * Reads the campaign string of a Vungle Advertisement through the ResultFunction call shape.
 * invoke casts its first argument to Advertisement and returns getCampaign(), and it never reads
 * the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdCampaignGetter implements ResultFunction {
    public final AdvertisementProvider provider;

    public AdCampaignGetter(AdvertisementProvider adProvider) {
        this.provider = adProvider;
    }

    @Override
    public final Object invoke(ArrayList arguments, CallContext context) {
        Advertisement advertisement = (Advertisement) arguments.get(0);
        String campaign = advertisement.getCampaign();
        return campaign;
    }
}
