/*
 * Wraps an event's JSON so that events can be ordered, identified and trimmed. Ordering reads a
 * time field and then a priority field from the JSON. Equality compares holder keys while the hash
 * comes from the JSON, and the JSON accessor and trimming synchronize on this entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrioritizedEntry implements Comparable {

    public final EntryHolder holder;

    public PrioritizedEntry(final EntryHolder entry) {
        holder = entry;
    }

    @Override
    public final int compareTo(final Object obj) {
        // An earlier time sorts first, and at equal times the lower priority sorts first; for
        // example, times 5 and 5 with priorities 1 and 2 give -1.
        final PrioritizedEntry other = (PrioritizedEntry) obj;
        final long myTime = getTime();
        final long otherTime = other.getTime();
        if (myTime < otherTime) {
            return -1;
        }
        if (myTime == otherTime) {
            final long myPriority = getPriority();
            final long otherPriority = other.getPriority();
            if (myPriority < otherPriority) {
                return -1;
            }
            if (myPriority == otherPriority) {
                return 0;
            }
        }
        // Reached when this entry's time is later, or when times match and its priority is higher.
        return 1;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Entries with equal holder keys are equal even when their JSON contents differ.
        return holder.key.equals(((PrioritizedEntry) obj).holder.key);
    }

    @Override
    public final int hashCode() {
        return getJson() != null ? getJson().hashCode() : 0;
    }

    @Override
    public final String toString() {
        return getJson().toString();
    }

    public final String getId() {
        // Returns null when the id field is missing.
        return getJson().optString(StringFog.decrypt("", ""), null);
    }

    public final long getPriority() {
        // optInt gives 0 for a missing or non-numeric field, so such entries rank as priority 0.
        return getJson().optInt(StringFog.decrypt("", ""));
    }

    public final synchronized JSONObject getJson() {
        return holder.json;
    }

    public final void setId(final String value) {
        try {
            // A JSONException from put is swallowed, leaving the JSON unchanged.
            getJson().put(StringFog.decrypt("", ""), value);
        } catch (final JSONException e) {
        }
    }

    public final long getTime() {
        // A missing time reads as 0, which sorts before any positive time.
        return getJson().optLong(StringFog.decrypt("", ""));
    }

    public final synchronized void applyFlags(final int flags) {
        final JSONObject json = holder.json;
        // A null JSON is left alone; otherwise strings are trimmed using the given limit, with a
        // one-key list from AdKeys passed to the trimming call.
        if (json != null) {
            JsonUtils.truncateStrings(json, flags, Arrays.asList(new String[]{AdKeys.TRUNCATE_KEY}));
        }
    }
}
