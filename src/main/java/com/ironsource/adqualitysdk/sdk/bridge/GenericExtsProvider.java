/*
 * Script function that casts its first argument to LiteAbstractAD and returns that ad's getExts
 * value; an argument of another type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.LiteAbstractAD;

import java.util.ArrayList;

public final class GenericExtsProvider implements ResultFunction {
    public final AdNetworkBridge owner;

    public GenericExtsProvider(AdNetworkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, CallContext ctx) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        return ad.getExts();
    }
}
