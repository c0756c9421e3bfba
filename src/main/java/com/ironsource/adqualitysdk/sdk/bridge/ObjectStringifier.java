/*
 * Turns any value into a single string. Strings, numbers, JSON types, collections, maps, arrays,
 * Bundles and SharedPreferences get fixed formats, and other objects whose class passes the filter
 * are dumped field by field through recursive stringify calls. The visited set, the seenStrings
 * set and the depth counter belong to the instance and are never cleared, so all calls on one
 * instance share them. An object or long string printed once is abbreviated on later encounters,
 * even in a separate top-level call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import res.strings.ResourceStrings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a compact string representation of arbitrary objects.
 * Fields of classes accepted by the class filter are walked by reflection, up to a maximum depth.
 */
public final class ObjectStringifier {
    public final List classFilter;
    public final int maxDepth;
    /**
     * Membership uses equals and hashCode, so two distinct but equal objects count as one; this
     * guards against cycles as well as repeats.
     */
    public final HashSet visited = new HashSet<>();
    public final HashSet seenStrings = new HashSet<>();
    /**
     * Nesting level of reflective dumps in progress, compared with maxDepth before a dump starts;
     * with maxDepth 0, the top object is dumped and any object found in its fields is abbreviated.
     */
    public int depth = 0;

    public ObjectStringifier(List classFilter, int maxDepth) {
        this.classFilter = classFilter;
        this.maxDepth = maxDepth;
    }

    /**
     * Decides which values are dropped from field, collection and map output: null, false, empty
     * strings, collections, maps and arrays, and any number whose double value is 0, such as 0, 0L
     * or -0.0; NaN is not empty.
     */
    public static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    /**
     * Prefixes a StringFog string and rewrites five sequences, so raw newline, carriage return and
     * tab characters never reach the output unchanged.
     */
    public static String sanitize(String value) {
        return MessageBuilder.build("", "", new StringBuilder()
                .append(StringFog.decrypt("", ""))
                .append(value
                        .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                        .replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                        .replace("\n", StringFog.decrypt("", ""))
                        .replace("\r", StringFog.decrypt("", ""))
                        .replace("\t", StringFog.decrypt("", ""))));
    }

    public final String stringify(Object value) {
        // Only one wrapper level is removed, and a cleared WeakReference becomes null here.
        if (value instanceof WeakReference) {
            value = ((WeakReference<?>) value).get();
        } else if (value instanceof AtomicReference) {
            value = ((AtomicReference<?>) value).get();
        }

        if (value == null) {
            return StringFog.decrypt("", "");
        }

        if (value instanceof String) {
            String s = (String) value;
            // Strings over 30 characters are written in full only the first time this instance
            // sees them; a string of exactly 30 characters is written every time.
            if (s.length() > 30) {
                if (seenStrings.contains(s)) {
                    return StringFog.decrypt("", "");
                }
                seenStrings.add(s);
            }
            return sanitize(s);
        }

        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }

        if (value instanceof Character) {
            return sanitize(String.valueOf(value));
        }

