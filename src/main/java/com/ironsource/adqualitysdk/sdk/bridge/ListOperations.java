/*
 * Applies a rule node to each element of a list. mapEach collects the value of each evaluation,
 * and filterEach keeps the elements whose evaluation is true. Both read the list from argument 0
 * and the rule from argument 1, then take an optional handler whose scope the evaluation runs in
 * and an optional list of extra arguments. Each element is passed to the rule in front of those
 * extras. If anything fails inside the loop, the error is reported under the caller's rule key and
 * the source list is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ListOperations extends ArgumentUtils {
    
    // decrypted once at class load; the results are not kept
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
    
    /**
     * With [list, rule], the caller's handler is used and there are no extras. With [list, rule,
     * handler] or [list, rule, handler, extras], the given handler is used instead. With [list,
     * rule, extras], the caller's handler is kept. The cast of argument 0 happens outside the try,
     * so a bad list throws to the caller instead of being reported.
     */
    @SuppressWarnings("unchecked")
    public static List mapEach(AdMessageHandler context, ArrayList<Object> arguments) {
        List source = castArgument(arguments, 0, List.class);
        
        try {
            RuleNode action = castArgument(arguments, 1, RuleNode.class);
            AdMessageHandler registry = context;
            List scopedArguments = new ArrayList();
            
            if (arguments.size() > 2) {
                if (isInstance(arguments, 2, AdMessageHandler.class)) {
                    registry = castArgument(arguments, 2, AdMessageHandler.class);
                    if (arguments.size() > 3) {
                        scopedArguments = getListArgument(arguments, 3);
                    }
                } else {
                    scopedArguments = getListArgument(arguments, 2);
                }
            }
            
            List result = new ArrayList();
            
            for (int i = 0; i < source.size(); i++) {
                Object element = source.get(i);
                List rowArguments = scopedArguments;
                // The element is pushed in front of the extras and removed after evaluation. With
                // source [a, b] and extras [x], the rule sees [a, x] and then [b, x], and the
                // extras end as [x] again.
                rowArguments.add(0, element);
                // Only the value of each evaluation result is kept, collected in source order.
                result.add(action.evaluate(registry.scope, registry, rowArguments).value);
                rowArguments.remove(0);
            }
            
            return result;
        } catch (Exception e) {
            RuleErrorReporter.report(context.getRuleKey(), StringFog.decrypt("", ""), e, null);
        }
        
        // Returned in place of a partial result whenever any step inside the try fails.
        return source;
    }
    
    /**
     * Runs mapEach for the side effects of the rule evaluations and discards the mapped list.
     */
    public static void runMap(AdMessageHandler context, ArrayList<Object> arguments) {
        mapEach(context, arguments);
    }
    
    /**
     * Uses the same argument layout, element insertion and error handling as mapEach. The output
     * keeps the source order and holds each element whose rule result converts to true.
     */
    @SuppressWarnings("unchecked")
    public static List filterEach(AdMessageHandler context, ArrayList<Object> arguments) {
        List source = castArgument(arguments, 0, List.class);
        
        try {
            RuleNode action = castArgument(arguments, 1, RuleNode.class);
            AdMessageHandler registry = context;
            List scopedArguments = new ArrayList();
            
            if (arguments.size() > 2) {
                if (isInstance(arguments, 2, AdMessageHandler.class)) {
                    registry = castArgument(arguments, 2, AdMessageHandler.class);
                    if (arguments.size() > 3) {
                        scopedArguments = getListArgument(arguments, 3);
                    }
                } else {
                    scopedArguments = getListArgument(arguments, 2);
                }
            }
            
            List result = new ArrayList();
            
            for (int i = 0; i < source.size(); i++) {
                Object element = source.get(i);
                List rowArguments = scopedArguments;
                rowArguments.add(0, element);
                
                // asBoolean converts the evaluation result, and the element is kept only when that
                // gives true.
                boolean value = action.evaluate(registry.scope, registry, rowArguments).asBoolean();
                
                if (value) {
                    result.add(source.get(i));
                }
                rowArguments.remove(0);
            }
            return result;
        } catch (Exception e) {
            RuleErrorReporter.report(context.getRuleKey(), StringFog.decrypt("", ""), e, null);
        }
        
        return source;
    }
}
