/*
 * Methodless listener type that the host hands to IronSourceAdQuality.setAdListener.
 */
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityAdListener {
}
