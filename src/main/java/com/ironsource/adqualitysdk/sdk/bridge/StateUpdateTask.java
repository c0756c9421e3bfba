/*
 * Copies ad details from an AdLoadSession into the StatusReporter stored under key: ad id, prefix,
 * network name, key and value names, and line item id. Nothing happens for an unknown key. The
 * constructor's boolean argument is not stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StateUpdateTask extends SafeRunnable {

    public final ServiceStateManager states;
    public final String key;
    public final AdLoadSession source;

    public StateUpdateTask(ServiceStateManager states, String key, AdLoadSession source, boolean flag) {
        this.states = states;
        this.key = key;
        this.source = source;
    }

    @Override
    public final void execute() {
        StatusReporter state = states.getState(key);
        if (state != null) {
            AdConfigHolder adConfigHolder = source.config;
            state.adId = adConfigHolder.adId;
            state.prefix = adConfigHolder.prefix;
            state.networkName = source.adapterInfo.getName();

            // Two fixed network names are replaced by StatusReporter.PLACEHOLDER, while any other
            // name is kept as the adapter reports it.
            if (StringFog.decrypt("", "").equals(state.networkName) ||
                    StringFog.decrypt("", "").equals(state.networkName)) {
                state.networkName = StatusReporter.PLACEHOLDER;
            }

            state.keyName = source.config.keyName;
            state.valueKey = source.config.valueKey;
            state.lineItemId = source.getLineItemId();
        }
    }
}
