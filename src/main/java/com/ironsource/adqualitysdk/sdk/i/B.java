package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class B extends u1d4c {

    public final C ｋ;
    public final WebView ﾇ;

    public B(C template, WebView webView) {
        this.ｋ = template;
        this.ﾇ = webView;
    }

    @Override
    public final void ﾒ() {
        final C template = this.ｋ;
        String script = C.ﻛ.ﾒ;
        try {
            final String placeholder = StringFog.decrypt("", "");

            final u9b6 settingsManager = ((u3bf) u3a4.ﻏ()).ゥ;
            JSONObject settings;
            synchronized (settingsManager) {
                settings = settingsManager.ﾒ;
            }
            script = script.replace(placeholder, settings.optString(StringFog.decrypt("", ""), settingsManager.ﻛ));
            script = script.replace(StringFog.decrypt("", ""), C.ﻛ.ﾇ);
            script = !template.ﾇ ? script.replace(StringFog.decrypt("", ""), "") : script.replace(StringFog.decrypt("", ""), C.ﻛ.ｋ);
            script = script.replace(StringFog.decrypt("", ""), template.ﾒ);
        } catch (Throwable e) {
            u4df.ﻛ(C.ｋ, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        final String encoded = u1d39.ﾒ(script.getBytes());
        u1507.ﻛ(new A(this, encoded));
    }
}
