package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class ErrorEventHandler implements MediaErrorHandler {

    public final MethodInvoker factory;
    public final RuleNode dispatcher;
    public final AdCache reporter;
    public final AdMessageHandler request;
    public final List args;

    public ErrorEventHandler(final MethodInvoker factory, final RuleNode dispatcher,
                      final AdCache reporter, final AdMessageHandler request, final List args) {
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
