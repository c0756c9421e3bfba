// Stand-in for Vungle / Liftoff's com.vungle.ads.internal.model.Placement: only the members this project's code uses.
package com.vungle.ads.internal.model;

public class Placement {
}
