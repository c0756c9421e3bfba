/*
 * Builds reference-chain searches from limits that a script set once. params holds the shared
 * limits, and query() copies them onto a new ConfigSource's request together with the caller's
 * filter and field holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The limits a script set for a reference-chain search (AdConfigBridge); query() makes one search from them.
public final class PageRequest {
    public final ProxyRequest params = new ProxyRequest();
    public RuleNode ruleNode;

    public final ConfigSource query(EventFilter filter, ListHolder fieldHolder, List allowedTypes, int maxDepth) {
        ConfigSource source = new ConfigSource();
        ProxyRequest request = source.request;
        // allowedTypes and maxDepth come from each call, while the other limits come from params,
        // so one PageRequest can serve many searches with different type lists.
        request.allowedTypes = allowedTypes;
        request.maxDepth = maxDepth;
        request.stopDepth = this.params.stopDepth;
        request.weakRefDepth = this.params.weakRefDepth;
        request.collectionDepth = this.params.collectionDepth;
        request.mapDepth = this.params.mapDepth;
        request.arrayDepth = this.params.arrayDepth;
        request.superLimit = this.params.superLimit;
        request.superDepth = this.params.superDepth;
        request.collectVisited = this.params.collectVisited;
        source.filter = filter;
        source.fieldHolder = fieldHolder;
        return source;
    }
}
