// Stand-in for Smaato's com.smaato.sdk.video.vast.model.VastScenarioCreativeData: only the members this project's code uses.
package com.smaato.sdk.video.vast.model;

public class VastScenarioCreativeData {
    public Object adId;
    public Object id;
}
