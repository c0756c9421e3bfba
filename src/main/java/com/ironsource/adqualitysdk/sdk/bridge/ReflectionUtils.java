/*
 * Resolves methods by name and runtime arguments for reflective calls and keeps the results in a
 * process-wide ConcurrentHashMap keyed by MethodCacheKey. findCachedMethod builds the key from the
 * argument classes, with null counted as Object. It reuses a cached Method only if that method
 * still accepts the actual arguments; otherwise it scans public methods with findMethod, which
 * matches through isArgsCompatible. A Class target means a static call on that class, with
 * instance methods of Class itself as a fallback. findMethodByTypes looks up an exact signature
 * from explicit types instead, and isAllowedClass checks a class against prefixes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ReflectionUtils {

    public static final String TAG = StringFog.decrypt("", "");
    /**
     * Used from many threads without extra locking; if two threads resolve the same key at once,
     * the later put overwrites the earlier one.
     */
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();

    /**
     * Every element of paramTypes must be a Class, or a ClassCastException is thrown. A missing
     * method is reported through RuleErrorReporter and the result is null.
     */
    public static Method findMethodByTypes(Object target, String methodName, ArrayList paramTypes) {
        try {
            Class[] types = new Class[paramTypes.size()];
            for (int i = 0; i < paramTypes.size(); i++) {
                types[i] = (Class) paramTypes.get(i);
            }
            if (target instanceof Class) {
                try {
                    return ((Class) target).getMethod(methodName, types);
                } catch (NoSuchMethodException e) {
                    // Falls back to public methods of java.lang.Class itself; if this also fails,
                    // the exception reaches the outer catch.
                    return Class.class.getMethod(methodName, types);
                }
            }
            return target.getClass().getMethod(methodName, types);
        } catch (NoSuchMethodException e) {
            RuleErrorReporter.report(TAG, MessageBuilder.append("", "", new StringBuilder(), methodName).append(StringFog.decrypt("", "")).append(target).toString(), e, null);
            return null;
        }
    }

    public static Method findCachedMethod(Object target, String methodName, List args) {
        // Null arguments are keyed as Object.class, so f(null) and f(new Object()) share one cache
        // entry.
        ArrayList paramTypes = new ArrayList();
        for (Object arg : args) {
            if (arg != null) {
                paramTypes.add(arg.getClass());
            } else {
                paramTypes.add(Object.class);
            }
        }
        MethodCacheKey key = new MethodCacheKey(target, methodName, paramTypes);
        ConcurrentHashMap concurrentHashMap = methodCache;
        Method method = (Method) concurrentHashMap.get(key);
        if (method != null) {
            // A cached hit is checked again because the key holds only classes: a method cached
            // for a null argument, say with a String parameter, rejects a plain Object.
            if (isArgsCompatible(method.getParameterTypes(), args)) {
                return method;
            }
            // A stale entry is only reported; resolution continues and the new result replaces it.
            RuleErrorReporter.report(TAG, StringFog.decrypt("", "") + key, null, null);
        }
        if (target instanceof Class) {
            // For a Class target, static methods of that class are tried first.
            Method methodFindMethod = findMethod((Class) target, methodName, args, true);
            if (methodFindMethod == null) {
                // Class.class.getClass() is Class itself, so this tries instance methods of Class,
                // such as getSimpleName, on the Class object.
                methodFindMethod = findMethod(Class.class.getClass(), methodName, args, false);
            }
            method = methodFindMethod;
        } else {
            method = findMethod(target.getClass(), methodName, args, false);
        }
        // Failed lookups are not cached, so they are resolved again on every call.
        if (method != null) {
            concurrentHashMap.put(key, method);
        }
        return method;
    }

    /**
     * A null or empty list allows every class. An empty entry matches classes in the default
     * package, and any other entry matches by plain name prefix, so "com.foo" also matches
     * "com.foobar.X".
     */
    public static boolean isAllowedClass(Class clazz, List allowedPackages) {
        if (allowedPackages == null || allowedPackages.isEmpty()) {
            return true;
        }
        Iterator it = allowedPackages.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if ((str.equals("") && (clazz.getPackage() == null || clazz.getPackage().getName().equals(""))) || (!str.equals("") && clazz.getName().startsWith(str))) {
                return true;
            }
        }
        // When no entry matches, the answer is false if this class's own name has a fixed prefix.
        // Otherwise it is true only when clazz is in this class's package, or neither has a
        // package.
        if (ReflectionUtils.class.getName().startsWith(StringFog.decrypt("", ""))) {
            return false;
        }
        if (ReflectionUtils.class.getPackage() != null || clazz.getPackage() != null) {
            return ReflectionUtils.class.getPackage() != null && ReflectionUtils.class.getPackage().equals(clazz.getPackage());
        }
        return true;
    }

    /**
     * Returns the first public method, inherited ones included, that matches on name, arity,
     * static-ness and argument compatibility. With overloads the pick follows getMethods order,
     * which the JDK does not define.
     */
    public static Method findMethod(Class clazz, String methodName, List args, boolean isStatic) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.size() && Modifier.isStatic(method.getModifiers()) == isStatic && isArgsCompatible(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    /**
     * args must hold at least paramTypes.length items, or get throws IndexOutOfBoundsException;
     * findMethod checks the exact arity first.
     */
    public static boolean isArgsCompatible(Class[] paramTypes, List args) {
        for (int i = 0; i < paramTypes.length; i++) {
            Object arg = args.get(i);
            // A null argument fits any reference parameter but no primitive one, since Object is
            // not assignable from int.class.
            if (arg == null && Object.class.isAssignableFrom(paramTypes[i])) {
                continue;
            } else if (arg == null) {
                return false;
            }
            Class paramType = paramTypes[i];
            Class argType = arg.getClass();
            // primitive parameters accept their boxed type and any narrower boxed numeric type
            if (!((paramType.isAssignableFrom(Byte.TYPE) && argType.isAssignableFrom(Byte.class))
                    || (paramType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Short.class))
                    || (paramType.isAssignableFrom(Short.TYPE) && argType.isAssignableFrom(Byte.class))
                    || (paramType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Integer.class))
                    || (paramType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Short.class))
                    || (paramType.isAssignableFrom(Integer.TYPE) && argType.isAssignableFrom(Byte.class))
                    || (paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Long.class))
                    || (paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Integer.class))
                    || (paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Short.class))
                    || (paramType.isAssignableFrom(Long.TYPE) && argType.isAssignableFrom(Byte.class))
                    || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Float.class))
                    || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Long.class))
                    || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Integer.class))
                    || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Short.class))
                    || (paramType.isAssignableFrom(Float.TYPE) && argType.isAssignableFrom(Byte.class))
                    || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Double.class))
                    || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Float.class))
                    || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Long.class))
                    || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Integer.class))
                    || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Short.class))
                    || (paramType.isAssignableFrom(Double.TYPE) && argType.isAssignableFrom(Byte.class))
                    || (paramType.isAssignableFrom(Boolean.TYPE) && argType.isAssignableFrom(Boolean.class))
                    || paramType.isAssignableFrom(argType))) {
                // For example, an Integer fits int, long, float and double parameters but not
                // short. A char parameter rejects every argument, because Character is not listed
                // and char.class is not assignable from it.
                return false;
            }
        }
        return true;
    }
}
