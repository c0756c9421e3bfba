// Stand-in for Meta Audience Network's com.facebook.ads.internal.view.component.CircularProgressView: only the members this project's code uses.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
