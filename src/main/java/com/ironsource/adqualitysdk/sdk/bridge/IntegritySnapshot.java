/*
 * Keeps a fixed snapshot of a ConfigData's count and tags, and formats the tags as a sorted,
 * comma-joined list together with the count for a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public final class IntegritySnapshot {

    public final List<Integer> ids;
    public final int limit;

    public IntegritySnapshot(ConfigData newData) {
        limit = newData.count;
        Collections.unmodifiableList(new ArrayList<>(newData.ids));
        Collections.unmodifiableList(new ArrayList<>(newData.labels));
        Collections.unmodifiableMap(new HashMap<>(newData.extras));
        // The snapshot's ids come from ConfigData.tags as a read-only copy, so later changes to
        // the source list are not seen.
        ids = Collections.unmodifiableList(new ArrayList<>(newData.tags));
        Collections.unmodifiableList(new ArrayList<>(newData.values));
    }

    public final String formatIds() {
        String formattedIds = null;

        // An empty list and a list holding only nulls both get the same hidden fallback string.
        if (ids.isEmpty()) {
            formattedIds = StringFog.decrypt("", "");
        } else {
            // Nulls are skipped, and the TreeSet sorts in ascending order and drops duplicates, so
            // the tags [5, null, 2, 5] format as "2,5".
            TreeSet<Integer> sorted = new TreeSet<>();
            for (Integer id : ids) {
                if (id != null) {
                    sorted.add(id);
                }
            }
            if (sorted.isEmpty()) {
                formattedIds = StringFog.decrypt("", "");
            } else {
                StringBuilder sb = new StringBuilder();
                boolean first = true;
                for (Integer id : sorted) {
                    if (!first) {
                        sb.append(',');
                    }
                    sb.append(id);
                    first = false;
                }
                formattedIds = sb.toString();
            }
        }

        // The format joins a hidden prefix, the limit, another hidden piece and the constant 13,
        // and MessageBuilder.build then combines it with the id text.
        StringBuilder format = new StringBuilder().append(StringFog.decrypt("", ""))
                .append(limit)
                .append(StringFog.decrypt("", ""))
                .append(13);

        return MessageBuilder.build("", "", format, formattedIds);
    }
}
