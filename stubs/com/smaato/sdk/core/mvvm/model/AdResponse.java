// Stand-in for Smaato's com.smaato.sdk.core.mvvm.model.AdResponse: only the members this project's code uses.
package com.smaato.sdk.core.mvvm.model;

/**
 * Each getter returns its public Object field as stored, which is null unless a caller has set it.
 */
public class AdResponse {
    public Object clickTrackingUrls;
    public Object clickUrl;
    public Object imageUrl;
    public Object impressionTrackingUrls;
    public Object richMediaContent;
    public Object vastObject;

    public Object getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public Object getClickUrl() {
        return clickUrl;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public Object getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public Object getRichMediaContent() {
        return richMediaContent;
    }

    public Object getVastObject() {
        return vastObject;
    }
}
