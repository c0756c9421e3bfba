/*
 * Immutable value holding an enabled flag, a list of entries, a name and a url. Equality and
 * hashing depend on these four values, so two snapshots with the same contents compare equal and
 * hash alike.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigSnapshot {
    public final boolean enabled;
    public final List entries;
    public final String name;
    public final String url;

    public ConfigSnapshot(boolean enabled,
                   List entries,
                   String name,
                   String url) {
        this.enabled = enabled;
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show through, and the exposed list rejects modification. A null entries argument throws
        // NullPointerException here.
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ConfigSnapshot that = (ConfigSnapshot) other;

        if (enabled != that.enabled) {
            return false;
        }

        if (!entries.equals(that.entries)) {
            return false;
        }

        // Null-safe comparison: two null names are equal, and a null name never equals a non-null
        // one. The url check below follows the same rule.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }

        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, in the same order that equals checks
        // them. For example, enabled true, empty entries (list hash 1), null name and null url
        // give 1, then 31*1+1 = 32, then 992, then 30752.
        int result = (enabled ? 1 : 0);
        result = 31 * result + entries.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Joins the four fields with label strings between them. A quote character follows the
        // name and the url, and a closing brace ends the text.
        return StringFog.decrypt("", "") + enabled +
                StringFog.decrypt("", "") + entries +
                StringFog.decrypt("", "") + name + '\'' +
                StringFog.decrypt("", "") + url + '\'' +
                '}';
    }
}
