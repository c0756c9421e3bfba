/*
 * Script-callable function that ignores its arguments and returns the app key currently held by
 * the static AdRegistration class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AppKeyFunction implements ResultFunction {
  public final AmazonAdAdapter adRegistrationSource;

  public AppKeyFunction(AmazonAdAdapter adRegistrationSource) {
    this.adRegistrationSource = adRegistrationSource;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext) {
    return AdRegistration.getAppKey();
  }
}
