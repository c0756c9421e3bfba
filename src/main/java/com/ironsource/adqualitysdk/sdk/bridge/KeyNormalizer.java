package com.ironsource.adqualitysdk.sdk.bridge;

// Names from configs and scripts are kept as one shared instance each.
public final class KeyNormalizer {

    private KeyNormalizer() {
    }

    public static String normalize(String name) {
        return name != null ? name.intern() : null;
    }
}
