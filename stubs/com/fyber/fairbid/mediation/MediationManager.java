// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.fairbid.mediation.MediationManager: only the members this project's code uses.
package com.fyber.fairbid.mediation;

public class MediationManager {
}
