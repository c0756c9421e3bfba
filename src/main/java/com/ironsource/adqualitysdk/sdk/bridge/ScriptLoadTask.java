/*
 * Runs on the main thread with the Base64 script from ScriptBuilderTask. It builds a URL from the
 * script with MessageBuilder plus a fixed suffix and loads it into the same WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ScriptLoadTask extends SafeRunnable {

    public final ScriptBuilderTask owner;
    public final String script;

    public ScriptLoadTask(ScriptBuilderTask owner, String script) {
        this.owner = owner;
        this.script = script;
    }

    @Override
    public final void execute() {
        WebView view = owner.webView;
        // only load into a view that is still attached
        if (view != null && view.isAttachedToWindow()) {
            // The whole string, script included, is passed to loadUrl as one value.
            view.loadUrl(MessageBuilder.append("", "", new StringBuilder(), script)
                    .append(StringFog.decrypt("", "")).toString());
        }
    }
}
