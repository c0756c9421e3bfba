package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class NestedListHolder {
    public final ArrayList stack;
    public int level;

    public NestedListHolder() {
        ArrayList arrayList = new ArrayList();
        this.stack = arrayList;
        this.level = 0;
        arrayList.add(0, new ArrayList());
    }
}
