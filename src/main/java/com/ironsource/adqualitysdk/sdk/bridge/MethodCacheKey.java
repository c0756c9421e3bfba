/*
 * Hash-map key for ReflectionUtils' method cache, naming a lookup by class, method name and
 * argument types. Two keys are equal only when all three parts are equal, with paramTypes compared
 * in order by List.equals.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MethodCacheKey {

    public final Class clazz;
    public final String methodName;
    public final ArrayList paramTypes;

    /**
     * A Class target is kept as is, so static lookups key on that class; any other target keys on
     * its runtime class. A null target throws NullPointerException.
     */
    public MethodCacheKey(Object target, String methodName, ArrayList paramTypes) {
        if (target instanceof Class) {
            this.clazz = (Class) target;
        } else {
            this.clazz = target.getClass();
        }
        this.methodName = methodName;
        // The list is kept by reference, so changing it after the key is in a map changes its hash
        // and breaks lookups.
        this.paramTypes = paramTypes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MethodCacheKey key = (MethodCacheKey) o;
        if (this.clazz.equals(key.clazz) && this.methodName.equals(key.methodName)) {
            return this.paramTypes.equals(key.paramTypes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares; keep the two methods in step.
        return (31 * ((31 * this.clazz.hashCode()) + this.methodName.hashCode())) + this.paramTypes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("", ""));
        sb.append(StringFog.decrypt("", "")).append(this.clazz);
        sb.append(StringFog.decrypt("", "")).append(this.methodName).append('\'');
        sb.append(StringFog.decrypt("", "")).append(this.paramTypes);
        sb.append('}');
        return sb.toString();
    }
}
