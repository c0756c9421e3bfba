/*
 * Groups per-instance state: the config source, a NestedListHolder and three HashSets that all
 * start empty, plus a dirty flag that starts false. Every field except dirty is final, and nothing
 * here changes any of them after construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;

public final class ViewabilityState {
    public final ConfigSource config;
    public final NestedListHolder observed;
    public final HashSet visibleViews;
    public final HashSet clickedViews;
    public final HashSet pendingViews;
    public boolean dirty;
    
    public ViewabilityState(ConfigSource configSource) {
        this.config = configSource;
        this.observed = new NestedListHolder();
        this.visibleViews = new HashSet();
        this.clickedViews = new HashSet();
        this.pendingViews = new HashSet();
    }
}
