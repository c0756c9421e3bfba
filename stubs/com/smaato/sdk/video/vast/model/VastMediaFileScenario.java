// Stand-in for Smaato's com.smaato.sdk.video.vast.model.VastMediaFileScenario: only the members this project's code uses.
package com.smaato.sdk.video.vast.model;

public class VastMediaFileScenario {
    public Object vastScenarioCreativeData;
}
