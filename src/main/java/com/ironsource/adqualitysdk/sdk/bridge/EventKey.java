/*
 * Immutable value holding a name, a value, an extra string and a count; toString joins the four in
 * that order with fixed separator strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class EventKey {

    public final String name;
    public final String value;
    public final String extra;
    public final int count;

    public EventKey(String name, String value, String extra, int count) {
        this.name = name;
        this.value = value;
        this.extra = extra;
        this.count = count;
    }

    @Override
    public final String toString() {
        // A null field shows up as the text null, because StringBuilder.append writes null that
        // way.
        return MessageBuilder.build("", "",
                new StringBuilder().append(name).append(StringFog.decrypt("", "")).append(value)
                        .append(StringFog.decrypt("", "")).append(extra)
                        .append(StringFog.decrypt("", "")).append(count));
    }
}
