/*
 * Event filter that accepts a candidate when it passes an optional class check and, if one is set,
 * a secondary evaluation read as a boolean. ReflectBridge.findChains builds one per search from a
 * PagedResult's matcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class FilterPredicate implements EventFilter
{
    public final PagedResult paged;
    public final AdCache scope;
    public final AdMessageHandler messageHandler;
    public final List args;
    
    public FilterPredicate(final PagedResult paged, final AdCache scope, final AdMessageHandler messageHandler, final List args) {
        this.paged = paged;
        this.scope = scope;
        this.messageHandler = messageHandler;
        this.args = args;
    }
    
    @Override
    public final boolean test(final MarkerInterface markerInterface) {
        final PagedResult paged = this.paged;
        final TypeMatcherPair matcher = paged.matcher;
        final AdCache scope = this.scope;
        final AdMessageHandler messageHandler = this.messageHandler;
        final List args = this.args;
        final ClassMatcher primary = matcher.primary;
        // A missing primary matcher accepts every candidate. A failed primary check returns false
        // without running the secondary.
        if (primary == null || primary.matches(markerInterface)) {
            if (matcher.secondary != null) {
                // The candidate is passed as the first argument to the secondary check
                final ArrayList list = new ArrayList(args);
                list.add(0, markerInterface);
                return matcher.secondary.evaluate(scope, messageHandler, list).asBoolean();
            }
            // Passing the primary check with no secondary matcher accepts the candidate.
            return true;
        }
        return false;
    }
}
