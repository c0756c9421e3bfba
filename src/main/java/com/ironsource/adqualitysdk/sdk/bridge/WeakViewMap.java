/*
 * A WeakHashMap from views to weak references that reports every put through the registry before
 * storing it. It supplies itself as its value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class WeakViewMap extends WeakHashMap implements ValueSupplier {
    public final AdClassRegistry registry;
    public final CallContext listener;

    public WeakViewMap(AdClassRegistry registry, WeakHashMap seed, CallContext listener) {
        // The new map starts with every entry of the map it wraps.
        super(seed);
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys that are not Views, or values that are not WeakReferences, throw ClassCastException
        // before anything is reported.
        View view = (View) key;
        WeakReference sdkReference = (WeakReference) value;
        // The report runs before the store, so if report throws, the entry is not added.
        registry.report(this, this.listener, StringFog.decrypt("", ""), new Object[]{view,
                sdkReference});
        return (WeakReference) super.put(view, sdkReference);
    }

    @Override
    public final Object get() {
        return this;
    }
}
