// Stand-in for Smaato's com.smaato.sdk.core.api.ApiAdResponse: only the members this project's code uses.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    public Object body;
    public Object creativeId;

    public Object getBody() {
        return body;
    }

    public Object getCreativeId() {
        return creativeId;
    }
}
