/*
 * Script-callable function that returns the creative ID of the API ad response in argument 0; any
 * other argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdFunction implements ResultFunction {
  public final AdObjectHolder adResponseSource;

  public CreativeIdFunction(AdObjectHolder responseSource) {
    this.adResponseSource = responseSource;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext) {
    return ((ApiAdResponse) args.get(0)).getCreativeId();
  }
}
