// Stand-in for Amazon's com.amazon.device.ads.DTBAdSize: only the members this project's code uses.
package com.amazon.device.ads;

public class DTBAdSize {
    public Object dtbAdType;
    public Object getDTBAdType() { return dtbAdType; }
    public Object pubSettings;
    public Object getPubSettings() { return pubSettings; }
    public Object slotUUID;
    public Object getSlotUUID() { return slotUUID; }
}
