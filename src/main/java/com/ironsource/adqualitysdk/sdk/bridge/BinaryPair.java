/*
 * Abstract node holding two child nodes, with equality and hashing based on both children, so two
 * pairs of the same concrete class with equal children compare equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BinaryPair extends Node {
    public final Node first;
    public final Node second;

    public BinaryPair(final Node first, final Node second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof keeps different subclasses with equal
        // children from being equal.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final BinaryPair binaryPair = (BinaryPair)obj;
        final Node first = this.first;
        if (first != null ? !first.equals(binaryPair.first) : binaryPair.first != null) {
            return false;
        }
        final Node second = this.second;
        if (second != null) {
            return second.equals(binaryPair.second);
        }
        return binaryPair.second == null;
    }

    @Override
    public int hashCode() {
        final Node first = this.first;
        // Hash is first*31 + second, with a null child counting as 0, so child hashes 2 and 5 give
        // 67.
        final int n = (first != null ? first.hashCode() : 0) * 31;
        final Node second = this.second;
        return n + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // toString expects both children to be set.
        sb.append(this.first.toString());
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.second.toString());
        return MessageBuilder.build("", "", sb);
    }
}
