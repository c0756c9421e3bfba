package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class LabeledKey extends ConfigRequest {
    public LabeledKey(String str, String str2) {
        super(str, StringFog.decrypt("", ""), str2, StringFog.decrypt("", ""));
    }

    public LabeledKey withName(String str) {
        LabeledKey labeledKey = new LabeledKey(this.id, str);
        labeledKey.enabled = this.enabled;
        return labeledKey;
    }
}
