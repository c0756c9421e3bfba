/*
 * Builds a MethodSearchCriteria through chained calls chosen by func. Each setter call stores its
 * first argument in the criteria and returns this handler so calls can be chained; one call resets
 * the criteria and another returns the criteria itself. Dispatch compares the name's hash first
 * and then checks equality, so a name that only shares a hash still falls to the default case.
 * Unknown names are reported as a TrackingRequest, and exceptions are reported through
 * RuleErrorReporter; both paths return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class MethodCallHandler extends ArgumentUtils implements JsCallHandler {
    public static final String KEY_PARAM_COUNT = StringFog.decrypt("", "");
    public static final String KEY_EXACT_RETURN_TYPE = StringFog.decrypt("", "");
    public static final String KEY_SKIP_COUNT = StringFog.decrypt("", "");
    public static final String KEY_RETURN_TYPE = StringFog.decrypt("", "");
    public static final String KEY_PARAM_TYPES = StringFog.decrypt("", "");
    public static final String KEY_EXCLUDE_RETURN_TYPE = StringFog.decrypt("", "");
    /**
     * One criteria object per handler, changed by every setter and handed out as is, so setter
     * calls made after it is returned also change that returned object.
     */
    public final MethodSearchCriteria params = new MethodSearchCriteria();

    @Override
    public final Object invoke(AdMessageHandler handler, String func, ArrayList arrayList, CallContext callContext, AdCache scope) {
        try {
            int result;
            // Maps the name to a case number; a hash match whose equals test fails gives -1, the
            // same as an unmatched hash.
            int hashCode = func.hashCode();
            if (hashCode == -2020212392) {
                if (func.equals(KEY_EXCLUDE_RETURN_TYPE))
                    result = 8;
                else
                    result = -1;
            } else if (hashCode == -600792781) {
                if (func.equals(KEY_SKIP_COUNT))
                    result = 3;
                else
                    result = -1;
            } else if (hashCode == 132643084) {
                if (func.equals(KEY_PARAM_COUNT))
                    result = 2;
                else
                    result = -1;
            } else if (hashCode == 200590504) {
                if (func.equals(KEY_EXACT_RETURN_TYPE))
                    result = 4;
                else
                    result = -1;
            } else if (hashCode == 391966482) {
                if (func.equals(StringFog.decrypt("", "")))
                    result = 5;
                else
                    result = -1;
            } else if (hashCode == 393987200) {
                if (func.equals(KEY_RETURN_TYPE))
                    result = 0;
                else
                    result = -1;
            } else if (hashCode == 1423210564) {
                if (func.equals(StringFog.decrypt("", "")))
                    result = 6;
                else
                    result = -1;
            } else if (hashCode == 1773646829) {
                if (func.equals(KEY_PARAM_TYPES))
                    result = 1;
                else
                    result = -1;
            } else if (hashCode == 387034026) {
                if (func.equals(StringFog.decrypt("", "")))
                    result = 7;
                else
                    result = -1;
            } else if (hashCode == 94094958) {
                if (func.equals(StringFog.decrypt("", "")))
                    result = 10;
                else
                    result = -1;
            } else if (hashCode == 108404047) {
                if (func.equals(StringFog.decrypt("", "")))
                    result = 9;
                else
                    result = -1;
            } else {
                result = -1;
            }
            switch (result) {
                case 0:
                    // Each setter reads only the first argument.
                    params.returnType = ArgumentUtils.castArgument(arrayList, 0, Class.class);
                    return this;
                case 1:
                    params.paramTypes = ArgumentUtils.castArgument(arrayList, 0, List.class);
                    return this;
                case 2:
                    params.paramCount = ArgumentUtils.castArgument(arrayList, 0, Integer.class);
                    return this;
                case 3:
                    params.skipCount = ArgumentUtils.castArgument(arrayList, 0, Integer.class);
                    return this;
                case 4:
                    params.exactReturnType = ArgumentUtils.castArgument(arrayList, 0, Boolean.class);
                    return this;
                case 5:
                    MethodSearchCriteria classSearchCriteria = params;
                    // Required modifier flags accumulate with bitwise OR, e.g. 1 and then 8 leave
                    // 9; no flag is removed here.
                    classSearchCriteria.requiredModifiers |= ArgumentUtils.castArgument(arrayList, 0, Integer.class).intValue();
                    return this;
                case 6:
                    MethodSearchCriteria classSearchCriteria2 = params;
                    // Excluded modifiers accumulate the same way as required ones.
                    classSearchCriteria2.excludedModifiers |= ArgumentUtils.castArgument(arrayList, 0, Integer.class).intValue();
                    return this;
                case 7:
                    boolean booleanValue = ArgumentUtils.castArgument(arrayList, 0, Boolean.class).booleanValue();
                    // The depth is optional: with one argument it stays -1, with two the second
                    // Integer is used, e.g. (true, 2) sets depth 2.
                    int i = -1;
                    if (arrayList.size() > 1) {
                        i = ArgumentUtils.castArgument(arrayList, 1, Integer.class).intValue();
                    }
                    MethodSearchCriteria classSearchCriteria3 = params;
                    classSearchCriteria3.includeSuperclasses = booleanValue;
                    classSearchCriteria3.superclassDepth = i;
                    return this;
                case 8:
                    // Each call appends one more class to the excluded return types.
                    params.excludedReturnTypes.add(ArgumentUtils.castArgument(arrayList, 0, Class.class));
                    return this;
                case 9:
                    // Clears the criteria in place and keeps the chain going by returning this
                    // handler.
                    params.reset();
                    return this;
                case 10:
                    // Returns the criteria itself rather than this handler, which ends the chain.
                    return params;
                default:
                    // An unknown name is reported under the handler's rule key, then the method
                    // falls through to return null.
                    new TrackingRequest(handler, scope, StringFog.decrypt("", ""), func).report(handler.getRuleKey());
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown while handling the call is reported with the function name
            // under the rule key.
            RuleErrorReporter.report(handler.getRuleKey(), MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), func)), e, null);
        }
        return null;
    }
}
