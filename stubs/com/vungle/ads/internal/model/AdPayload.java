// Stand-in for Vungle / Liftoff's com.vungle.ads.internal.model.AdPayload: only the members this project's code uses.
package com.vungle.ads.internal.model;

public class AdPayload {
    public AdUnit adUnit;

    public AdUnit getAdUnit() {
        return adUnit;
    }

    public static class AdUnit {
        public String campaign;
        public Object templateSettings;

        public String getCampaign() {
            return campaign;
        }

        public Object getTemplateSettings() {
            return templateSettings;
        }
    }

    public static class CacheableReplacement {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
