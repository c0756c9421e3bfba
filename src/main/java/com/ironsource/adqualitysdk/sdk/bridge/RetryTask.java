/*
 * Reports an initialization failure to the manager's init listeners. A missing network connection
 * takes precedence over a config that is not yet ready; if the network is up and the config is
 * ready, nothing is reported.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class RetryTask extends SafeRunnable {
    public RetryTask(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void execute() {
        SdkInitializer sdkInitializer;
        // The request manager is read under the ConfigManager lock, so this thread sees the value
        // last written under that same lock.
        synchronized (configManager) {
            sdkInitializer = configManager.requestManager;
        }

        // Connectivity is checked first, so an offline device gets NO_NETWORK_CONNECTION rather
        // than CONFIG_LOAD_TIMEOUT.
        if (!sdkInitializer.tracker.isConnected()) {
            AdQualityManager.notifyInitListeners(configManager.setupLink.owner.manager.initListeners, ISAdQualityInitError.NO_NETWORK_CONNECTION, StringFog.decrypt("", ""));
        }
        else
            if (!configManager.isReady()) {

                AdQualityManager.notifyInitListeners(configManager.setupLink.owner.manager.initListeners, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, StringFog.decrypt("", ""));
            }
    }

    public final ConfigManager configManager;
}
