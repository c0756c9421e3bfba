/*
 * Turns an analytics event into an a_2 record. The id-like values are passed through, the event's
 * millisecond time is formatted through e.a, the ad type and source enums become small integer
 * codes, and a second timestamp is computed. Enum values without a mapping stop the conversion
 * with NoWhenBranchMatchedException.
 */
package io.bidmachine.analytics.internal.C;

import java.util.Date;

import io.bidmachine.analytics.internal.E.e;
import io.bidmachine.analytics.internal.g.c;
import io.bidmachine.analytics.internal.g.g;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;

/**
 * Conversion functions for mapping analytics event data to the {@link a_2} model.
 */
public abstract class b {

    public static final a_2 b(c event) {
        return new a_2(
                event.b(),
                event.f(),
                e.a(new Date(event.c())),
                a(event.a()),
                a(event),
                a(event.e())
        );
    }

    /**
     * The ad-type codes are 1 through 4 in case order. A null argument fails before any case is
     * checked, because switching on a null enum throws NullPointerException.
     */
    private static final int a(io.bidmachine.analytics.internal.g.a_2 adType) {
        switch (adType) {
            case a: {
                return 1;
            }

            case INTERSTITIAL: {
                return 2;
            }

            case REWARDED: {
                return 3;
            }

            case NATIVE: {
                return 4;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final int a(g source) {
        switch (source) {
            case PRECISE:
                return 1;

            case ESTIMATED: {
                return 2;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Timestamp truncated to whole seconds, minus the rounded offset.
    private static final long a(c event) {
        final long offset;
        final long timestamp;

        // roundToLong rounds halves upward and throws on NaN. A product of 7.6 gives an offset of
        // 8.
        offset = (MathKt.roundToLong(event.d() * 1000000000000L));
        // The remainder takes its sign from c. For example, 12345 becomes 12000 and then 11992
        // with an offset of 8, while -1500 becomes -1000, because the value is truncated toward
        // zero.
        timestamp = event.c() - event.c() % 1000 - offset;
        return timestamp;
    }
}
