// Stand-in for Mintegral (legacy)'s com.mintegral.msdk.base.entity.CampaignEx: only the members this project's code uses.
package com.mintegral.msdk.base.entity;

/**
 * Getters return the public Object fields as set, null by default; the SDK's own getters return
 * typed values.
 */
public class CampaignEx {
    public Object adType;
    public Object advId;
    public Object clickURL;
    public Object iconUrl;
    public Object id;
    public Object imageUrl;
    public Object linkType;
    public Object nativeVideoTrackingString;
    public Object packageName;

    public Object getAdType() {
        return adType;
    }

    public Object getAdvId() {
        return advId;
    }

    public Object getClickURL() {
        return clickURL;
    }

    public Object getIconUrl() {
        return iconUrl;
    }

    public Object getId() {
        return id;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public Object getLinkType() {
        return linkType;
    }

    public Object getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }

    public Object getPackageName() {
        return packageName;
    }
}
