/*
 * Script-callable function that registers the listener in argument 1 on the ad interactor in
 * argument 0 and always returns null. If either argument has a different type, its cast throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AddStateListenerFunction implements ResultFunction {
  public final AdObjectHolder adResponseSource;

  public AddStateListenerFunction(AdObjectHolder adResponseSource) {
    this.adResponseSource = adResponseSource;
  }

  @Override
  public Object invoke(ArrayList args, CallContext callContext) {
    ((AdInteractor) args.get(0)).addStateListener((StateMachine.Listener) args.get(1));
    return null;
  }
}
