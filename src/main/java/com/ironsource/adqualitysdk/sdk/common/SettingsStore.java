/*
 * Reads typed values from a settings JSON object. Each getter copies the field while holding the
 * instance lock, reads the copy after releasing it, and returns a fixed default when a key is
 * missing. getEntries merges entries parsed from the InitConfig's JSON array with entries from a
 * remote settings array, with the base entries first. getCodeSetting can take its value from
 * getMaxBytes when the global SdkSettings has remote mode on and a flag in these settings is set.
 */
package com.ironsource.adqualitysdk.sdk.common;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lookup.text.StringTable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsStore extends SettingsBase {
  public static final String KEY_STRING_SETTING = StringFog.decrypt(StringTable.get(1010), "");
  public static final String KEY_TIME_SETTING = StringFog.decrypt("", "");
  public static final String KEY_LONG_SETTING = StringFog.decrypt("", "");

  /**
   * 120 seconds converted to 120000 milliseconds, which fits in an int.
   */
  public final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
  public final String settingKey = StringFog.decrypt("", "");
  public final String defaultValue = StringFog.decrypt("", "");

  public SettingsStore(InitConfig config) {
    this.config = config;
  }

  public final String getStringSetting() {
    final JSONObject settingsJson;
    synchronized (this) {
      settingsJson = this.settings;
    }
    final JSONObject stringSetting = settingsJson.optJSONObject(StringFog.decrypt("", ""));
    if (stringSetting != null) {
      // Returns defaultValue both when the nested object is missing and when it lacks the inner
      // key.
      return stringSetting.optString(StringFog.decrypt("", ""), defaultValue);
    }
    return defaultValue;
  }

  public final long getLongSetting() {
    final JSONObject settingsJson;
    synchronized (this) {
      settingsJson = this.settings;
    }
    return settingsJson.optLong(KEY_LONG_SETTING, 0L);
  }

  public final long getTimeSetting() {
    final JSONObject settingsJson;
    synchronized (this) {
      settingsJson = this.settings;
    }
    return settingsJson.optLong(KEY_TIME_SETTING, 0L);
  }

  public final int getCodeSetting() {
    if (((SdkSettings) SettingsProvider.getInstance()).remoteEnabled) {
      final JSONObject settingsJson;
      synchronized (this) {
        settingsJson = this.settings;
      }
      // The value comes from getMaxBytes (default 1000000) only when remote mode is on and this
      // flag is true. Otherwise getSettings() supplies it, with a default of 9850.
      if (settingsJson.optBoolean(StringFog.decrypt("", ""), false)) {
        return getMaxBytes();
      }
    }
    return getSettings().optInt(StringFog.decrypt("", ""), 9850);
  }

  public final int getMaxItems() {
    final JSONObject settingsJson;
    synchronized (this) {
      settingsJson = this.settings;
    }
    return settingsJson.optInt(StringFog.decrypt("", ""), 40);
  }

  public final List getEntries() {
    final InitConfig initConfig = this.config;
    final JSONObject configJson = initConfig.json;
    final String entriesKey = initConfig.entriesKey;
    List baseEntries = new ArrayList<>();
    final String parserTag = JsonListParser.TAG;
    final JSONArray baseArray = configJson.optJSONArray(entriesKey);
    if (baseArray != null) {
      baseEntries = JsonListParser.parse(baseArray);
    }
    final JSONObject settingsJson;
    synchronized (this) {
      settingsJson = this.settings;
    }
    final String remoteKey = StringFog.decrypt("", "");
    final List emptyEntries = new ArrayList<>();
    final JSONArray remoteArray = settingsJson.optJSONArray(remoteKey);
    // Remote entries are added after the base ones and nothing is de-duplicated; for example, 2
    // base and 3 remote entries give 5.
    baseEntries.addAll(remoteArray != null ? JsonListParser.parse(remoteArray) : emptyEntries);
    return baseEntries;
  }

  public final int getMaxBytes() {
    final JSONObject settingsJson;
    synchronized (this) {
      settingsJson = this.settings;
    }
    return settingsJson.optInt(StringFog.decrypt("", ""), 1000000);
  }
}
