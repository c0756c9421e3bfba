/*
 * Segment type with no fields, passed by the host to setSegment.
 */
package com.ironsource.adqualitysdk.sdk;

public final class ISAdQualitySegment {
}
