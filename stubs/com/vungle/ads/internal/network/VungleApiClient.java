// Stand-in for Vungle / Liftoff's com.vungle.ads.internal.network.VungleApiClient: only the members this project's code uses.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
