package com.ironsource.adqualitysdk.sdk.bridge;

public final class AssignableTypeMatcher extends ClassMatcher {
    public AssignableTypeMatcher(Class<?> targetType) {
        super(targetType);
    }

    @Override
    public final boolean matches(MarkerInterface source) {
        // the wrapped field's type must be assignable to the target class
        return targetClass.isAssignableFrom(((ReflectiveValue) source).field.getType());
    }
}
