/*
 * Stores the raw screen position of a touch as the overlay manager's latest TouchPoint, stamped
 * with wall-clock and elapsed-realtime times. The position is first checked against the cached
 * device width and height. Out-of-range points are only logged, and any throwable is logged rather
 * than rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchEventTask extends SafeRunnable {
    public final AdOverlayManager overlay;
    public final MotionEvent event;

    public TouchEventTask(AdOverlayManager overlay, MotionEvent event) {
        this.overlay = overlay;
        this.event = event;
    }

    @Override
    public void execute() {
        try {
            // Coordinates are rounded, so 10.5 becomes 11 and -0.4 becomes 0, which passes the
            // negativity check.
            int x = Math.round(event.getRawX());
            int y = Math.round(event.getRawY());

            // The cached info is copied once per dimension. If the width key is missing, optInt
            // gives 0 and any x above 0 is rejected.
            if ((x < 0) || (y < 0) || (x > JsonUtils.copyJson(DeviceInfo.getCachedInfo(), false).optInt(DeviceInfo.widthKey))
                    || (y > JsonUtils.copyJson(DeviceInfo.getCachedInfo(), false).optInt(DeviceInfo.heightKey))
            ) {
                AdQualityLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + x
                        + StringFog.decrypt("", "") + y + StringFog.decrypt("", ""));
            } else {
                // Wall-clock millis give calendar time; elapsedRealtime is monotonic and
                // unaffected by changes to the clock.
                TouchPoint t = new TouchPoint(x, y, Calendar.getInstance().getTimeInMillis(), SystemClock.elapsedRealtime());
                // The write is done under the overlay's monitor, so readers that lock the same
                // object see the new point.
                synchronized (overlay) {
                    overlay.state = t;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
