/*
 * Matches an entry when its wrapped value is an instance of the target class or a subclass of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClassInstanceMatcher extends ClassMatcher {

    public ClassInstanceMatcher(Class clazz) {
        super(clazz);
    }

    @Override
    public final boolean matches(MarkerInterface matcherEntry) {
        // A null wrapped value never matches.
        return targetClass.isInstance(((ReflectiveValue) matcherEntry).getValue());
    }
}
