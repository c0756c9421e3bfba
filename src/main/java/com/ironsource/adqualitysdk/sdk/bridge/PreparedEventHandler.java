package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

import java.util.List;

public final class PreparedEventHandler implements PlayerListener2 {

    public final MethodInvoker factory;
    public final RuleNode dispatcher;
    public final AdCache reporter;
    public final AdMessageHandler request;
    public final List args;


    public PreparedEventHandler(final MethodInvoker factory, final RuleNode dispatcher,
                                          final AdCache reporter, final AdMessageHandler request, final List args) {
        this.factory = factory;
        this.dispatcher = dispatcher;
        this.reporter = reporter;
        this.request = request;
        this.args = args;
    }

    @Override
    public final void onPrepared(final PlayerCallback listener, final MediaPlayer mediaPlayer) {
        dispatcher.handle(reporter, request,
                MethodInvoker.invoke(factory, args, new Object[]{this, listener, mediaPlayer}));
    }
}
