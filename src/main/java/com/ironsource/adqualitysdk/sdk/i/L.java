package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

public final class L {

    public final List ﾒ;

    public L(List items) {
        this.ﾒ = items;
    }
}
