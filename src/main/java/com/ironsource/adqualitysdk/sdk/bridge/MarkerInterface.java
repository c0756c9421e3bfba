/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface MarkerInterface {
}
