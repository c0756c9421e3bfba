/*
 * Static helpers that read values out of objects by reflection for evaluated scripts. The field
 * readers parse positional argument lists into a class, an optional instance, a FieldFilter and
 * sometimes a fallback. They then resolve fields through the FieldFinder held in SharedState and
 * log failures under the shared ReferenceChainFinder's tag. The chain helpers turn a PagedResult
 * into a query, scan an object graph with the shared ReferenceChainFinder and unwrap
 * ReflectiveValue matches. Other helpers look up string fields by name and build stringifiers and
 * config bridges.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import strings.pool.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

public final class ReflectBridge extends ArgumentUtils {
    static {
        // The class initializer calls StringFog.decrypt on each value once and discards the
        // results.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt(ResourceStrings.lookup(1522), "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    // Arguments: (class | instance, filter), (class, filter, ...), (class, instance, filter) or (instance, filter, ...)
    public static ArrayList getFieldValues(final ArrayList args) {
        final int size = args.size();
        Class<?> clazz = null;
        Object instance = null;
        FieldFilter filter = null;
        // Sizes other than 2 or 3 leave clazz, instance and filter all null.
        switch (size) {
            case 2: {
                // With two arguments, a leading Class means a static read with a null instance.
                // Any other first argument is the instance whose runtime class is searched, and a
                // null instance leaves clazz null.
                if (args.get(0) instanceof Class<?>) {
                    clazz = (Class<?>) castArgument(args, 0, Class.class);
                    instance = null;
                } else {
                    instance = castArgument(args, 0, Object.class);
                    if (instance != null) {
                        clazz = instance.getClass();
                    }
                }
                filter = castArgument(args, 1, FieldFilter.class);
                break;
            }
            case 3: {
                if (args.get(0) instanceof Class<?>) {
                    clazz = (Class<?>) castArgument(args, 0, Class.class);
                    // A FieldFilter in second place selects the (class, filter, extra) form and
                    // ignores the third argument. Otherwise the arguments are (class, instance,
                    // filter).
                    if (args.get(1) instanceof FieldFilter) {
                        filter = castArgument(args, 1, FieldFilter.class);
                        instance = null;
                        break;
                    }
                    instance = castArgument(args, 1, Object.class);
                    filter = castArgument(args, 2, FieldFilter.class);
                    break;
                }
                else {
                    // A non-Class first argument gives the (instance, filter, extra) form.
                    // getClass requires that instance to be non-null.
                    instance = castArgument(args, 0, Object.class);
                    clazz = instance.getClass();
                    filter = castArgument(args, 1, FieldFilter.class);
                    break;
                }
            }
        }
        // The shared finder is fetched only to supply the log tag if reading fails.
        final ReferenceChainFinder queue = SharedState.getInstance().queue;
        final ArrayList list = new ArrayList();
        try {
            final FieldFinder cache = SharedState.getInstance().cache;
            final ArrayList fields = new ArrayList();
            // Matching fields are appended to the list passed in, then each is read with
            // Field.get. A null instance only works for static fields.
            cache.collectMatchingFields(clazz, filter, fields);
            for (final Field field : (ArrayList<Field>) fields) {
                list.add(field.get(instance));
            }
        }
        catch (final Throwable t) {
            // A failure part-way through is logged, and values read before it are still returned,
            // so the result can be a partial list.
            AdQualityLogger.logError(queue.tag, StringFog.decrypt("", "") + filter.name + StringFog.decrypt("", "") + clazz + StringFog.decrypt("", ""));
        }
        return list;
    }

    // Reads a single field; the optional trailing argument is returned when no field matches
    public static Object lookupField(final ArrayList list) {
        Object value = null;
        Class<?> clazz;
        Object instance;
        FieldFilter filter;
        Object fallback;
        switch (list.size()) {
            case 2: {
                if (list.get(0) instanceof Class) {
                    clazz = (Class<?>) castArgument(list, 0, Class.class);
                    instance = null;
                } else {
                    instance = castArgument(list, 0, Object.class);
                    clazz = (instance != null) ? instance.getClass() : null;
                }
                filter = castArgument(list, 1, FieldFilter.class);
                fallback = null;
                break;
            }
            case 3: {
                // With three arguments and a non-Class first argument, the form is (instance,
                // filter, fallback).
                if (!(list.get(0) instanceof Class)) {
                    instance = castArgument(list, 0, Object.class);
                    clazz = instance.getClass();
                    filter = castArgument(list, 1, FieldFilter.class);
                    fallback = castArgument(list, 2, Object.class);
                    break;
                }
                clazz = (Class<?>) castArgument(list, 0, Class.class);
                // With a leading Class, a FieldFilter in second place selects (class, filter,
                // fallback). Anything else selects (class, instance, filter) with no fallback.
                if (list.get(1) instanceof FieldFilter) {
                    filter = castArgument(list, 1, FieldFilter.class);
                    fallback = castArgument(list, 2, Object.class);
                    instance = null;
                } else {
                    instance = castArgument(list, 1, Object.class);
                    filter = castArgument(list, 2, FieldFilter.class);
                    fallback = null;
                }
                break;
            }
            case 4: {
                // Four arguments are always read as (class, instance, filter, fallback).
                clazz = (Class<?>) castArgument(list, 0, Class.class);
                instance = castArgument(list, 1, Object.class);
                filter = castArgument(list, 2, FieldFilter.class);
                fallback = castArgument(list, 3, Object.class);
                break;
            }
            default: {
                // Any other size leaves every input null.
                fallback = null;
                clazz = null;
                instance = null;
                filter = null;
                break;
            }
        }
        final ReferenceChainFinder queue = SharedState.getInstance().queue;
        try {
            final Field classGetField = SharedState.getInstance().cache.findField(clazz, filter);
            // A matched field is read from the instance, and a missing field yields the fallback.
            // For example, (obj, filter, 0) returns 0 when no field matches.
            value = (classGetField != null) ? classGetField.get(instance) : fallback;
        }
        catch (final Throwable t) {
            // On failure the error is logged and null is returned, not the fallback, because value
            // is assigned only after the read succeeds.
            AdQualityLogger.logError(queue.tag, StringFog.decrypt("", "") + filter.name + StringFog.decrypt("", "") + clazz + StringFog.decrypt("", ""));
        }
        return value;
    }

    /**
     * Looks up a string field by name. A leading Class reads with a null target. Otherwise the
     * first argument is the target, and the second may be one name, a List of names or a JSONArray
     * of names.
     */
    public static String findString(final ArrayList list) {
        if (list.get(0) instanceof Class) {
            final Class<Object> class1 = (Class<Object>)castArgument(list, 0, Class.class);
            final String s = castArgument(list, 1, String.class);
            return ReferenceChainFinder.findStringField(null, class1, s);
        }
        final Object argument = castArgument(list, 0, Object.class);
        JSONArray names = null;
        if (list.get(1) instanceof List) {
            // A List is wrapped in a JSONArray so both sequence forms share the loop below.
            names = new JSONArray((Collection)castArgument(list, 1, List.class));
        }
        else if (list.get(1) instanceof JSONArray) {
            names = castArgument(list, 1, JSONArray.class);
            // If the JSONArray argument casts to null, the lookup ends with null.
            if (names == null) {
                return null;
            }
        }
        if (names != null) {
            // The first name that resolves to a value wins
            for (int i = 0; i < names.length(); ++i) {
                final String optString = names.optString(i);
                final String stringField = ReferenceChainFinder.findStringField(argument, argument.getClass(), optString);
                if (stringField != null) {
                    return stringField;
                }
            }
            // If no name resolves, including when the sequence is empty, the result is null.
            return null;
        }
        // When the second argument is neither a List nor a JSONArray, it is treated as a single
        // field name.
        final String argument2 = castArgument(list, 1, String.class);
        return ReferenceChainFinder.findStringField(argument, argument.getClass(), argument2);
    }

    /**
     * Unwraps each non-null match from findChains into its ReflectiveValue value. A missing
     * PagedResult yields an empty list rather than null.
     */
    public static ArrayList findChainValues(final AdMessageHandler adMessageHandler, final AdCache scope, final ArrayList list) {
        final ArrayList list2 = new ArrayList();
        final ArrayList chains = findChains(adMessageHandler, scope, list);
        if (chains == null) {
            return list2;
        }
        for (final MarkerInterface next : (ArrayList<MarkerInterface>) chains) {
            if (next != null) {
                // Every match is cast to ReflectiveValue, so findChains results must be of that
                // type.
                list2.add(((ReflectiveValue)next).getValue());
            }
        }
        return list2;
    }

    /**
     * Like findChainValues, but asks the shared finder for one chain using a ChainedPredicate.
     * Returns null when the PagedResult is absent or nothing is found.
     */
    public static Object findFirstChainValue(final AdMessageHandler adMessageHandler, final AdCache scope, final ArrayList list) {
        final Object argument = castArgument(list, 0, Object.class);
        final PagedResult pagedResult = castArgument(list, 1, PagedResult.class);
        final List listArgument = getListArgument(list, 2);
        MarkerInterface chain = null;
        if (pagedResult != null) {
            final ChainedPredicate chainedPredicate = new ChainedPredicate(pagedResult, scope, adMessageHandler, listArgument);
            // The query comes from the PagedResult's own request, items and totalCount with the
            // predicate attached, and null as the second argument.
            final ConfigSource query = pagedResult.request.query(chainedPredicate, null, pagedResult.items, pagedResult.totalCount);
            chain = SharedState.getInstance().queue.findChain(argument, query);
        }
        if (chain != null) {
            return ((ReflectiveValue)chain).getValue();
        }
        return null;
    }

    public static String stringify(final ArrayList list) {
        final Object argument = castArgument(list, 0, Object.class);
        final List list2 = castArgument(list, 1, List.class);
        // The third argument must be a non-null Integer, because it is unboxed to int here.
        final int intValue = castArgument(list, 2, Integer.class);
        return new ObjectStringifier(list2, intValue).stringify(argument);
    }

    public static AdConfigBridge createAdConfigBridge(final ArrayList list) {
        // Builds the bridge from a List at index 0 and an Integer at index 1, with no further
        // checks.
        return new AdConfigBridge(castArgument(list, 0, List.class), castArgument(list, 1, Integer.class));
    }

    /**
     * Scans the object graph rooted at the first argument for references accepted by a
     * FilterPredicate. The predicate is built from the PagedResult, the extra arguments from index
     * 2 on, and the caller's scope and handler.
     */
    public static ArrayList findChains(final AdMessageHandler adMessageHandler, final AdCache scope, final ArrayList list) {
        final Object argument = castArgument(list, 0, Object.class);
        final PagedResult pagedResult = castArgument(list, 1, PagedResult.class);
        final List listArgument = getListArgument(list, 2);
        if (pagedResult != null) {
            final FilterPredicate filterPredicate = new FilterPredicate(pagedResult, scope, adMessageHandler, listArgument);
            final ConfigSource query = pagedResult.request.query(filterPredicate, null, pagedResult.items, pagedResult.totalCount);
            final ReferenceChainFinder queue = SharedState.getInstance().queue;
            final ViewabilityState viewabilityState = new ViewabilityState(query);
            // The state wraps the query and collects matches in pendingViews during scanObject.
            // dirty is set before the scan starts.
            viewabilityState.dirty = true;
            queue.scanObject(argument, viewabilityState, 0, null);
            // pendingViews is copied, so the caller gets a list separate from the state's
            // collection.
            return new ArrayList(viewabilityState.pendingViews);
        }
        // Null signals a missing PagedResult, and findChainValues turns it into an empty list.
        return null;
    }
}
