// Stand-in for Meta Audience Network's com.facebook.ads.internal.protocol.AdPlacementType: only the members this project's code uses.
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
