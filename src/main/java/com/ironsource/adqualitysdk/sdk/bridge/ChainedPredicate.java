/*
 * Filters events by a rule taken from a paged result. An optional class matcher screens the input
 * first. An optional secondary evaluator then decides, using the ad cache, the message handler and
 * the stored arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ChainedPredicate implements EventFilter {

    public final PagedResult pagedResult;
    public final AdCache adCache;
    public final AdMessageHandler messageHandler;
    public final List arguments;

    public ChainedPredicate(PagedResult pagedResult, AdCache adCache, AdMessageHandler adMessageHandler, List list) {
        this.pagedResult = pagedResult;
        this.adCache = adCache;
        this.messageHandler = adMessageHandler;
        this.arguments = list;
    }

    @Override
    public final boolean test(MarkerInterface input) {
        TypeMatcherPair rule = this.pagedResult.matcher;
        ClassMatcher matcher = rule.primary;
        boolean z = false;
        // Passes when the matcher (if any) accepts the input and the secondary check (if any) holds
        if (matcher == null || matcher.matches(input)) {
            // The input is prepended to a copy of the stored arguments, so the evaluator sees it
            // at index 0 and the shared list is never modified; for arguments [a, b] it receives
            // [input, a, b].
            if (rule.secondary != null) {
                ArrayList arrayList = new ArrayList(this.arguments);
                arrayList.add(0, input);
                z = rule.secondary.evaluate(this.adCache, this.messageHandler, arrayList).asBoolean();
            } else {
                z = true;
            }
        }
        return z;
    }
}
