package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

// What a field search looks for: the field's type (exactly or any subtype), modifiers and types to leave out,
// and how many matches to skip (maxDepth).
public final class FieldFilter extends CounterBase {
    public Class targetType;
    public boolean exactMatch = true;
    public final ArrayList<Class> excludedTypes = new ArrayList<>();
    public int maxDepth;
    public String name;
}
