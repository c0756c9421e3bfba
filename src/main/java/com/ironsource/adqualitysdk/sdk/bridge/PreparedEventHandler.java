/*
 * Forwards player lifecycle events into the rule engine. Each callback builds an argument array
 * from the stored args, led by this handler, the calling wrapper and the player. It then evaluates
 * the stored rule node with the stored cache and message handler and discards the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

// Runs a rule when a hooked player is prepared, completes or finishes a seek.
public final class PreparedEventHandler implements PreparedCallback, MediaPlayerListener, SeekCompleteCallback {

    public final AdMethodsApi factory;
    public final RuleNode dispatcher;
    public final AdCache reporter;
    public final AdMessageHandler request;
    public final List args;


    public PreparedEventHandler(final AdMethodsApi factory, final RuleNode dispatcher,
                                          final AdCache reporter, final AdMessageHandler request, final List args) {
        this.factory = factory;
        this.dispatcher = dispatcher;
        this.reporter = reporter;
        this.request = request;
        this.args = args;
    }

    @Override
    public final void onPrepared(final PlayerCallback listener, final MediaPlayer mediaPlayer) {
        // Prepared events arrive with a PlayerCallback wrapper as the second array element.
        dispatcher.evaluate(reporter, request,
                AdMethodsApi.invoke(factory, args, new Object[]{this, listener, mediaPlayer}));
    }

    @Override
    public final void onCompletion(final CompletionListenerWrapper listener, final MediaPlayer mediaPlayer) {
        // CompletionListenerWrapper calls this before its own delegate, and failures here are
        // logged there.
        dispatcher.evaluate(reporter, request,
                AdMethodsApi.invoke(factory, args, new Object[]{this, listener, mediaPlayer}));
    }

    @Override
    public final void dispatch(final PlayerListener listener, final MediaPlayer mediaPlayer) {
        // This callback passes a PlayerListener; its array layout matches the other two, so one
        // rule can handle all three events.
        dispatcher.evaluate(reporter, request,
                AdMethodsApi.invoke(factory, args, new Object[]{this, listener, mediaPlayer}));
    }
}
