/*
 * Describes one search by its target, filter and holder classes and its depth limits. equals and
 * hashCode both work on one array of every field, so two requests with the same settings hit the
 * same cache entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

// What a reference-chain search looks for; also the key of ReferenceChainFinder's path cache.
public final class ProxyRequest {
    public Class targetClass;
    public Class filterClass;
    public Class holderClass;
    public List allowedTypes;
    public int maxDepth = Integer.MAX_VALUE;
    public int stopDepth = -1;
    public int weakRefDepth = Integer.MAX_VALUE;
    public int collectionDepth = Integer.MAX_VALUE;
    public int mapDepth = Integer.MAX_VALUE;
    public int arrayDepth = Integer.MAX_VALUE;
    public int superLimit = Integer.MAX_VALUE;
    public int superDepth = 0;
    public boolean collectVisited;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ProxyRequest)) {
            return false;
        }
        ProxyRequest other = (ProxyRequest) o;
        // Arrays.equals compares element by element with equals, so allowedTypes lists match by
        // contents and the boxed numbers match by value.
        return Arrays.equals(this.key(), other.key());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.key());
    }

    /**
     * A field added to the class must also be added here, or requests that differ only in that
     * field would share a cache entry.
     */
    private Object[] key() {
        return new Object[]{this.targetClass, this.filterClass, this.holderClass, this.allowedTypes, this.maxDepth, this.stopDepth,
                this.weakRefDepth, this.collectionDepth, this.mapDepth, this.arrayDepth, this.superLimit, this.superDepth, this.collectVisited};
    }
}
