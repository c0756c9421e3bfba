// Stand-in for HyprMX's com.hyprmx.android.sdk.model.PreloadedVastData: only the members this project's code uses.
package com.hyprmx.android.sdk.model;

public class PreloadedVastData {
    public Object parameters;
    public Object getParameters() { return parameters; }
}
