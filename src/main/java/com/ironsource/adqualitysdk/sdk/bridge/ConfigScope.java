/*
 * Links configuration scopes into a chain in which each scope may have a parent. Lookups by id
 * check this scope first and climb toward the root only on a miss, so nearer scopes override
 * ancestors. The collect methods concatenate this scope's items before every ancestor's, keeping
 * duplicates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class ConfigScope {
    public final AdEventConfig data;
    public final ConfigScope parent;

    public ConfigScope(AdEventConfig data, ConfigScope parent) {
        this.data = data;
        this.parent = parent;
    }

    public final RuleNode findRule(String ruleId) {
        // Returns null only when no scope in the chain has the id.
        RuleNode result = data.actions.get(ruleId);
        if (result == null && parent != null)
            result = parent.findRule(ruleId);
        return result;
    }

    public final ArrayList<String> getAllRules() {
        // Builds a new list each call, so callers can modify it without touching the scopes.
        final ArrayList<String> result = new ArrayList<>(data.values);
        if (parent != null)
            result.addAll(parent.getAllRules());
        return result;
    }

    public final AdTriggerConfig findConfig(String id) {
        AdTriggerConfig result = data.rules.get(id);
        if (result == null && parent != null)
            result = parent.findConfig(id);
        return result;
    }

    public final ArrayList<AdConfigEntry> getAllConfigs() {
        final ArrayList<AdConfigEntry> result = new ArrayList<>(data.entries);
        if (parent != null)
            result.addAll(parent.getAllConfigs());
        return result;
    }
}
