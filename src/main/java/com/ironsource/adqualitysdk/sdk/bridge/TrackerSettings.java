/*
 * A mutable settings holder read by WebViewImpressionTracker. Every flag defaults to false, list
 * and name default to null, and items starts as an empty list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public class TrackerSettings {
    public boolean useCache;
    public boolean perView;
    public boolean async;
    public boolean enabled;
    public boolean debug;
    public boolean logging;
    public boolean tracking;
    public boolean sendOnLayout;
    public List list;
    public String name;
    public List items = new ArrayList();
}
