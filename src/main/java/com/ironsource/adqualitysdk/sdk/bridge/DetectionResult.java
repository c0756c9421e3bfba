/*
 * Holds the four indicator flags and the reason codes from a device scan as a value object. The
 * constructor snapshots the codes, and equals, hashCode and toString all read the same five
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import common.text.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable scan result. */
    public final class DetectionResult {
        public final boolean rootIndicators;
        public final boolean hookIndicators;
        public final boolean debugIndicators;
        public final boolean emulatorIndicators;
        /**
         * Cannot be modified, and later changes to the list given to the constructor do not show
         * here.
         */
        public final List reasons;

        public DetectionResult(boolean rootIndicators, boolean hookIndicators, boolean debugIndicators, boolean emulatorIndicators,
                        ArrayList reasons) {
            this.rootIndicators = rootIndicators;
            this.hookIndicators = hookIndicators;
            this.debugIndicators = debugIndicators;
            this.emulatorIndicators = emulatorIndicators;
            // Copying before wrapping keeps this list separate from the caller's ArrayList; a null
            // reasons argument throws NullPointerException here.
            this.reasons = Collections.unmodifiableList(new ArrayList(reasons));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Null gives false, and with this class final the getClass test matches only another
            // DetectionResult.
            if (o == null || getClass() != o.getClass()) return false;
            DetectionResult that = (DetectionResult) o;
            // The reason lists are compared with List.equals, so order counts: [10, 13] is not
            // equal to [13, 10].
            return rootIndicators == that.rootIndicators
                    && hookIndicators == that.hookIndicators
                    && debugIndicators == that.debugIndicators
                    && emulatorIndicators == that.emulatorIndicators
                    && reasons.equals(that.reasons);
        }

        @Override
        public int hashCode() {
            int r = rootIndicators ? 1 : 0;
            int h = hookIndicators ? 1 : 0;
            int d = debugIndicators ? 1 : 0;
            int e = emulatorIndicators ? 1 : 0;
            // Folds the fields in declaration order with multiplier 31. For example, root true,
            // other flags false and an empty list (hash 1) give 1, 31, 961, 29791, then 29791*31+1
            // = 923522.
            int result = r;
            result = 31 * result + h;
            result = 31 * result + d;
            result = 31 * result + e;
            result = 31 * result + reasons.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Labels come from StringFog.decrypt and ResourceStrings.get; the reasons list prints
            // through its own toString, and a closing brace ends the text.
            return StringFog.decrypt("", "") + rootIndicators
                    + StringFog.decrypt(ResourceStrings.get(1463), "") + hookIndicators
                    + StringFog.decrypt("", "") + debugIndicators
                    + StringFog.decrypt("", "") + emulatorIndicators
                    + StringFog.decrypt("", "") + reasons
                    + '}';
        }
    }
