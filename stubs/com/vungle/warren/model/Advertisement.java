// Stand-in for Vungle / Liftoff's com.vungle.warren.model.Advertisement: only the members this project's code uses.
package com.vungle.warren.model;

public class Advertisement {
    public String campaign;

    public String getCampaign() {
        return campaign;
    }
}
