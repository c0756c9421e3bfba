/*
 * Holds one ad's status, error reason and descriptive fields, and logs a multi-line message when
 * setStatus moves the ad into certain statuses. setStatus records the status and clears the reason
 * unless the status is ERROR. It then assembles the header, network, mediation, status and reason
 * lines, taking the reason text from getReasonText.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Tracks the status of the given ad and logs its status changes.
 */
public final class StatusReporter {

    public String adId;
    public AdEventType status = AdEventType.NONE;
    /**
     * This is kept only while the status is ERROR, because setStatus resets it to NONE for any
     * other status.
     */
    public AdErrorType reasonCode = AdErrorType.NONE;
    public String prefix;
    public String networkName;
    public String lineItemId;
    public String keyName;
    public String valueKey;

    /**
     * When networkName equals this value, the log shows a fixed text instead of the name, unless
     * the status is READY.
     */
    public static final String PLACEHOLDER = StringFog.decrypt("", "");

    public StatusReporter(String adId) {
        this.adId = adId;
    }

    /**
     * Maps a reason to its log text by ordinal. A null reason, ordinal 0, or an ordinal above 5
     * gives null, so no reason line is written.
     */
    public final String getReasonText(AdErrorType error) {
        if (error != null) {
            // Cases follow the declaration order of the reason enum
            switch (error.ordinal()) {
                case 1: {
                    // The text is formatted with the ad id, network name and line item id, in that
                    // order.
                    return String.format(
                            StringFog.decrypt("", ""),
                            adId, networkName, lineItemId);
                }
                case 2:
                    return String.format(StringFog.decrypt("", ""), adId, networkName);
                case 3:
                    return StringFog.decrypt("", "");
                case 4:
                    return StringFog.decrypt("", "");
                case 5:
                    return StringFog.decrypt("", "");
            }
        }
        return null;
    }

    public final void setStatus(AdEventType status) {
        this.status = status;
        // The reason survives only an ERROR transition, so callers must set reasonCode before
        // calling setStatus(ERROR).
        if (status != AdEventType.ERROR) {
            this.reasonCode = AdErrorType.NONE;
        }
        // Cases follow the declaration order of the status enum
        int ordinal = status.ordinal();
        switch (ordinal) {
            case 1: {
                System.currentTimeMillis();
                break;
            }
            case 2: {
                System.currentTimeMillis();
                break;
            }
            case 3: {
                System.currentTimeMillis();
                break;
            }
        }
        // Only ordinals 3, 4 and 5 produce a log message. Any other status returns once the fields
        // are updated.
        switch (ordinal) {
            case 3:
            case 4:
            case 5:
                // An ad id equal to one fixed text suppresses logging for this ad.
                if (adId.equals(StringFog.decrypt("", ""))) {
                    return;
                }

                StringBuilder messageNullable = new StringBuilder();

                StringBuilder msg = new StringBuilder();
                String header = MessageBuilder.build("", "",
                        new StringBuilder().append(StringFog.decrypt("", "")).append(adId));
                // The first line is the header, followed by the prefix and a space when a prefix
                // is set.
                messageNullable.append(msg.append((prefix != null ? header + prefix + " " : header)
                        + StringFog.decrypt("", "")).append("\n").toString());

                // A placeholder network name is shown differently unless the ad is ready
                String ad = adId != null && networkName != null
                        ? MessageBuilder.build(
                        "",
                        "",
                        new StringBuilder().append(adId),
                        networkName.equals(PLACEHOLDER) && this.status != AdEventType.READY ? StringFog.decrypt("", "") : networkName)
                        : null;
                // The network line appears only when both adId and networkName are non-null.
                if (ad != null) {
                    messageNullable.append(ad).append("\n");
                }
                String mediation = keyName != null && valueKey != null
                        ? StringFog.decrypt("", "") + keyName + StringFog.decrypt("", "") + valueKey
                        : null;
                // The mediation line needs both keyName and valueKey; if either is null, the line
                // is omitted.
                if (mediation != null) {
                    messageNullable.append(mediation).append("\n");
                }
                // ERROR is printed as a fixed text, while other statuses print their enum name.
                messageNullable.append(StringFog.decrypt("", ""))
                        .append(status == AdEventType.ERROR ? StringFog.decrypt("", "") : status.name()).append("\n");

                // Statuses other than LOADED and READY are logged as warnings and may carry a
                // reason line. LOADED and READY go to the info log without one.
                if (this.status != AdEventType.LOADED && this.status != AdEventType.READY) {
                    String reason = getReasonText(reasonCode);
                    if (reason != null) {
                        messageNullable.append(StringFog.decrypt("", "") + reason);
                    }
                    String message = messageNullable.toString();
                    String TAG = StringFog.decrypt("", "");
                    // The warning is written when logging is enabled or when the configured level
                    // allows WARNING.
                    if (AdQualityLogger.isLogEnabled()) {
                        Log.w(AdQualityLogger.getTag(TAG), message);
                    } else if (AdQualityLogger.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING))
                        Log.w(AdQualityLogger.getTag(TAG), message);
                } else {
                    String TAG = StringFog.decrypt("", "");
                    AdQualityLogger.logInfo(TAG, TAG, messageNullable.toString(), true);
                }
                break;
        }
    }
}
