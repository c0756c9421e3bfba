// Stand-in for Vungle / Liftoff's com.vungle.ads.internal.model.AdPayload: only the members this project's code uses.
package com.vungle.ads.internal.model;

public class AdPayload {
    public static class AdUnit {
    }

    public static class CacheableReplacement {
    }
}
