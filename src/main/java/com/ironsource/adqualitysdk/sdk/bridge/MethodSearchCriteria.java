/*
 * Holds the filters that MethodFinder.findMethods reads: modifier masks, superclass walking and
 * depth, return-type and parameter rules, and a skip count. The constructor calls reset, so a new
 * instance starts with filters that match any method.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class MethodSearchCriteria extends CounterBase {

    public Class<?> returnType;
    public final ArrayList excludedReturnTypes;
    public boolean exactReturnType;
    public List<Class> paramTypes;
    public int paramCount;
    public int skipCount;

    static {
        StringFog.decrypt("", "");
    }

    public MethodSearchCriteria() {
        this.excludedReturnTypes = new ArrayList();
        reset();
    }

    /**
     * Restores the defaults so one instance can be reused between searches. paramCount -1 means
     * any arity, null returnType and paramTypes mean no type check, and the excluded return types
     * are emptied.
     */
    public final void reset() {
        this.requiredModifiers = 0;
        this.excludedModifiers = 0;
        this.includeSuperclasses = false;
        this.superclassDepth = 0;
        this.returnType = null;
        this.skipCount = 0;
        this.exactReturnType = true;
        this.excludedReturnTypes.clear();
        this.paramTypes = null;
        this.paramCount = -1;
    }
}
