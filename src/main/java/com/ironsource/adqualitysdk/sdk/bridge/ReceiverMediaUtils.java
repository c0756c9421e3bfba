/*
 * Static helpers that read their inputs from an argument list through ArgumentUtils.castArgument.
 * The receiver helpers get the shared LocalBroadcastRegistry for the Context in element 0 and call
 * one of its methods, found by name through ReflectionUtils.findCachedMethod. The rest read a
 * Pair's halves, return the boot clock, and take a VideoView's MediaPlayer from a declared field
 * through ViewReflection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.util.Pair;
import android.widget.VideoView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;

public final class ReceiverMediaUtils extends ArgumentUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Expects element 0 to be a Context, element 1 a BroadcastReceiver and element 2 an
     * IntentFilter. The receiver and filter are passed both to the method lookup and to the call.
     */
    public static void registerReceiver(ArrayList arrayList) {
        Context context = ArgumentUtils.castArgument(arrayList, 0, Context.class);
        BroadcastReceiver broadcastReceiver = ArgumentUtils.castArgument(arrayList, 1, BroadcastReceiver.class);
        IntentFilter intentFilter = ArgumentUtils.castArgument(arrayList, 2, IntentFilter.class);
        Object registryOrService = LocalBroadcastRegistry.getInstance(context);
        // Access and invocation failures are swallowed, so the caller gets no sign that the call
        // failed.
        try {
            ReflectionUtils.findCachedMethod(registryOrService, StringFog.decrypt("", ""), Arrays.asList(new Object[]{broadcastReceiver, intentFilter})).invoke(registryOrService, new Object[]{broadcastReceiver, intentFilter});
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }

    /**
     * Like registerReceiver, but passes only the receiver from element 1 to the looked-up method.
     */
    public static void unregisterReceiver(ArrayList arrayList) {
        Context context = ArgumentUtils.castArgument(arrayList, 0, Context.class);
        BroadcastReceiver broadcastReceiver = ArgumentUtils.castArgument(arrayList, 1, BroadcastReceiver.class);
        Object registryOrService = LocalBroadcastRegistry.getInstance(context);
        try {
            ReflectionUtils.findCachedMethod(registryOrService, StringFog.decrypt("", ""), Arrays.asList(new Object[]{broadcastReceiver})).invoke(registryOrService, new Object[]{broadcastReceiver});
        } catch (IllegalAccessException | InvocationTargetException unused) {
        }
    }

    public static Object getRegistry(ArrayList arrayList) {
        return LocalBroadcastRegistry.getInstance(ArgumentUtils.castArgument(arrayList, 0, Context.class));
    }

    /**
     * Milliseconds since boot, including time spent in deep sleep.
     */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static Object getPairFirst(ArrayList arrayList) {
        return ArgumentUtils.castArgument(arrayList, 0, Pair.class).first;
    }

    public static Object getPairSecond(ArrayList arrayList) {
        return ArgumentUtils.castArgument(arrayList, 0, Pair.class).second;
    }

    /**
     * Returns null when the field can't be found, which findDeclaredField logs, or when reading it
     * throws, which is logged here. The field itself may also hold null.
     */
    public static MediaPlayer getVideoMediaPlayer(ArrayList arrayList) {
        VideoView videoView = ArgumentUtils.castArgument(arrayList, 0, VideoView.class);
        try {
            Field findDeclaredField = ViewReflection.findDeclaredField(VideoView.class, ViewReflection.videoPlayerFieldName);
            if (findDeclaredField != null) {
                return (MediaPlayer) findDeclaredField.get(videoView);
            }
        } catch (Exception e) {
            ErrorLogger.logException(ViewReflection.logTag, StringFog.decrypt("", ""), e, false);
        }
        return null;
    }
}
