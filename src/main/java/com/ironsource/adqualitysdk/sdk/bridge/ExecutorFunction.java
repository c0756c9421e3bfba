/*
 * Wraps the ThreadPoolExecutor given as first argument in a TrackingExecutor tied to the Amazon
 * adapter and the caller's context, and returns the wrapper in place of the executor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFunction implements ResultFunction {

    public final AmazonAdAdapter host;

    public ExecutorFunction(AmazonAdAdapter adapter) {
        host = adapter;
    }

    @Override
    public final Object invoke(ArrayList params, CallContext callback) {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) params.get(0);
        host.getClass();
        return new TrackingExecutor(host, executor, callback);
    }
}
