/*
 * Matches a ReflectiveValue only when its field's declared type equals the target class exactly,
 * so a subclass does not match and any other input throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ClassTypeMatcher extends ClassMatcher {
    public ClassTypeMatcher(Class factory) {
        super(factory);
    }

    @Override
    public final boolean matches(MarkerInterface result) {
        return this.targetClass.equals(((ReflectiveValue) result).field.getType());
    }
}
