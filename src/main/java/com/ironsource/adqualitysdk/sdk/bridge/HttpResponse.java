package com.ironsource.adqualitysdk.sdk.bridge;

// An HTTP answer: body, status (code and message) and how long the request took.
public final class HttpResponse {
    public final String body;
    public final ServerStatus status;
    public final long duration;

    public HttpResponse(String body, int code, String message, long duration) {
        this.body = body;
        this.status = new ServerStatus(message, code);
        this.duration = duration;
    }
}
