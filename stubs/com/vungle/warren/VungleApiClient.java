// Stand-in for Vungle / Liftoff's com.vungle.warren.VungleApiClient: only the members this project's code uses.
package com.vungle.warren;

public class VungleApiClient {
}
