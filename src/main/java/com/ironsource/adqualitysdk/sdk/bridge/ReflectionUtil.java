/*
 * Static helpers that take their arguments as a positional ArrayList and convert each one with
 * ArgumentUtils.castArgument. They convert a number to a char, check whether ReflectionUtils finds
 * a cached method, produce an array class, and build objects through public constructors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionUtil extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static char getChar(ArrayList args) {
        // Narrows the number's int value, so 65 gives 'A'.
        return (char) ArgumentUtils.castArgument(args, 0, Number.class).intValue();
    }

    public static boolean isFound(ArrayList args) {
        // Arguments are the target, the method name and the argument list, in that order.
        return ReflectionUtils.findCachedMethod(ArgumentUtils.castArgument(args, 0, Object.class),
                ArgumentUtils.castArgument(args, 1, String.class),
                ArgumentUtils.castArgument(args, 2, List.class)) != null;
    }

    public static Class newArrayClass(ArrayList args) {
        // A zero-length array is created only to get its class: String.class gives String[].class.
        return Array.newInstance(ArgumentUtils.castArgument(args, 0, Class.class), 0).getClass();
    }

    /**
     * Expects the class first, then an optional list of constructor arguments, then an optional
     * list of parameter types. With no argument list, the no-argument constructor is used. Any
     * failure is reported with the handler's rule key and gives null.
     */
    public static Object newInstance(AdMessageHandler eventManager, ArrayList args) {
        Class type = ArgumentUtils.castArgument(args, 0, Class.class);
        List values = new ArrayList<>();
        if (args.size() > 1) {
            values = ArgumentUtils.castArgument(args, 1, List.class);
        }

        List types;
        if (args.size() > 2) {
            types = ArgumentUtils.castArgument(args, 2, List.class);
        } else {
            types = null;
        }

        try {
            // With explicit types, only a public constructor with exactly those parameter types is
            // taken.
            if (types != null) {
                Class[] parameterTypes = new Class[types.size()];
                types.toArray(parameterTypes);
                return type.getConstructor(parameterTypes).newInstance(values.toArray());
            }

            Constructor[] constructors = type.getConstructors();
            int length = constructors.length;
            int index = 0;
            Constructor match = null;

            // Without types, the first public constructor whose arity matches and whose parameter
            // types accept the values wins. getConstructors returns them in no fixed order, so
            // overloads that accept the same values can resolve to either.
            while (index < length) {
                Constructor constructor = constructors[index];
                if (constructor.getParameterTypes().length == values.size()
                        && ReflectionUtils.isArgsCompatible(constructor.getParameterTypes(), values)) {
                    match = constructor;
                    break;
                }

                ++index;
            }

            // Without a matching constructor this fails and the failure is reported below.
            return match.newInstance(values.toArray());
        } catch (Exception e) {
            RuleErrorReporter.report(eventManager.getRuleKey(),
                    new StringBuilder().append(StringFog.decrypt("", ""))
                    .append(type.getName()).append(StringFog.decrypt("", "")).append(values)
                    .append(types != null ? StringFog.decrypt("", "") + types : "")
                    .toString(), e, null);
            return null;
        }
    }
}
