/*
 * Contract for turning a list of parsed tokens into a single value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ElementParser {
    Object convert(List<?> tokens);
}
