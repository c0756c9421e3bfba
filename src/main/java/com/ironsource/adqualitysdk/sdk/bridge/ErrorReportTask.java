/*
 * Task that reports a failed HTTP exchange to its callback, along with a message built from a
 * decrypted prefix and the response's status index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorReportTask extends SafeRunnable {
    public final HttpResponse report;
    public final ResponseCallback reporter;

    public ErrorReportTask(HttpResponse httpResponse, ResponseCallback errorReporter) {
        this.report = httpResponse;
        this.reporter = errorReporter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void execute() {
        HttpResponse httpResponse = this.report;
        // A null response is still reported; -1 then stands in for the status index in the
        // message.
        this.reporter.onError(httpResponse,
                StringFog.decrypt("", "") + (httpResponse != null ? httpResponse.status.index : -1));
    }
}
