// Stand-in for Vungle / Liftoff's com.vungle.warren.model.Advertisement: only the members this project's code uses.
package com.vungle.warren.model;

import java.util.ArrayList;
import java.util.List;

public class Advertisement {
    public String campaign;
    public List<String> downloadUrls = new ArrayList<>();

    public String getCampaign() {
        return campaign;
    }

    public List<String> getDownloadUrls() {
        return downloadUrls;
    }
}
