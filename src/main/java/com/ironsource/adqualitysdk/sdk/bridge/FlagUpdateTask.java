/*
 * Completion callback that looks up a flag rule in the shared placements map under a fixed key. If
 * the rule matches the stored key, it shuts down the holder's manager with shutdownInternal(true);
 * otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FlagUpdateTask implements CompletionCallback {
    public final String key;
    public final SdkSetupTask holder;

    public FlagUpdateTask(SdkSetupTask holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final void run() {
        AdapterBase pool = AdapterBase.getInstance();
        String flagKey = StringFog.decrypt("", "");
        ConditionRule flag;
        if (flagKey != null) {
            flag = (ConditionRule) pool.getPlacements().get(flagKey);
        } else {
            flag = null;
        }
        if (flag != null && flag.matches(this.key)) {
            this.holder.manager.shutdownInternal(true);
        }
    }
}
