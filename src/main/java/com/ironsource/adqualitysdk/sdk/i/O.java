package com.ironsource.adqualitysdk.sdk.i;

public final class O {
    public boolean ﾒ;
    public boolean ﾇ;

    public O() {
        ﾒ = false;
        ﾇ = false;
    }
}
