/*
 * Builds a u309e subclass whose constructor stores the given listener in ﾇ.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class G extends u309e {

    public G(uff68 listener) {
        this.ﾇ = listener;
    }
}
