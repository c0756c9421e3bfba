// Stand-in for Smaato's com.smaato.sdk.video.vast.model.StaticResource: only the members this project's code uses.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public Object uri;
}
