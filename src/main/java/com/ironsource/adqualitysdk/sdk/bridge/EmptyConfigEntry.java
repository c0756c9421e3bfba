package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyConfigEntry extends AdapterFactory {

    public EmptyConfigEntry(String data) {
        super(data);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final HashMap getHeaders() {
        return new HashMap<>();
    }

    @Override
    public final Class getClassFor(String className) {
        return null;
    }

}
