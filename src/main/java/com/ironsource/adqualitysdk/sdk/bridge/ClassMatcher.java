/*
 * Base for predicates that hold a target class and decide, in each subclass, whether a
 * MarkerInterface matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ClassMatcher {
    public final Class targetClass;

    public ClassMatcher(Class targetClass) {
        this.targetClass = targetClass;
    }

    public abstract boolean matches(MarkerInterface markerInterface);
}
