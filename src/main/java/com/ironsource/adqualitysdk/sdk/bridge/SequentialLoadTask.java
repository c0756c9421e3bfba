/*
 * Loads connectors one per link of a chain. Each run takes the first adapter and the first name
 * off copies of the lists and posts an AdapterLoadTask for them. That task is handed a
 * continuation, which is either another SequentialLoadTask holding the remaining items or the
 * final task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;

// Loads the SDK's own connectors one after the other, then runs the last task.
public final class SequentialLoadTask extends SafeRunnable {
    public final Storage storage;
    public final Context context;
    public final ArrayList adapters;
    public final ArrayList names;
    public final SafeRunnable last;

    public SequentialLoadTask(Storage storage, Context context, ArrayList adapters, ArrayList names, SafeRunnable last) {
        this.storage = storage;
        this.context = context;
        this.adapters = adapters;
        this.names = names;
        this.last = last;
    }

    @Override
    public final void execute() {
        // Copies are taken so that the lists passed in are never changed and each link of the
        // chain owns its own remainder.
        ArrayList adapters = new ArrayList(this.adapters);
        ArrayList names = new ArrayList(this.names);
        // With no adapters at all, the final task is posted straight away.
        if (adapters.isEmpty()) {
            TaskRunner.postToBackground(this.last);
            return;
        }
        AdapterInfo adapter = (AdapterInfo) adapters.remove(0);
        // Adapters and names are paired by position, so names needs at least as many items as
        // adapters.
        String name = (String) names.remove(0);
        // For example, with adapters A, B and C, A's continuation is a chain of [B, C], B's is a
        // chain of [C], and C's is the final task itself.
        SafeRunnable next = adapters.isEmpty() ? this.last : new SequentialLoadTask(this.storage, this.context, adapters, names, this.last);
        TaskRunner.postToBackground(new AdapterLoadTask(this.storage, name, this.context, adapter, next));
    }
}
