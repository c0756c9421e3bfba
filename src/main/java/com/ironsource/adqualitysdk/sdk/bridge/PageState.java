/*
 * Holds two flags for whether a page has started and finished loading; both start false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class PageState {
    public boolean pageStarted;
    public boolean pageFinished;

    public PageState() {
        pageStarted = false;
        pageFinished = false;
    }
}
