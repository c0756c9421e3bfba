// Stand-in for Tapjoy's com.tapjoy.TJPlacementData: only the members this project's code uses.
package com.tapjoy;

public class TJPlacementData {
    public Object httpResponse;
    public Object url;

    public Object getHttpResponse() {
        return httpResponse;
    }

    public Object getUrl() {
        return url;
    }
}
