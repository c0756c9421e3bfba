/*
 * Record for a placement and a name that adds one EventKey to the inherited items list, carrying
 * the payload and origin along with two labels built from the placement and the name, one of them
 * using the lowercased placement.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheItem extends BaseRecord {
    public CacheItem(String placement, String name, String payload, int origin) {
        super(placement, name);
        String prefix = MessageBuilder.build("", "",
                MessageBuilder.append("", "",
                new StringBuilder().append(StringFog.decrypt("", ""))
                .append(placement.toLowerCase()), name));
        EventKey eventKey = new EventKey(MessageBuilder.build("", "", new StringBuilder().append(placement), name), payload, prefix, origin);
        items.add(eventKey);
    }
}
