package com.ironsource.adqualitysdk.sdk.i;

// Marker class: its name tells whether the host app renamed the SDK's packages.
public final class Prode {
}
