/*
 * Receives info events from an InfoListenerWrapper along with the player and its what and extra
 * codes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public interface MediaErrorHandler {
    boolean onError(InfoListenerWrapper listener, MediaPlayer mediaPlayer,
                    int what, int extra);
}
