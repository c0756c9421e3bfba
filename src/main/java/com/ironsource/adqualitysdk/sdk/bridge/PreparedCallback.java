/*
 * Receives a player's prepared event together with the PlayerCallback wrapper that caught it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public interface PreparedCallback {
    void onPrepared(PlayerCallback listener, MediaPlayer mediaPlayer);
}
