/*
 * Runs a device integrity scan, keeps the latest result as a volatile IntegritySnapshot, and
 * decrypts payloads with cached key entries. init must be called before check, because check
 * throws IllegalStateException while config is null. init stores the application context, builds a
 * ScanConfig with four settings providers and runs the first scan. check merges a root detection
 * step, a threat scan and each provider's settings into one ConfigData with codes, error messages,
 * provider names, two filtered code lists and an integer score. unwrap takes a cached entry by
 * signal and hands it to PayloadDecoder together with the cipher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class IntegrityChecker {
    public ScanConfig config;
    public Context appContext;
    /**
     * Starts as a snapshot of an empty ConfigData, and each check replaces it whole, so other
     * threads see either the old result or the new one.
     */
    public volatile IntegritySnapshot snapshot;
    public final SdkConfig listener;
    public final EcdhAesCipher registry;
    public final PublicKeyStore store;
    public final PayloadEncoder pipeline;
    public final EntryCache cache;

    public IntegrityChecker(SdkConfig listener) {
        EcdhAesCipher cipherConversionEnv = new EcdhAesCipher();
        ConfigData configSourceResult = new ConfigData();
        this.snapshot = new IntegritySnapshot(configSourceResult);
        this.listener = listener;
        this.registry = cipherConversionEnv;
        this.store = new PublicKeyStore();
        this.pipeline = new PayloadEncoder(this.registry, this.store, listener);
        this.cache = new EntryCache();
    }

    public final void init(Context context) {
        this.appContext = context.getApplicationContext();
        this.config = new ScanConfig(this.appContext, Arrays.asList(new NamedSettingsProvider[]{new DeviceStateProvider(this.appContext), new EmulatorSettings(this.appContext), new InstalledAppsDetector(this.appContext), new SensorDataCollector(this.appContext)}));
        check();
    }

    public final byte[] unwrap(byte[] payload, String signal) {
        EntryCache entryCache = this.cache;
        // Removing the entry makes it single-use, so a second unwrap with the same signal fails
        // unless the entry is stored again.
        ResourceEntry entry = (ResourceEntry) entryCache.entries.remove(signal);
        // Entries older than the cache lifetime count as missing
        if (entry == null || System.currentTimeMillis() - entry.timestamp > entryCache.maxAge) {
            entry = null;
        }
        if (entry == null) {
            // Both missing and expired entries end here; an expired entry has already been taken
            // out of the cache by the remove above.
            throw new IllegalStateException(MessageBuilder.build("", "", new StringBuilder(), signal));
        }
        return PayloadDecoder.decryptPayload(payload, entry, this.registry);
    }

    public final IntegritySnapshot check() {
        ScanConfig scanConfig = this.config;
        if (scanConfig == null) {
            throw new IllegalStateException(StringFog.decrypt("", ""));
        }
        ArrayList splitCapture = new ArrayList();
        ArrayList allLogs = new ArrayList();
        StateSnapshot builderBase;
        // A failure in either detector is recorded in splitCapture and replaced by a result with
        // every flag set, so it lowers the score instead of aborting the scan; the fixed codes 7
        // and 21 mark these fallbacks in the collected codes.
        try {
            builderBase = RootDetector.detect(scanConfig.context);
        } catch (Exception e) {
            splitCapture.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList arrayList = new ArrayList();
            arrayList.add(7);
            builderBase = new StateSnapshot(true, true, arrayList);
        }
        allLogs.addAll(builderBase.items);
        DetectionResult detectionResult;
        try {
            detectionResult = ThreatDetector.scan(scanConfig.context);
        } catch (Exception e2) {
            splitCapture.add(StringFog.decrypt("", "") + e2.getMessage());
            ArrayList arrayList = new ArrayList();
            arrayList.add(21);
            detectionResult = new DetectionResult(true, true, true, true, arrayList);
        }
        allLogs.addAll(detectionResult.reasons);
        HashMap hashMap = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        // Each provider is isolated: an exception records the provider's name and message and adds
        // a disabled, empty ConfigSnapshot, which adds nothing to the score.
        for (NamedSettingsProvider provider : (List<NamedSettingsProvider>) scanConfig.providers) {
            try {
                ConfigSnapshot settings = provider.getSettings();
                arrayList4.add(new NamedPayload(provider.getName(), settings));
                allLogs.addAll(settings.entries);
                // A disabled provider that still reports a url has that url recorded under its
                // name.
                if (!settings.enabled && settings.url != null) {
                    splitCapture.add(provider.getName() + StringFog.decrypt("", "") + settings.url);
                }
                if (settings.name != null) {
                    hashMap.put(provider.getName(), settings.name);
                }
                provider.getName();
                for (Integer num : (List<Integer>) settings.entries) {
                    int intValue = num.intValue();
                    // Codes 30–33, 40–42 and 44 are skipped here, 60–64 go to ids and 50–56 go to
                    // labels; any other code is kept only in tags through allLogs.
                    if (intValue != 30 && intValue != 31 && intValue != 33 && intValue != 32 && intValue != 40 && intValue != 42 && intValue != 44 && intValue != 41) {
                        if (intValue == 63 || intValue == 64 || intValue == 61 || intValue == 62 || intValue == 60) {
                            arrayList2.add(num);
                        } else if (intValue >= 50 && intValue <= 56) {
                            arrayList3.add(num);
                        }
                    }
                }
            } catch (Exception e3) {
                splitCapture.add(provider.getName() + StringFog.decrypt("", "") + e3.getMessage());
                arrayList4.add(new NamedPayload(provider.getName(), new ConfigSnapshot(false, Collections.emptyList(), null, null)));
            }
        }
        boolean z = builderBase.firstFlag;
        boolean z2 = builderBase.secondFlag;
        boolean z3 = detectionResult.rootIndicators;
        boolean z4 = detectionResult.hookIndicators;
        boolean z5 = detectionResult.debugIndicators;
        boolean z6 = detectionResult.emulatorIndicators;
        // The score starts at 1 when firstFlag is false and 0 otherwise, gains 1 when secondFlag
        // is false, and gains 2 when all four threat flags are false. For example, clean detectors
        // plus one enabled provider missing from weights give 1 + 1 + 2 + 1 = 5.
        int i = (z ? 1 : 0) ^ 1;
        if (!z2) {
            i += 1;
        }
        if (!z3 && !z4 && !z5 && !z6) {
            i += 2;
        }
        // Each enabled provider adds its weight from ScanConfig.weights by name, or 1 when no
        // weight is listed for it.
        for (NamedPayload namedPayload : (ArrayList<NamedPayload>) arrayList4) {
            if (namedPayload.payload.enabled) {
                Integer num2 = (Integer) ScanConfig.weights.get(namedPayload.name);
                i += num2 != null ? num2.intValue() : 1;
            }
        }
        ConfigData configSourceResult = new ConfigData();
        configSourceResult.count = i;
        configSourceResult.ids = arrayList2;
        configSourceResult.labels = arrayList3;
        configSourceResult.extras = hashMap;
        configSourceResult.tags = allLogs;
        configSourceResult.values = splitCapture;
        this.snapshot = new IntegritySnapshot(configSourceResult);
        return this.snapshot;
    }
}
