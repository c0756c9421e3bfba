package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AppKeyFunction implements ResultFunction {
  public final AmazonAdapter adRegistrationSource;

  public AppKeyFunction(AmazonAdapter adRegistrationSource) {
    this.adRegistrationSource = adRegistrationSource;
  }

  @Override
  public Object invoke(ArrayList<Object> args, CallContext callContext) {
    return AdRegistration.getAppKey();
  }
}
