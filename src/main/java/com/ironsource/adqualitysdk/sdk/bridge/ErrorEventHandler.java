package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class ErrorEventHandler implements MediaErrorHandler {

    public final MethodInvoker factory;
    public final AdHandler dispatcher;
    public final AdCache reporter;
    public final EventManager request;
    public final List args;

    public ErrorEventHandler(final MethodInvoker factory, final AdHandler dispatcher,
                      final AdCache reporter, final EventManager request, final List args) {
        this.factory = factory;
        this.dispatcher = dispatcher;
        this.reporter = reporter;
        this.request = request;
        this.args = args;
    }

    @Override
    public final boolean onError(final InfoListenerWrapper listener, final MediaPlayer mediaPlayer,
                           final int what, final int extra) {
        return dispatcher.handle(reporter, request,
                MethodInvoker.invoke(factory, args, new Object[]{this, listener, mediaPlayer, what, extra})).getResult();
    }
}
