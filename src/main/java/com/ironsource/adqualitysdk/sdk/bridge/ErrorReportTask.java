package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ErrorReportTask extends SafeRunnable {
    public final HttpResponse report;
    public final ErrorReporter reporter;

    public ErrorReportTask(HttpResponse httpResponse, ErrorReporter errorReporter) {
        this.report = httpResponse;
        this.reporter = errorReporter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable
    public final void execute() {
        HttpResponse httpResponse = this.report;
        this.reporter.reportError(httpResponse,
                StringFog.decrypt("", "") + (httpResponse != null ? httpResponse.status.code : -1));
    }
}
