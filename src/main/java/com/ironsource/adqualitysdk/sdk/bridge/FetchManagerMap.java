/*
 * A HashMap of DTBFetchManager values that starts as a copy of an existing map. Each call to its
 * put reports the key and manager through the adapter before storing the entry. Through
 * ValueSupplier it hands out itself as the value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.amazon.device.ads.DTBFetchManager;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FetchManagerMap extends HashMap<String, DTBFetchManager> implements ValueSupplier {

    public FetchManagerMap(AmazonAdAdapter amazonAdAdapter, HashMap<String, DTBFetchManager> hashMap, CallContext adBridge) {
        super(hashMap);
        this.adapter = amazonAdAdapter;
        this.context = adBridge;
    }

    @Override
    public final DTBFetchManager put(String str, DTBFetchManager dTBFetchManager) {
        // The key and the manager are reported as one argument array, together with this map and
        // the stored context. The report runs even when the key is already present and the put
        // replaces an older manager.
        String e = StringFog.decrypt("", "");
        Object[] objArr = {str, dTBFetchManager};
        this.adapter.report(this, this.context, e, objArr);
        return super.put(str, dTBFetchManager);
    }

    /**
     * Returns the map itself, so callers receive this reporting copy rather than the map it was
     * built from.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.ValueSupplier
    public final Object get() {
        return this;
    }

    public final AmazonAdAdapter adapter;
    public final CallContext context;
}
