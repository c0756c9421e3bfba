/*
 * A mutable holder for a page request, its integer items, a total count and a matcher. Its fields
 * stay null or 0 until assigned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class PagedResult {
    public PageRequest request;
    public List<Integer> items;
    public int totalCount;
    public TypeMatcherPair matcher;

    static {
        StringFog.decrypt("", "");
    }
}
