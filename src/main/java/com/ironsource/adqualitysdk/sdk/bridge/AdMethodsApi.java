/*
 * Most hook methods share one argument layout: the target view or player at 0, a rule node at 1, a
 * flag at 2 that when false wraps the listener in a second class, and an extras list at 3 that
 * invoke appends to the callback's own values; playAd, stopAd and getAdState use their own
 * layouts. Layout and attach-state listeners are added straight to the view, while touch and
 * player listeners are installed through ViewReflection. The static methods are single-purpose
 * calls on the player, view or context in argument 0, reading their other values from the next
 * positions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Script functions that hook listeners and proxies into views and players (their calls come back into
// the rules), and plain calls on a hooked ad's player or view.
public final class AdMethodsApi extends ArgumentUtils {

    // The arguments a hooked callback passes to its rule: the callback's own values, then the script's extras.
    public static ArrayList invoke(AdMethodsApi self, List extra, Object[] callbackArgs) {
        // Example: callback values (view, event) with extras [x] give [view, event, x]; null
        // extras give the callback values alone.
        ArrayList arguments = new ArrayList(Arrays.asList(callbackArgs));
        if (extra != null) {
            arguments.addAll(extra);
        }
        return arguments;
    }

    public static MethodCallHandler resolveAdMethod(AdMessageHandler handler, AdCache scope, ArrayList args) {
        return new MethodCallHandler();
    }

    // a touch listener on a view
    public final TouchListenerWrapper loadAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        View view = castArgument(args, 0, View.class);
        // Layout: 0 view, 1 rule, 2 flag, 3 extras; a false flag puts BackgroundTouchInterceptor
        // around the chain.
        TouchInterceptor interceptor = new TouchListenerChain(this, castArgument(args, 1, RuleNode.class), scope, handler, getListArgument(args, 3));
        if (!castArgument(args, 2, Boolean.class)) {
            interceptor = new BackgroundTouchInterceptor(interceptor);
        }
        // View has no public getter for its touch listener, so the current one is read through
        // ViewReflection and handed to the wrapper before setOnTouchListener replaces it.
        TouchListenerWrapper wrapper = new TouchListenerWrapper(ViewReflection.getOnTouchListener(view), interceptor);
        view.setOnTouchListener(wrapper);
        return wrapper;
    }

    // a layout listener on a view
    public final LayoutChangeListener requestAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        View view = castArgument(args, 0, View.class);
        LayoutChangeListener listener = new LayoutChangeListener(this, castArgument(args, 1, RuleNode.class), handler, scope,
                getListArgument(args, 3), castArgument(args, 2, Boolean.class));
        // Layout listeners stack on a View, so this one is added beside any others and no existing
        // listener has to be captured.
        view.addOnLayoutChangeListener(listener);
        return listener;
    }

    // an attach-state listener on a view
    public final AttachStateListener playAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        View view = castArgument(args, 0, View.class);
        // This layout differs: two rules at 1 and 2, the flag at 3 and extras at 4.
        AttachStateListener listener = new AttachStateListener(this, castArgument(args, 1, RuleNode.class), castArgument(args, 2, RuleNode.class),
                getListArgument(args, 4), castArgument(args, 3, Boolean.class), scope, handler);
        view.addOnAttachStateChangeListener(listener);
        return listener;
    }

    // a player's info listener
    public final MediaErrorHandler pauseAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        // Argument 0, the player, is only read after the listener is built, when ViewReflection
        // installs it.
        MediaErrorHandler listener = new ErrorEventHandler(this, castArgument(args, 1, RuleNode.class), scope, handler, getListArgument(args, 3));
        if (!castArgument(args, 2, Boolean.class)) {
            listener = new MediaErrorListener(listener);
        }
        ViewReflection.wrapInfoListener(castArgument(args, 0, MediaPlayer.class), listener);
        return listener;
    }

    // a player's prepared listener
    public final PreparedCallback resumeAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        PreparedCallback listener = new PreparedEventHandler(this, castArgument(args, 1, RuleNode.class), scope, handler, getListArgument(args, 3));
        if (!castArgument(args, 2, Boolean.class)) {
            listener = new PlayerController(listener);
        }
        ViewReflection.wrapPreparedListener(castArgument(args, 0, MediaPlayer.class), listener);
        return listener;
    }

    // A proxy of an interface whose calls run the rules named after the proxy and the method, then reach the delegate.
    public final Object getAdState(AdMessageHandler handler, ArrayList args) {
        Class type = castArgument(args, 0, Class.class);
        final Object delegate = castArgument(args, 1, Object.class);
        final ProxyInvocationHandler target = new ProxyInvocationHandler(this, castArgument(args, 2, String.class),
                castArgument(args, 3, Boolean.class), handler);
        // The proxy implements both the requested interface and ValueSupplier, so code that
        // receives it can unwrap the delegate.
        return Proxy.newProxyInstance(AdMethodsApi.class.getClassLoader(), new Class[]{type, ValueSupplier.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] params) throws Throwable {
                if (method.getDeclaringClass() == ValueSupplier.class) {
                    return delegate;
                }
                // Object methods are answered here so they never reach the rules or the delegate.
                if (method.getDeclaringClass() == Object.class) {
                    // the proxy is equal only to itself
                    if (method.getName().equals("equals")) {
                        return proxy == params[0];
                    }
                    // Any other Object method, such as toString, runs on this handler object, not
                    // on the proxy, which would re-enter this method.
                    return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.invoke(this, params);
                }
                // The rules see each call before the delegate does.
                target.handleInvocation(proxy, method, params);
                if (delegate != null) {
                    return method.invoke(delegate, params);
                }
                Class result = method.getReturnType();
                // Without a delegate, primitive results get their zero value so the caller's
                // unboxing does not fail: int gives 0, boolean false; void and object types give
                // null.
                return result.isPrimitive() && result != Void.TYPE ? Array.get(Array.newInstance(result, 1), 0) : null;
            }
        });
    }

    public static void setAdOption(ArrayList args) {
        castArgument(args, 0, MediaPlayer.class).setLooping(castArgument(args, 1, Boolean.class));
    }

    public static void closeAd(ArrayList args) {
        // After release the player cannot be used again, so later calls on it fail.
        castArgument(args, 0, MediaPlayer.class).release();
    }

    public static void showAd(ArrayList args) {
        castArgument(args, 0, View.class).setVisibility(View.VISIBLE);
    }

    public static void hideAd(ArrayList args) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        castArgument(args, 0, View.class).setVisibility(View.GONE);
    }

    public static Boolean getAdStatus(ArrayList args) {
        return castArgument(args, 0, MediaPlayer.class).isPlaying();
    }

    public static ArrayList getAdInfoList(ArrayList args) {
        // The track array is copied into a list; the indexes in it are what setAdQuality passes to
        // selectTrack.
        return new ArrayList(Arrays.asList(castArgument(args, 0, MediaPlayer.class).getTrackInfo()));
    }

    // A receiver that runs the rule on each broadcast; the script registers it (e.g. through ReceiverMediaUtils).
    public final DispatchState stopAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        // Nothing is installed here; the rule is at 0 and extras at 1.
        return new DispatchState(this, castArgument(args, 0, RuleNode.class), scope, handler, getListArgument(args, 1));
    }

    // a player's completion listener
    public final MediaPlayerListener skipAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        // PreparedEventHandler serves the prepared, completion and seek-complete hooks alike, each
        // with its own wrapper class for a false flag.
        MediaPlayerListener listener = new PreparedEventHandler(this, castArgument(args, 1, RuleNode.class), scope, handler, getListArgument(args, 3));
        if (!castArgument(args, 2, Boolean.class)) {
            listener = new CompletionController(listener);
        }
        ViewReflection.wrapCompletionListener(castArgument(args, 0, MediaPlayer.class), listener);
        return listener;
    }

    // a player's seek-complete listener
    public final SeekCompleteCallback replayAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        SeekCompleteCallback listener = new PreparedEventHandler(this, castArgument(args, 1, RuleNode.class), scope, handler, getListArgument(args, 3));
        if (!castArgument(args, 2, Boolean.class)) {
            listener = new MediaPlayerDispatcher(listener);
        }
        ViewReflection.wrapSeekCompleteListener(castArgument(args, 0, MediaPlayer.class), listener);
        return listener;
    }

    public final Object fetchAd(AdMessageHandler handler, AdCache scope, ArrayList args) {
        // prepareAsync returns at once; the player signals readiness later through its prepared
        // listener, which resumeAd can hook.
        castArgument(args, 0, MediaPlayer.class).prepareAsync();
        return null;
    }

    public static void setAdVolume(ArrayList args) {
        // Any Number is accepted, e.g. 0.5 or 1; the same value goes to both channels, on the 0 to
        // 1 scale of this player.
        float volume = castArgument(args, 1, Number.class).floatValue();
        castArgument(args, 0, MediaPlayer.class).setVolume(volume, volume);
    }

    public static void setAdMuted(ArrayList args) {
        // Muting sets 0 and unmuting sets full volume 1, not any level set before.
        float volume = castArgument(args, 1, Boolean.class) ? 0f : 1f;
        castArgument(args, 0, MediaPlayer.class).setVolume(volume, volume);
    }

    public static void setAdSize(ArrayList args) {
        View view = castArgument(args, 0, View.class);
        // The view must already have layout params; a view never added to a parent may have none.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Size takes Integer pixel values or LayoutParams constants such as -1 for MATCH_PARENT,
        // while position below takes any Number.
        params.width = castArgument(args, 1, Integer.class);
        params.height = castArgument(args, 2, Integer.class);
        view.setLayoutParams(params);
    }

    public static void setAdPosition(ArrayList args) {
        View view = castArgument(args, 0, View.class);
        view.setX(castArgument(args, 1, Number.class).floatValue());
        view.setY(castArgument(args, 2, Number.class).floatValue());
    }

    public static Integer getAdDuration(ArrayList args) {
        // Duration and progress are both in milliseconds.
        return castArgument(args, 0, MediaPlayer.class).getDuration();
    }

    public static Integer getAdProgress(ArrayList args) {
        return castArgument(args, 0, MediaPlayer.class).getCurrentPosition();
    }

    public static Integer getAdVolume(ArrayList args) {
        AudioManager audio = (AudioManager) castArgument(args, 0, Context.class).getSystemService(Context.AUDIO_SERVICE);
        // Returns the device's music stream index, from 0 to that stream's maximum, not the 0 to 1
        // player scale used by setAdVolume.
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setAdSpeed(ArrayList args) {
        MediaPlayer player = castArgument(args, 0, MediaPlayer.class);
        // Reads the current params and changes only the speed, e.g. 1.5 for one and a half times.
        player.setPlaybackParams(player.getPlaybackParams().setSpeed(castArgument(args, 1, Number.class).floatValue()));
    }

    public static void setAdQuality(ArrayList args) {
        castArgument(args, 0, MediaPlayer.class).selectTrack(castArgument(args, 1, Integer.class));
    }

    public static Integer getAdQuality(ArrayList args) {
        // Reports the video height in pixels, 0 when not yet known.
        return castArgument(args, 0, MediaPlayer.class).getVideoHeight();
    }

    public static Object getAdBitrate(ArrayList args) {
        return castArgument(args, 0, MediaPlayer.class).getMetrics();
    }
}
