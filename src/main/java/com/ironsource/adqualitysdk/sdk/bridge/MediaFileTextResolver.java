/*
 * Bridge function that returns the text of the VAST media file given as the first argument. The
 * holder is only dereferenced, which fails fast if it is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextResolver implements ResultFunction {
    public final AdDataHolder factory;

    public MediaFileTextResolver(AdDataHolder factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(ArrayList list, CallContext callContext) {
        AdDataHolder holder = this.factory;
        MediaFile file = (MediaFile) list.get(0);
        holder.getClass();
        return file.getText();
    }
}
