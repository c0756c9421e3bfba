/*
 * Mutable holder of configuration lists, a map and a count, where each collection starts empty
 * rather than null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConfigData {

    public List labels;
    public List tags;

    public int count = 0;

    public List ids = Collections.emptyList();

    public Map extras;

    public List values;

    /**
     * The empty collections from Collections are immutable, so callers must assign new collections
     * instead of adding to these.
     */
    public ConfigData() {
        labels = Collections.emptyList();
        tags = Collections.emptyList();
        extras = Collections.emptyMap();
        values = Collections.emptyList();
    }
}
