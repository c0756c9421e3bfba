/*
 * Immutable value holding two flags and a list of items, with equality, hashing and a text form
 * built from all three fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StateSnapshot {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List items;

    public StateSnapshot(boolean z, boolean z2, ArrayList arrayList) {
        this.firstFlag = z;
        this.secondFlag = z2;
        // The list is copied before wrapping, so later changes to the caller's list do not show
        // through; a null argument throws NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison means only StateSnapshot instances can compare equal.
        if (obj == null || StateSnapshot.class != obj.getClass()) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        if (this.firstFlag != stateSnapshot.firstFlag || this.secondFlag != stateSnapshot.secondFlag) {
            return false;
        }
        return this.items.equals(stateSnapshot.items);
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 0 or 1; for true, false the result is (1*31+0)*31 = 961, and the
        // items hash is then added.
        int result = ((this.firstFlag ? 1 : 0) * 31 + (this.secondFlag ? 1 : 0)) * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and the text closes with a brace.
        return StringFog.decrypt("", "") + this.firstFlag + StringFog.decrypt("", "") + this.secondFlag + StringFog.decrypt("", "") + this.items + '}';
    }
}
