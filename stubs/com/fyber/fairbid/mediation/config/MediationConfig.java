// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.mediation.config.MediationConfig: only the members this project's code uses.
package com.fyber.fairbid.mediation.config;

public class MediationConfig {
    public Object adapterConfigurations;
    public Object getAdapterConfigurations() { return adapterConfigurations; }
}
