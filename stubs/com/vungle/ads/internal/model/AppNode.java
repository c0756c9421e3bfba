// Stand-in for Vungle / Liftoff's com.vungle.ads.internal.model.AppNode: only the members this project's code uses.
package com.vungle.ads.internal.model;

public class AppNode {
    public String id;

    public String getId() {
        return id;
    }
}
