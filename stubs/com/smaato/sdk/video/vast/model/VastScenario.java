// Stand-in for Smaato's com.smaato.sdk.video.vast.model.VastScenario: only the members this project's code uses.
package com.smaato.sdk.video.vast.model;

public class VastScenario {
    public Object vastCompanionScenario;
}
