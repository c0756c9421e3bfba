/*
 * A predicate with one method that decides whether a MarkerInterface value passes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface EventFilter { boolean test(MarkerInterface e); }
