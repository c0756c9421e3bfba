// Stand-in for Mintegral (MBridge)'s com.mbridge.msdk.foundation.entity.CampaignEx: only the members this project's code uses.
package com.mbridge.msdk.foundation.entity;

/**
 * Public Object fields with getters that return them as stored; nothing in this stub fills them,
 * so each getter gives null until a caller assigns the field.
 */
public class CampaignEx {
    public Object adHtml;
    public Object adType;
    public Object adZip;
    public Object bannerHtml;
    public Object bannerUrl;
    public Object campaignUnitId;
    public Object clickURL;
    public Object creativeId;
    public Object endScreenUrl;
    public Object iconUrl;
    public Object id;
    public Object placementId;
    public Object videoUrlEncode;

    public Object getAdHtml() {
        return adHtml;
    }

    public Object getAdType() {
        return adType;
    }

    public Object getAdZip() {
        return adZip;
    }

    public Object getBannerHtml() {
        return bannerHtml;
    }

    public Object getBannerUrl() {
        return bannerUrl;
    }

    public Object getCampaignUnitId() {
        return campaignUnitId;
    }

    public Object getClickURL() {
        return clickURL;
    }

    public Object getCreativeId() {
        return creativeId;
    }

    public Object getEndScreenUrl() {
        return endScreenUrl;
    }

    public Object getIconUrl() {
        return iconUrl;
    }

    public Object getId() {
        return id;
    }

    public Object getPlacementId() {
        return placementId;
    }

    public Object getVideoUrlEncode() {
        return videoUrlEncode;
    }
}
