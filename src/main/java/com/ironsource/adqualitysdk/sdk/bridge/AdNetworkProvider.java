package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

// An ad network's provider: its SDK version, the functions rules call on its ad objects, and class lookup by key.
public abstract class AdNetworkProvider {

    public static final String KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String KEY_SECONDARY = StringFog.decrypt("", "");
    public static final String KEY_TERTIARY = StringFog.decrypt("", "");

    public final String name;
    public HashMap<String, ResultFunction> params;
    public String param;

    public AdNetworkProvider(String name) {
        this.name = name;
    }

    public abstract String getSdkVersion();

    public abstract HashMap createParams();

    public abstract Class findClass(String key);

    public String getShortVersion() {
        return getSdkVersion();
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isCached() {
        return false;
    }

    public final Class loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    // A hooked ad object or listener reports a call back into the rules of the handler that hooked it.
    public final void report(ValueSupplier source, CallContext context, String event, Object... args) {
        ArrayList arguments = new ArrayList();
        arguments.add(source.get());
        Collections.addAll(arguments, args);
        AdMessageHandler.processRule(context.messages, event, true, false, arguments);
        TaskRunner.postToBackground(new SendTask(context, event, false, arguments));
        TaskRunner.postToBackground(new StartTask(new SendTask(context, event, true, arguments)));
    }
}
