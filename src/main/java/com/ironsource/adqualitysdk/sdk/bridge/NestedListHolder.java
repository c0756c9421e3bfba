/*
 * Holds a stack of field lists and a current level. It starts at level 0 with one empty list
 * already pushed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class NestedListHolder {
    public final ArrayList<List<Field>> stack;
    public int level;

    public NestedListHolder() {
        ArrayList<List<Field>> arrayList = new ArrayList<>();
        this.stack = arrayList;
        this.level = 0;
        arrayList.add(0, new ArrayList());
    }
}
