// Stand-in for Fyber (DT FairBid / Inneractive)'s com.fyber.inneractive.sdk.external.ImpressionData: only the members this project's code uses.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    public Object advertiserDomain;
    public Object getAdvertiserDomain() { return advertiserDomain; }
}
