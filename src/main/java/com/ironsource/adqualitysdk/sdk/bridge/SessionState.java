/*
 * Mutable holder pairing a count with a FieldFilter payload.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class SessionState {
    public int count;
    public FieldFilter payload;
}
