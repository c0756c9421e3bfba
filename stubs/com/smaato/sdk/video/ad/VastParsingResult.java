// Stand-in for Smaato's com.smaato.sdk.video.ad.VastParsingResult: only the members this project's code uses.
package com.smaato.sdk.video.ad;

public class VastParsingResult {
    public Object vastScenario;
}