        if (value instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) value;
            ArrayList items = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object item = jsonArray.opt(i);
                if (item != null) { // Skip null items
                    items.add(item);
                }
            }
            return stringifyCollection(items);
        }

        if (value instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) value;
            HashMap stringMap = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();

                // optString converts every value, numbers and nested objects included, to its
                // string form, so nested JSON is printed as text under the long-string rule
                // instead of being walked.
                stringMap.put(key, jsonObject.optString(key, null));
            }
            return stringifyMap(stringMap);
        }

        if (value instanceof Map) {
            return stringifyMap((Map<?, ?>) value);
        }

        if (value instanceof Collection) {
            return stringifyCollection((Collection<?>) value);
        }

        if (value.getClass().isArray()) {
            ArrayList arrayList = new ArrayList<>();
            // Array.get boxes primitive elements, so int or char arrays take the same collection
            // path as object arrays.
            for (int i = 0; i < Array.getLength(value); i++) {
                arrayList.add(Array.get(value, i));
            }
            return stringifyCollection(arrayList);
        }

        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            HashMap bundleMap = new HashMap<>();
            for (String key : bundle.keySet()) {

                bundleMap.put(key, bundle.get(key));
            }
            return MessageBuilder.build("", "", new StringBuilder()
                    .append(StringFog.decrypt("", ""))
                    .append(stringifyMap(bundleMap)));
        }

        if (value instanceof SharedPreferences) {
            SharedPreferences prefs = (SharedPreferences) value;
            return MessageBuilder.build("", "", new StringBuilder()
                    .append(StringFog.decrypt("", ""))
                    .append(stringifyMap(prefs.getAll())));
        }

        // Classes rejected by the filter are never walked; they appear as the simple class name, a
        // StringFog separator and the hex hash code.
        if (!ReflectionUtils.isAllowedClass(value.getClass(), classFilter)) {
            return sanitize(value.getClass().getSimpleName() + StringFog.decrypt("","") + Integer.toHexString(value.hashCode()));
        }

        // The filter check comes first, so depth and repeat abbreviation apply only to allowed
        // classes, and both use the same short form.
        if (depth > maxDepth || visited.contains(value)) {
            return sanitize(value.getClass().getSimpleName() + StringFog.decrypt("","") + Integer.toHexString(value.hashCode()));
        }

        String result;
        // The object is marked as visited before its fields are read, so a field that points back
        // to it is abbreviated instead of recursing without end.
        visited.add(value);
        depth++;
        StringBuilder sb = new StringBuilder(StringFog.decrypt("",""));
        sb.append(sanitize(value.getClass().getSimpleName()));

        // Add the object's own toString() when it is not the default one
        String toStringValue = null;
        // If toString throws, or returns the class name (full or simple) followed by a StringFog
        // string and the hex hash, no toString part is added.
        try {
            String rawToString = value.toString();
            if (!TextUtils.isEmpty(rawToString)) {
                String hash = Integer.toHexString(value.hashCode());
                if (!rawToString.equals(value.getClass().getName() + StringFog.decrypt("","") + hash)
                        && !rawToString.equals(value.getClass().getSimpleName() + StringFog.decrypt("","") + hash)) {
                    toStringValue = rawToString;
                }
            }
        } catch (Throwable ignored) {
        }

        if (!TextUtils.isEmpty(toStringValue)) {
            sb.append(StringFog.decrypt(ResourceStrings.get(623),""));
            String shown;
            if (toStringValue.length() > 30) {
                if (seenStrings.contains(toStringValue)) {
                    shown = StringFog.decrypt("","");
                } else {
                    seenStrings.add(toStringValue);
                    shown = sanitize(toStringValue);
                }
            } else {
                shown = sanitize(toStringValue);
            }
            sb.append(shown);
        }

        try {
            List<Field> fields = new ArrayList<>();
            Class<?> clazz = value.getClass();
            // Fields are gathered from the class upward while each class passes the filter; the
            // first rejected superclass ends the climb, so fields declared above it are never
            // read.
            while (clazz != null && ReflectionUtils.isAllowedClass(clazz, classFilter)) {
                fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
                clazz = clazz.getSuperclass();
            }

            for (Field field : fields.toArray(new Field[0])) {
                // Only static fields of primitive or String type are skipped; other static fields
                // and all instance fields are printed.
                if (Modifier.isStatic(field.getModifiers())) {
                    Class<?> type = field.getType();
                    if (type.isPrimitive() || type == String.class) {
                        continue;
                    }
                }
                field.setAccessible(true);
                Object fieldValue = field.get(value);

                if (fieldValue instanceof WeakReference) {
                    fieldValue = ((WeakReference<?>) fieldValue).get();
                } else if (fieldValue instanceof AtomicReference) {
                    fieldValue = ((AtomicReference<?>) fieldValue).get();
                }

                // Values that isEmptyValue calls empty are left out entirely, so a field holding 0
                // or false does not appear.
                if (!isEmptyValue(fieldValue)) {
                    sb.append(StringFog.decrypt("", ""))
                            .append(field.getName())
                            .append(StringFog.decrypt("", ""))
                            .append(stringify(fieldValue));
                }
            }
        } catch (Throwable ignored) {
        }

        depth--;
        sb.append(StringFog.decrypt("",""));
        result = sb.toString();

        return result;
    }

    public final String stringifyCollection(Collection<?> collection) {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("",""));
        boolean isFirst = true;
        // Empty items are skipped before a separator is written, so [0, "a", null, 7] gives two
        // entries with one separator between them.
        for (Object item : collection) {

            if (isEmptyValue(item)) {
                continue;
            }

            if (!isFirst) {
                sb.append(StringFog.decrypt("",""));
            }
            sb.append(stringify(item));
            isFirst = false;
        }
        return sb.append(StringFog.decrypt("","")).toString();
    }

    public final String stringifyMap(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder(StringFog.decrypt("",""));
        boolean isFirst = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {

            if (isEmptyValue(entry.getValue())) {
                continue;
            }

            if (!isFirst) {
                sb.append(StringFog.decrypt("",""));
            }
            // Keys are converted with String.valueOf and sanitized rather than stringified, so
            // they are never walked and are not subject to the long-string rule.
            sb.append(sanitize(String.valueOf(entry.getKey())))
                    .append(StringFog.decrypt("",""))
                    .append(stringify(entry.getValue()));
            isFirst = false;
        }
        return sb.append(StringFog.decrypt("","")).toString();
    }
}
