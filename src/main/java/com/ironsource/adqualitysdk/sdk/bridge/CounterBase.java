package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class CounterBase extends ArgumentUtils {

    public int intValueA;
    public int intValueB;
    public int intValueC;
    public boolean flagA;

}
