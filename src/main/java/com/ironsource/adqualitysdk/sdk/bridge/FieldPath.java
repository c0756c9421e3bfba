/*
 * A path node that reads one named member from the value its parent node resolves to. When the
 * parent yields an AdMessageHandler, the name is looked up as a rule in that handler's
 * configScope. Otherwise the name is read as a declared Java field by reflection. equals and
 * hashCode compare parent and name, so equal paths match in hashed collections.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FieldPath extends Node {
    public final Node parent;
    public final String name;

    public FieldPath(Node parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public final NodeResult resolveStep(AdCache scopeIns, AdMessageHandler ad) {
        Object value;
        // The parent is resolved again on every call, and only its value is used.
        Object resolved = this.parent.resolve(scopeIns, ad).value;
        if (resolved instanceof AdMessageHandler) {
            AdMessageHandler controller = (AdMessageHandler) resolved;
            RuleNode rule = null;
            // A null name skips the lookup and returns a result wrapping a null rule.
            if (this.name != null) {
                rule = controller.configScope.findRule(this.name);
            }
            return new NodeResult(rule);
        }
        try {
            // getDeclaredField sees only fields declared on the runtime class, not inherited ones,
            // and get fails on inaccessible fields; a null parent value, a null name or any such
            // failure yields a null value instead of throwing.
            value = resolved.getClass().getDeclaredField(this.name).get(resolved);
        } catch (Exception e) {
            value = null;
        }
        return new NodeResult(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FieldPath nameAndExp = (FieldPath) obj;
        if (this.parent != null) {
            if (!this.parent.equals(nameAndExp.parent)) {
                return false;
            }
        } else if (nameAndExp.parent != null) {
            return false;
        }
        if (this.name != null) {
            return this.name.equals(nameAndExp.name);
        }
        return nameAndExp.name == null;
    }

    @Override
    public final int hashCode() {
        // Uses 0 for a null part so the hash agrees with the null-aware equals.
        return ((this.parent != null ? this.parent.hashCode() : 0) * 31) + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.parent.toString() + StringFog.decrypt("", "") + this.name;
    }
}
