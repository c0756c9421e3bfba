// Stand-in for Unity Ads's com.unity3d.services.core.request.WebRequestEvent: only the members this project's code uses.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE, FAILED
}
