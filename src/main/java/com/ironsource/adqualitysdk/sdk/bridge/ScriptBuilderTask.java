/*
 * Builds a script to inject into a WebView, then posts it Base64-encoded to the main thread, where
 * ScriptLoadTask loads it. The script starts from the default template. Its placeholders are
 * filled from the current settings, default values, the template's async flag and its name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ScriptBuilderTask extends SafeRunnable {

    public final TemplateConfig template;
    public final WebView webView;

    public ScriptBuilderTask(TemplateConfig template, WebView webView) {
        this.template = template;
        this.webView = webView;
    }

    @Override
    public final void execute() {
        final TemplateConfig template = this.template;
        // Starting from the default template means that, if any replacement throws, the template
        // as filled so far is still sent.
        String script = TemplateConfig.defaults.primaryValue;
        try {
            final String placeholder = StringFog.decrypt("", "");

            final RemoteConfig settingsManager = ((ConfigManager) AdapterBase.getInstance()).settings;
            JSONObject settings;
            synchronized (settingsManager) {
                settings = settingsManager.data;
            }
            // The settings JSON is read under the settings object's lock. A missing key falls back
            // to the value in the callback's defaults.
            script = script.replace(placeholder, settings.optString(StringFog.decrypt("", ""), settingsManager.callback.defaults.optString(StringFog.decrypt("", ""))));
            script = script.replace(StringFog.decrypt("", ""), TemplateConfig.defaults.secondaryValue);
            // For a template that is not async the placeholder is removed; for an async one it
            // becomes the tertiary default value.
            script = !template.async ? script.replace(StringFog.decrypt("", ""), "") : script.replace(StringFog.decrypt("", ""), TemplateConfig.defaults.tertiaryValue);
            script = script.replace(StringFog.decrypt("", ""), template.name);
        } catch (Throwable e) {
            AdQualityLogger.logError(TemplateConfig.TAG, StringFog.decrypt("", "") + e.getLocalizedMessage());
        }

        // getBytes uses the platform default charset; NO_WRAP keeps the encoded script on one
        // line.
        final String encoded = Base64.encodeToString(script.getBytes(), Base64.NO_WRAP);
        TaskRunner.postToMainThread(new ScriptLoadTask(this, encoded));
    }
}
