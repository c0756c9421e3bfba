/*
 * Static script functions over MediaPlayer. loadMedia creates a player from a path or URL string,
 * and the others take that player as argument 0 to start, pause, stop, seek, release or set its
 * volume.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

// Script functions on a media player (the player is the first argument).
public final class MediaApi extends ArgumentUtils {

    public static MediaPlayer loadMedia(AdMessageHandler handler, AdCache scope, ArrayList args) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(castArgument(args, 0, String.class));
        } catch (IOException e) {
            // A data-source IOException is reported against the current rule, and the player is
            // still returned without a data source set.
            RuleErrorReporter.report(handler.getRuleKey(), String.valueOf(e.getMessage()), e, null);
        }
        return player;
    }

    public static void playMedia(AdMessageHandler handler, AdCache scope, ArrayList args) {
        castArgument(args, 0, MediaPlayer.class).start();
    }

    public static void pauseMedia(AdMessageHandler handler, AdCache scope, ArrayList args) {
        castArgument(args, 0, MediaPlayer.class).pause();
    }

    public static void stopMedia(AdMessageHandler handler, AdCache scope, ArrayList args) {
        castArgument(args, 0, MediaPlayer.class).stop();
    }

    public static void seekMedia(AdMessageHandler handler, AdCache scope, ArrayList args) {
        // Argument 1 is read as an Integer and passed to seekTo as the position in milliseconds.
        castArgument(args, 0, MediaPlayer.class).seekTo(castArgument(args, 1, Integer.class));
    }

    public static void releaseMedia(AdMessageHandler handler, AdCache scope, ArrayList args) {
        castArgument(args, 0, MediaPlayer.class).release();
    }

    public static void setMediaVolume(AdMessageHandler handler, AdCache scope, ArrayList args) {
        // Any Number works for the volume, for example 1 or 0.5, and the same value is applied to
        // both the left and the right channel.
        float volume = castArgument(args, 1, Number.class).floatValue();
        castArgument(args, 0, MediaPlayer.class).setVolume(volume, volume);
    }
}
