package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

// What IntegrityChecker scans with: the app context and the named providers; a provider counts by its weight (default 1).
public final class ScanConfig {
    public static final HashMap weights = new HashMap();
    public final Context context;
    public final List providers;

    public ScanConfig(Context context, List providers) {
        this.context = context;
        this.providers = providers;
    }
}
