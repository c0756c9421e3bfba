/*
 * Base for nodes that join two child nodes under a named relation. Subclasses supply label(), and
 * toString prints "first label second". equals requires the same runtime class and null-safe equal
 * children, and hashCode combines both children.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class PairKey extends Node {
    public final Node first;
    public final Node second;

    public PairKey(Node resolverChain, Node resolverChain2) {
        this.first = resolverChain;
        this.second = resolverChain2;
    }

    public abstract String label();

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append(" ");
        sb.append(label());
        sb.append(" ");
        sb.append(this.second);
        return sb.toString();
    }

    /**
     * The hash is 31 times the first child's hash plus the second's, with null counted as 0. For
     * example, child hashes 2 and 5 give 67.
     */
    public final int hashCode() {
        Node resolverChain = this.first;
        int i = 0;
        int hashCode = 31 * (resolverChain != null ? resolverChain.hashCode() : 0);
        Node resolverChain2 = this.second;
        if (resolverChain2 != null) {
            i = resolverChain2.hashCode();
        }
        return hashCode + i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the exact same class means keys of two different subclasses with the same
        // children are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        Node resolverChain = this.first;
        if (resolverChain != null) {
            if (!resolverChain.equals(pairKey.first)) {
                return false;
            }
        } else if (pairKey.first != null) {
            return false;
        }
        Node resolverChain2 = this.second;
        Node resolverChain3 = pairKey.second;
        if (resolverChain2 != null) {
            return resolverChain2.equals(resolverChain3);
        }
        if (resolverChain3 != null) {
            return false;
        }
        return true;
    }
}
