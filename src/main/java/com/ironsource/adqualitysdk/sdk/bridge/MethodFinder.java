/*
 * Finds methods of a class by reflection using the filters held in a MethodSearchCriteria.
 * findMethods first builds a candidate list. Without superclass search the candidates are only the
 * class's declared methods. With it, the list joins declared and public methods of the class and
 * of each superclass up to a depth limit. Each candidate then passes through modifier, return-type
 * and parameter checks in turn, and the first skipCount matches are dropped before the rest are
 * collected in declaration-array order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MethodFinder {

    // Collects the methods of the class (optionally including superclasses) that match the criteria,
    // skipping the first skipCount matches.
    public static ArrayList findMethods(Class<?> cls, MethodSearchCriteria methodSearchCriteria) {
        List<Method> list;
        ArrayList arrayList = new ArrayList();
        int skip = methodSearchCriteria.skipCount;
        boolean includeSuperclasses = methodSearchCriteria.includeSuperclasses;
        // In this branch a null class gives an empty result. In the other branch cls must not be
        // null, since getDeclaredMethods is called on it directly.
        if (includeSuperclasses) {
            int maxDepth = methodSearchCriteria.superclassDepth;
            Method[] emptyMethods = new Method[0];
            if (cls == null) {
                list = Arrays.asList(emptyMethods);
            } else {
                Method[] declaredMethods = cls.getDeclaredMethods();
                Method[] methods = cls.getMethods();
                int length = declaredMethods.length;
                int length2 = methods.length;
                // getMethods also returns public methods that getDeclaredMethods or a superclass
                // already listed. The same Method can therefore appear more than once, and each
                // occurrence is matched and counted toward skipCount.
                Method[] allMethods = new Method[(length2 + length)];
                System.arraycopy(declaredMethods, 0, allMethods, 0, length);
                System.arraycopy(methods, 0, allMethods, length, length2);
                if (!includeSuperclasses) {
                    list = Arrays.asList(allMethods);
                } else {
                    int depth = 0;
                    // The loop stops when depth equals maxDepth, so 0 adds no superclasses and a
                    // negative value walks up to Object. Example: for C extends B extends A with
                    // maxDepth 2, the methods of B and A are added.
                    for (Class<?> superclass = cls.getSuperclass(); superclass != null && depth != maxDepth; superclass = superclass.getSuperclass()) {
                        Method[] superDeclaredMethods = superclass.getDeclaredMethods();
                        int length3 = allMethods.length;
                        int length4 = superDeclaredMethods.length;
                        Method[] withDeclared = new Method[(length3 + length4)];
                        System.arraycopy(allMethods, 0, withDeclared, 0, length3);
                        System.arraycopy(superDeclaredMethods, 0, withDeclared, length3, length4);
                        Method[] superMethods = superclass.getMethods();
                        int length5 = withDeclared.length;
                        int length6 = superMethods.length;
                        allMethods = new Method[(length5 + length6)];
                        System.arraycopy(withDeclared, 0, allMethods, 0, length5);
                        System.arraycopy(superMethods, 0, allMethods, length5, length6);
                        depth++;
                    }
                    list = Arrays.asList(allMethods);
                }
            }
        } else {
            list = Arrays.asList(cls.getDeclaredMethods());
        }

        for (Method method : list) {
            boolean matches = false;
            // Every bit of requiredModifiers must be set and no bit of excludedModifiers may be
            // set. For example, requiredModifiers of PUBLIC|STATIC accepts only public static
            // methods. Return types listed in excludedReturnTypes reject the method outright.
            if ((method.getModifiers() & methodSearchCriteria.requiredModifiers) == methodSearchCriteria.requiredModifiers && (method.getModifiers() & methodSearchCriteria.excludedModifiers) == 0 && !methodSearchCriteria.excludedReturnTypes.contains(method.getReturnType())) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                int paramCount = methodSearchCriteria.paramCount;
                // A paramCount of -1 accepts any arity. Otherwise the count must equal the
                // parameter count exactly.
                if (paramCount == -1 || paramCount == parameterTypes.length) {
                    List<Class> paramTypes = methodSearchCriteria.paramTypes;
                    if (paramTypes != null) {
                        // When paramTypes is set, it must list the exact parameter classes in
                        // order. Subtypes do not count here.
                        if (paramTypes.size() != parameterTypes.length) {
                            continue;
                        }
                        boolean typesMatch = true;
                        for (int index = 0; index < paramTypes.size(); index++) {
                            if (!paramTypes.get(index).equals(parameterTypes[index])) {
                                typesMatch = false;
                                break;
                            }
                        }
                        if (!typesMatch) {
                            continue;
                        }
                    }
                    Class<?> returnType = methodSearchCriteria.returnType;
                    if (returnType != null) {
                        // With exactReturnType the return type must be the same class. Otherwise
                        // any subtype is accepted; for example, returnType Object accepts every
                        // non-primitive return type.
                        matches = methodSearchCriteria.exactReturnType ? method.getReturnType().equals(methodSearchCriteria.returnType) : returnType.isAssignableFrom(method.getReturnType());
                    } else {
                        matches = true;
                    }
                }
            }

            if (matches) {
                // Only matching methods use up the skip count. With skipCount 2, the first two
                // matches are dropped and the third onward are returned.
                if (skip == 0) {
                    arrayList.add(method);
                } else {
                    skip--;
                }
            }
        }

        return arrayList;
    }
}
