/*
 * Parses one event config from JSON into final fields: a normalized name and base label, an
 * enabled flag, a list of normalized strings, config entries, trigger configs keyed by rule name,
 * and rule nodes keyed by event. Absent arrays or objects become empty collections, so no
 * collection field is ever null. toString prints the rule nodes in priority order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.res.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdEventConfig {
    public final String name;
    public final String label;
    public final boolean enabled;
    public final ArrayList<String> values;
    public final ArrayList<AdConfigEntry> entries;
    public final HashMap<String, AdTriggerConfig> rules;
    public final HashMap<String, RuleNode> actions;

    // Decrypted once at class load; the results are not kept.
    static {
        StringFog.decrypt(ResourceStrings.get(466), "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdEventConfig(String key, String subKey, JSONObject base) {
        // Both the sub key and the label pass through KeyNormalizer; the label is what
        // AdLoadSession.scopeFor looks up as a base config.
        this.name = KeyNormalizer.normalize(subKey);
        this.label = KeyNormalizer.normalize(base.optString(StringFog.decrypt("", "")));
        // optBoolean gives false when the field is absent or not a boolean, so a config without it
        // is disabled.
        this.enabled = base.optBoolean(StringFog.decrypt("", ""));
        JSONArray jStrings = base.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<String> strings = null;
        if (jStrings != null) {
            strings = new ArrayList<>();
            for (int index = 0; index < jStrings.length(); index++) {
                String value = KeyNormalizer.normalize(jStrings.optString(index));
                // Entries that normalize to null are skipped, so the list can be shorter than the
                // JSON array.
                if (value != null) {
                    strings.add(value);
                }
            }
        }
        this.values = strings == null ? new ArrayList<>() : strings;
        JSONArray jEntries = base.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<AdConfigEntry> entries = null;
        if (jEntries != null) {
            entries = new ArrayList<>();
            for (int index = 0; index < jEntries.length(); index++) {
                // optJSONObject yields null for a non-object element, and that null is still
                // passed to AdConfigEntry.
                entries.add(new AdConfigEntry(jEntries.optJSONObject(index)));
            }
        }
        this.entries = entries == null ? new ArrayList<>() : entries;
        JSONObject jRules = base.optJSONObject(StringFog.decrypt("", ""));
        HashMap<String, AdTriggerConfig> rules = null;
        if (jRules != null) {
            rules = new HashMap<>();
            Iterator<String> it = jRules.keys();
            while (it.hasNext()) {
                String ruleKey = it.next();
                rules.put(ruleKey, new AdTriggerConfig(jRules.optJSONObject(ruleKey)));
            }
        }
        this.rules = rules == null ? new HashMap<>() : rules;
        // Each rule node gets the node built just before it as parent, following the JSON key
        // iteration order: for events a, b, c, node b's parent is a and c's is b, while a has
        // none.
        RuleNode parent = null;
        JSONObject events = base.optJSONObject(StringFog.decrypt("", ""));
        HashMap<String, RuleNode> actions = null;
        if (events != null) {
            actions = new HashMap<>();
            Iterator<String> it = events.keys();
            while (it.hasNext()) {
                String event = it.next();
                // A one-element array used only to hold the node across the put and the parent
                // update.
                RuleNode[] rule = new RuleNode[1];
                actions.put(event, rule[0] = new RuleNode(key, this.name, event, events.optJSONObject(event), parent));
                parent = rule[0];
            }
        }
        this.actions = actions == null ? new HashMap<>() : actions;
    }

    @Override
    public final String toString() {
        ArrayList<RuleNode> nodes = new ArrayList<>(this.actions.values());
        // Sorts a copy, so the map itself is untouched; each node's text is followed by a blank
        // line, and no actions give an empty string.
        Collections.sort(nodes, new PriorityComparator());
        StringBuilder activities = new StringBuilder();
        Iterator<RuleNode> it = nodes.iterator();
        while (it.hasNext()) {
            activities.append(it.next().toString());
            activities.append("\n\n");
        }
        return activities.toString();
    }
}
