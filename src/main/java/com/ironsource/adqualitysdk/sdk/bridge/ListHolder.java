/*
 * Wraps one List reference, stored as given without copying.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListHolder {

    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }
}
