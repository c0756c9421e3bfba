// Stand-in for Smaato's com.smaato.sdk.video.vast.model.VastCompanionScenario: only the members this project's code uses.
package com.smaato.sdk.video.vast.model;

public class VastCompanionScenario {
    public Object resourceData;
}
