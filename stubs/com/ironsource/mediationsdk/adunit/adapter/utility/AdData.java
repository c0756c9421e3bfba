// Stand-in for ironSource mediation SDK's com.ironsource.mediationsdk.adunit.adapter.utility.AdData: only the members this project's code uses.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdData {
    public Object serverData;
    public Object getServerData() { return serverData; }
}
