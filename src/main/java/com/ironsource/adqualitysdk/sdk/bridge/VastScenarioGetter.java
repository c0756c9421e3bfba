/*
 * Casts the first argument to VastParsingResult and returns its vastScenario field; an empty args
 * list throws IndexOutOfBoundsException and a different type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.ArrayList;

public final class VastScenarioGetter implements ResultFunction {

    public final AdObjectHolder holder;

    public VastScenarioGetter(AdObjectHolder holder) { this.holder = holder; }

    @Override
    public final Object invoke(ArrayList args, CallContext bridge) {
        VastParsingResult result = (VastParsingResult) args.get(0);
        return result.vastScenario;
    }
}
