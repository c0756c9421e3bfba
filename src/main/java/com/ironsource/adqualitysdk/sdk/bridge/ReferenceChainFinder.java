/*
 * Searches an object graph by reflection for a value that the configured filter accepts, and
 * records the field path to that value so later searches can replay it. findChain first tries a
 * path cached for the request through findPathsFrom. If that path fails or its result is rejected,
 * the entry is dropped and a fresh depth-first walk runs. In that walk, scanObject visits each
 * field of an object and findPaths inspects the field's value, following weak referents, objects
 * of allowed types and container elements. The walk's ViewabilityState holds the visited sets and
 * the path stack, a list of field lists indexed by level, with one new level for each container
 * element entered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ReferenceChainFinder {
    /**
     * Maps each request to the path stack that last led to an accepted value; the request is
     * updated with the entry's class before it is used as a key.
     */
    public final HashMap<ProxyRequest, NestedListHolder> cache = new HashMap<>();
    public final String tag = StringFog.decrypt("", "");

    /**
     * Returns the first String field value of targetClass, in getDeclaredFields order, that fully
     * matches regex, and otherwise recurses into the superclass. It returns null at Object or a
     * null class. A field that fails to read is skipped, and the next field is tried.
     */
    public static String findStringField(Object root, Class targetClass, String regex) {
        if (targetClass == null || targetClass.equals(Object.class)) {
            return null;
        }
        ArrayList<Field> candidates = new ArrayList<>();
        for (Field field : targetClass.getDeclaredFields()) {
            if (field.getType().equals(String.class)) {
                candidates.add(field);
            }
        }
        Iterator it = candidates.iterator();
        while (it.hasNext()) {
            Field field = (Field) it.next();
            field.setAccessible(true);
            try {
                String found = (String) field.get(root);
                // matches() needs the whole string to match, not a substring; the pattern is
                // compiled again for each non-null value.
                if (found != null && Pattern.compile(regex).matcher(found).matches()) {
                    return found;
                }
            } catch (Exception e) {
            }
        }
        return findStringField(root, targetClass.getSuperclass(), regex);
    }

    /**
     * Flattens a container into a new list when its kind is enabled. A Collection is copied, an
     * array is copied element by element, and a Map gives its values followed by its keys, so a
     * 3-entry map yields 6 items. A null input, a disabled kind or a non-container gives null.
     */
    public static ArrayList<Object> toList(Object container, boolean includeCollections, boolean includeMaps, boolean includeArrays) {
        if (container != null) {
            if ((container instanceof Collection) && includeCollections) {
                return new ArrayList(((Collection) container));
            } else if ((container.getClass().isArray()) && includeArrays) {
                ArrayList<Object> items = new ArrayList<>();
                for (int i = 0; i < Array.getLength(container); i++) {
                    items.add(Array.get(container, i));
                }
                return items;
            } else if ((container instanceof Map) && includeMaps) {
                ArrayList<Object> items = new ArrayList<>(((Map) container).values());
                items.addAll(((Map) container).keySet());
                return items;
            }
        }
        return null;
    }

    /**
     * Inspects one value on the path and returns the accepted node at or beneath it, or null. The
     * steps run in order: skip values already seen, test the filter while depth is within
     * maxDepth, follow a live weak referent, descend into an object of an allowed type, and last
     * walk container elements at the same depth.
     */
    public final MarkerInterface findPaths(ReflectiveValue markerRef, ViewabilityState state, int depth) {
        MarkerInterface foundNode = null;
        Object child = markerRef.getValue();
        // clickedViews holds values already accepted in dirty mode, so each one is collected only
        // once.
        if (state.visibleViews.contains(child) || state.clickedViews.contains(child)) {
            return null;
        }

        if (ConfigSource.isWithinLimit(depth, state.config.request.maxDepth)) {
            boolean accepted = false;
            try {
                accepted = state.config.filter.test(markerRef);
            } catch (Exception e) {
            }
            if (accepted) {
                // In dirty mode each accepted value is collected in pendingViews, and the callers
                // keep searching, because neither the field loop nor the element loop stops on a
                // result while dirty.
                if (state.dirty) {
                    state.pendingViews.add(markerRef);
                    state.clickedViews.add(child);
                }
                return markerRef;
            }
        }
        if (child instanceof WeakReference) {
            Reference reference = (WeakReference) child;
            // The referent is read again below; that second read can be null once the referent has
            // been collected, which is why it is checked again.
            if (reference.get() != null && ConfigSource.isWithinLimit(depth, state.config.request.weakRefDepth)) {
                Object referent = reference.get();
                if (referent != null && ReflectionUtils.isAllowedClass(referent.getClass(), state.config.request.allowedTypes)) {
                    return scanObject(reference.get(), state, depth + 1, markerRef);
                }
            }
        }
        // An object of an allowed type is scanned one level deeper and that result is returned
        // directly, so a container of an allowed type never reaches the element walk below.
        if (child != null && ReflectionUtils.isAllowedClass(child.getClass(), state.config.request.allowedTypes)) {
            return scanObject(child, state, depth + 1, markerRef);
        } else if (state.config.request.collectVisited && child != null) {
            state.visibleViews.add(child);
        }
        // Each container kind is walked only while depth is within its own limit, and elements are
        // searched at the same depth as their container.
        ArrayList<Object> nestedItems = toList(child,
                ConfigSource.isWithinLimit(depth, state.config.request.collectionDepth),
                ConfigSource.isWithinLimit(depth, state.config.request.mapDepth),
                ConfigSource.isWithinLimit(depth, state.config.request.arrayDepth));
        NestedListHolder listHolder = state.observed;
        if (nestedItems != null) {
            foundNode = null;
            Iterator<Object> iterator = nestedItems.iterator();
            while (true) {
                ReflectiveValue wrapper = null;
                if (!iterator.hasNext()) {
                    break;
                }
                Object item = iterator.next();
                if (child != null) {
                    if (child instanceof Collection) {
                        wrapper = new ReflectiveValue((Collection) child, item, markerRef);
                    } else if (child instanceof Map) {
                        wrapper = new ReflectiveValue((Map) child, item, markerRef);
                    } else if (child.getClass().isArray()) {
                        wrapper = new ReflectiveValue(toList(child, false, false, true), item, markerRef);
                    }
                }
                // each container element gets its own field list on the path stack
                int level = ++listHolder.level;
                listHolder.stack.add(level, new ArrayList<>());
                // A found node leaves its level on the stack, where findChain can cache it;
                // otherwise the level is popped before the next element.
                foundNode = findPaths(wrapper, state, depth);
                if (foundNode != null && !state.dirty) {
                    break;
                } else {
                    listHolder.stack.remove(listHolder.level);
                    listHolder.level--;
                }
            }
        }
        return foundNode;
    }

    /**
     * Replays a cached path from the given level. The current value must be a container: each
     * element is walked through that level's field list, and the resulting node recurses to the
     * next level. Once level reaches the stack's size, the current node is returned. A value that
     * is not a container logs its class and returns null.
     */
    public final MarkerInterface findPathsFrom(MarkerInterface current, NestedListHolder guide, int level) {
        if (level >= guide.stack.size()) {
            return current;
        }
        List<Field> fieldList = guide.stack.get(level);
        ReflectiveValue currentRef = (ReflectiveValue) current;
        Object source = currentRef.getValue();
        ArrayList<Object> nested = toList(source, true, true, true);
        if (nested == null) {
            AdQualityLogger.logError(this.tag, StringFog.decrypt("", "") + String.valueOf(source.getClass()));
            return null;
        }
        Iterator it = nested.iterator();
        while (it.hasNext()) {
            Object current2 = it.next();
            try {
                ReflectiveValue previous = null;
                if (source != null) {
                    if (source instanceof Collection) {
                        previous = new ReflectiveValue((Collection) source, current2, currentRef);
                    } else if (source instanceof Map) {
                        previous = new ReflectiveValue((Map) source, current2, currentRef);
                    } else if (source.getClass().isArray()) {
                        previous = new ReflectiveValue(toList(source, false, false, true), current2, currentRef);
                    }
                }
                Iterator<Field> inner = fieldList.iterator();
                while (inner.hasNext()) {
                    Field field = inner.next();
                    // A WeakReference field is replaced by its referent before the next field is
                    // read; a cleared or null reference can throw here, which moves the loop on to
                    // the next element.
                    Object sub = WeakReference.class.isAssignableFrom(field.getType()) ? ((WeakReference) field.get(current2)).get() : field.get(current2);
                    // Each node links to the previous one, so the chain leads from the value back
                    // to the container element.
                    previous = new ReflectiveValue(field, current2, previous);
                    current2 = sub;
                }
                if (previous != null) {
                    // The first element that gets through its field walk without an exception
                    // decides the result, even if deeper levels return null; later elements are
                    // tried only after an exception.
                    return findPathsFrom(previous, guide, level + 1);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Scans the fields of one object. Each field is pushed onto the current stack level and the
     * field's value is searched, and the first accepted node found is returned; the field stays on
     * the stack only for that result. The method returns null at stopDepth, for null or already
     * visited objects, and for any Activity below the root.
     */
    public final MarkerInterface scanObject(Object target, ViewabilityState state, int depth, ReflectiveValue parent) {
        // Depth is compared for equality and only grows by one per step from 0, so a negative
        // stopDepth never ends the walk.
        if (depth == state.config.request.stopDepth || target == null || state.visibleViews.contains(target) || (depth > 0 && (target instanceof Activity))) {
            return null;
        }
        // The object is marked before its fields are walked, so a cycle back to it ends at the
        // visited check.
        state.visibleViews.add(target);
        try {
            Field[] fields;
            if (state.config.fieldHolder != null) {
                // A configured field holder takes precedence, and the fields come from the shared
                // cache instead of the hierarchy climb below.
                fields = SharedState.getInstance().cache.getAllFields(target.getClass(), true, -1, state.config.fieldHolder.items);
            } else {
                Class currentClass = target.getClass();
                // Example: with depth within superLimit and superDepth 2, the fields used are the
                // class's own plus those of its parent and grandparent; outside the limit, only
                // declared fields are used. A negative superDepth climbs all the way to Object.
                int hierarchyLimit = ConfigSource.isWithinLimit(depth, state.config.request.superLimit) ? state.config.request.superDepth : 0;
                fields = currentClass.getDeclaredFields();
                int climb = 0;
                while (currentClass != null && climb != hierarchyLimit) {
                    currentClass = currentClass.getSuperclass();
                    if (currentClass != null) {
                        Field[] declared = currentClass.getDeclaredFields();
                        Field[] merged = new Field[fields.length + declared.length];
                        System.arraycopy(fields, 0, merged, 0, fields.length);
                        System.arraycopy(declared, 0, merged, fields.length, declared.length);
                        fields = merged;
                    }
                    climb++;
                }
            }
            NestedListHolder listHolder = state.observed;
            int length = fields.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    Field field = fields[i];
                    field.setAccessible(true);
                    // The field is pushed before the recursion so that a hit leaves the full path
                    // on the stack; on a miss, or in dirty mode, it is removed again.
                    listHolder.stack.get(listHolder.level).add(field);
                    MarkerInterface nextRef = findPaths(new ReflectiveValue(field, target, parent), state, depth);
                    if (nextRef == null || state.dirty) {
                        listHolder.stack.get(listHolder.level).remove(field);
                        i++;
                    } else {
                        return nextRef;
                    }
                } else {
                    break;
                }
            }
        } catch (Throwable e) {
            // Any error, including reflection failures, ends this object's scan with null after it
            // is logged.
            AdQualityLogger.logErrorDetailed(this.tag, this.tag, StringFog.decrypt("", ""), e, null, false);
        }
        return null;
    }


    /**
     * Returns the accepted node for entry. It first uses the path cached for this request;
     * otherwise it runs a full scan, whose path stack is then cached. A cached path that throws,
     * yields null or is rejected by the filter is removed before the scan.
     */
    public final MarkerInterface findChain(Object entry, ConfigSource config) {
        long startTime = System.currentTimeMillis();
        Class targetClass = entry.getClass();
        ProxyRequest request = config.request;
        config.request.targetClass = targetClass;
        NestedListHolder guide = cache.get(request);


        MarkerInterface result;
        if (guide != null) {
            try {
                Object current = entry;
                NestedListHolder holder = guide;
                ReflectiveValue ref = null;
                // Fields at level 0 are read straight from the entry; findPathsFrom handles the
                // levels from 1 on, each of which starts at a container.
                for (Field field : holder.stack.get(0)) {
                    Object next = WeakReference.class.isAssignableFrom(field.getType()) ? ((WeakReference) field.get(current)).get() : field.get(current);
                    ref = new ReflectiveValue(field, current, ref);
                    current = next;
                }
                result = findPathsFrom(ref, holder, 1);
            } catch (Exception e) {
                AdQualityLogger.logErrorDetailed(tag, tag, StringFog.decrypt("", ""), e, null, false);
                result = null;
            }
            // reuse the cached path while it still leads to an accepted value
            if (result != null) {
                boolean accepted = false;
                try {
                    // The filter is tested again because the cached path may now lead to a
                    // different value.
                    accepted = config.filter.test(result);
                } catch (Exception e) {
                }
                if (accepted) {

                    logChain(result, entry, MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - startTime)));

                    return result;
                }
            }
            AdQualityLogger.logError(tag, entry + StringFog.decrypt("", ""));
            // The stale path is dropped so that the fresh scan below can store a new one.
            cache.remove(request);
        }

        ViewabilityState state = new ViewabilityState(config);
        // Full scan from the entry at depth 0, with no parent node.
        MarkerInterface ref = scanObject(entry, state, 0, null);
        if (ref != null) {
            logChain(ref, entry, MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - startTime).append(StringFog.decrypt("", "")).append(state.visibleViews.size())));
            // The stack left by the successful scan becomes the cached path; a failed scan caches
            // nothing, so the next call scans again.
            cache.put(request, state.observed);
            result = ref;
        } else {
            logChain(null, entry, MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - startTime).append(StringFog.decrypt("", "")).append(state.visibleViews.size())));
            result = null;
        }
        return result;
    }

    /**
     * Logs a debug line for the search outcome, with the found value appended when there is one.
     */
    public final void logChain(MarkerInterface ref, Object entry, String message) {
        if (ref != null) {
            AdQualityLogger.logDebug(tag, MessageBuilder.append("", "", new StringBuilder().append(entry), message).append(StringFog.decrypt("", "")).append(((ReflectiveValue) ref).getValue()).toString());
        } else {
            AdQualityLogger.logDebug(tag, entry + StringFog.decrypt("", "") + message);
        }
    }


}
