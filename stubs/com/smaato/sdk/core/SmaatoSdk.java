// Stand-in for Smaato's com.smaato.sdk.core.SmaatoSdk: only the members this project's code uses.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String publisherId;

    public static String getPublisherId() {
        return publisherId;
    }
}
