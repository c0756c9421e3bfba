/*
 * Background task posted by ServerResponseHandler.scheduleRequest. It calls start on the handler's
 * ConfigManager, passing the handler's context, its settings and false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigRequestTask extends SafeRunnable {

    public final ServerResponseHandler serverResponseHandler;

    public ConfigRequestTask(ServerResponseHandler handler) {
        super();
        this.serverResponseHandler = handler;
    }

    @Override
    public final void execute() {
        serverResponseHandler.session.start(
                serverResponseHandler.context,
                serverResponseHandler.settings,
                false);
    }

}
