// Stand-in for Smaato's com.smaato.sdk.video.vast.model.VastBeacon: only the members this project's code uses.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public Object uri;
}
