package com.ironsource.adqualitysdk.sdk.bridge;

// One reference-chain query: what to look for (request), which value is accepted (filter), and the class-name
// list whose fields are walked (fieldHolder, optional).
public final class ConfigSource {
    public ProxyRequest request = new ProxyRequest();
    public EventFilter filter;
    public ListHolder fieldHolder;

    public static boolean isWithinLimit(int depth, int limit) {
        return depth <= limit;
    }
}
