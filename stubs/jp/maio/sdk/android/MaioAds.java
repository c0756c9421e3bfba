// Stand-in for maio's jp.maio.sdk.android.MaioAds: only the members this project's code uses.
package jp.maio.sdk.android;

public class MaioAds {
    public static String sdkVersion = "0.0.0";
    public static String getSdkVersion() { return sdkVersion; }
}
