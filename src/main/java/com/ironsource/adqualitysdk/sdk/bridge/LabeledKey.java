/*
 * BaseTrackingEvent subclass built from an id and a name, whose withName makes a renamed copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class LabeledKey extends BaseTrackingEvent {
    public LabeledKey(String str, String str2) {
        super(str, StringFog.decrypt("", ""), str2, StringFog.decrypt("", ""));
    }

    /**
     * Copies id and value into a new instance with the new name and leaves this one unchanged.
     */
    public LabeledKey withName(String str) {
        LabeledKey labeledKey = new LabeledKey(this.id, str);
        labeledKey.value = this.value;
        return labeledKey;
    }
}
