// Stand-in for Unity Ads's com.unity3d.services.ads.adunit.AdUnitActivity: only the members this project's code uses.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
