/*
 * Describes a callback that hands one MediaPlayer event, together with the PlayerListener that
 * should receive it, to the implementing code.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public interface SeekCompleteCallback {
    void dispatch(PlayerListener listener, MediaPlayer mediaPlayer);
}
