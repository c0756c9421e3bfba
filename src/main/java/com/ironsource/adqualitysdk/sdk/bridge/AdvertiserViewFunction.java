/*
 * Script-callable function that returns the advertiser view of the native ad view in argument 0.
 * castArgument makes a wrong type fail with a descriptive ClassCastException, and a null argument
 * leads to a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class AdvertiserViewFunction implements ResultFunction {
  public final NativeAdHolder nativeAdSource;

  public AdvertiserViewFunction(NativeAdHolder nativeAdSource) {
    this.nativeAdSource = nativeAdSource;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext) {
    return ArgumentUtils.castArgument(args, 0, UnifiedNativeAdView.class)
        .getAdvertiserView();
  }
}
