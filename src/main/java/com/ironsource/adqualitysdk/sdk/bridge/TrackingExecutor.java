/*
 * A ThreadPoolExecutor built from the pool sizes, keep-alive time and work queue of an existing
 * pool. It reports each runnable through the adapter before passing it to the normal execute path,
 * and through ValueSupplier it supplies itself as its value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingExecutor extends ThreadPoolExecutor implements ValueSupplier {

    public TrackingExecutor(AmazonAdAdapter amazonAdAdapter, ThreadPoolExecutor threadPoolExecutor, CallContext adBridge) {
        // Keep-alive is converted to milliseconds, so any part below a millisecond is dropped.
        // getQueue returns the original pool's own queue object, so both executors share it. The
        // thread factory and rejection handler are not copied and take ThreadPoolExecutor's
        // defaults.
        super(threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, threadPoolExecutor.getQueue());
        this.adapter = amazonAdAdapter;
        this.context = adBridge;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The report comes before super.execute, so a runnable is reported even if the pool then
        // rejects it.
        String e = StringFog.decrypt("", "");
        this.adapter.report(this, this.context, e, runnable);
        super.execute(runnable);
    }

    /**
     * Returns this executor, so tasks submitted through the supplied value pass through the
     * reporting execute.
     */
    @Override
    public final Object get() {
        return this;
    }

    public final AmazonAdAdapter adapter;
    public final CallContext context;
}
