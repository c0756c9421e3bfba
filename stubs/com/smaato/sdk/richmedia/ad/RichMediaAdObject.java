// Stand-in for Smaato's com.smaato.sdk.richmedia.ad.RichMediaAdObject: only the members this project's code uses.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public Object content;

    public Object getContent() {
        return content;
    }
}
