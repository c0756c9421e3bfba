/*
 * Tree node for an object literal whose keys are normalized at construction. Resolving evaluates
 * each value node in the given scope and collects the results into a JSONObject. Equality and
 * hashing depend on the entry map alone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteral extends Node {
    public final HashMap entries = new HashMap();

    public ObjectLiteral(HashMap paramMap) {
        // If two input keys normalize to the same string, the one iterated later overwrites the
        // earlier one.
        for (Object key : paramMap.keySet()) {
            String str = (String) key;
            String value = KeyNormalizer.normalize(str);
            entries.put(value, (Node) paramMap.get(key));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ObjectLiteral that = (ObjectLiteral) obj;
        HashMap thisEntries = this.entries;
        HashMap thatEntries = that.entries;
        return thisEntries != null ? thisEntries.equals(thatEntries) : thatEntries == null;
    }

    @Override
    public final int hashCode() {
        HashMap map = this.entries;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // An empty map returns its own fixed string instead of the framed form built below.
        if (entries.isEmpty()) {
            return StringFog.decrypt("", "");
        }

        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));

        boolean first = true;
        // Entries appear in HashMap iteration order, so the order of the text is not tied to
        // insertion order.
        for (Object key : entries.keySet()) {
            if (!first) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""))
              .append(key)
              .append(StringFog.decrypt("", ""))
              .append(entries.get(key));
            first = false;
        }

        sb.append(StringFog.decrypt("", ""));
        return sb.toString();

    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler adMessageHandler) {
        JSONObject jsonObject = new JSONObject();

        // Values are resolved one key at a time. With org.json, a null value leaves the key
        // absent.
        for (String key : (Set<String>) entries.keySet()) {
            NodeResult valueWrapper = ((Node) this.entries.get(key))
                    .resolve(scope, adMessageHandler);

            try {
                jsonObject.put(key, valueWrapper.value);
            } catch (JSONException e) {
                // A value that JSONObject rejects is reported with its key and left out, and the
                // loop continues with the remaining keys.
                RuleException exception = new RuleException(adMessageHandler, scope,
                        MessageBuilder.build("", "", new StringBuilder()
                                .append(StringFog.decrypt("", ""))
                                .append(valueWrapper.value),
                                key), null);
                exception.report(adMessageHandler.getRuleKey());
            }
        }
        return new NodeResult(jsonObject);
    }
}
