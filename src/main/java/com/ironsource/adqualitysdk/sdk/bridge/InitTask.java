/*
 * Starts SDK loading when the DelayedTask has retry set and the storage has not begun
 * initializing. The first pass under the storage lock logs the SDK version, posts an adapter load
 * to the background and sets closed, so later passes only post an InitCallbackTask wrapping the
 * ready callback. If the storage reports ready, three adapters are tried in order, each paired
 * with a name from ClassCheck.KNOWN_NAMES; otherwise one AdQualityFactory loads under the default
 * name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InitTask extends SafeRunnable {
    public final DelayedTask config;

    public InitTask(DelayedTask delayedTask) {
        this.config = delayedTask;
    }

    @Override
    public final void execute() {
        if (this.config.retry) {
            Storage adQualityManager2 = this.config.listener.sessionManager;
            Context context = this.config.context;
            ReadyCallbackTask readyCallbackTask = new ReadyCallbackTask(this);
            // Holding the storage lock makes reading and setting closed one step, so two InitTasks
            // running this code cannot both start a load.
            synchronized (adQualityManager2) {
                if (!adQualityManager2.initStarted.get()) {
                    if (!adQualityManager2.closed) {
                        String str = StringFog.decrypt("", "");
                        AdQualityLogger.logInfo(str, str, StringFog.decrypt("", "") + IronSourceAdQuality.getSDKVersion() + StringFog.decrypt("", ""), true);
                        LoadTask loadTask = new LoadTask(adQualityManager2, readyCallbackTask, context);
                        // safeRunnable starts as the plain LoadTask and is replaced by a
                        // SequentialLoadTask only when adapters remain after the first.
                        SafeRunnable safeRunnable = loadTask;
                        if (adQualityManager2.isAdQualityReady()) {
                            String defaultName = ClassCheck.defaultName;
                            List asList = Arrays.asList(new AdapterInfo[]{new AdQualityAdapter(), new AdQualityFactoryAlt(), new AdQualityModuleProvider()});
                            // The copies matter: Arrays.asList returns a fixed-size list whose
                            // remove throws, and copying KNOWN_NAMES leaves the shared list
                            // untouched.
                            ArrayList arrayList = new ArrayList(asList);
                            List list = ClassCheck.KNOWN_NAMES;
                            ArrayList arrayList2 = new ArrayList(list);
                            if (!arrayList.isEmpty()) {
                                // Adapters and names are taken in step; with three adapters,
                                // AdQualityAdapter pairs with the first name and the other two
                                // pairs go to SequentialLoadTask, while an empty KNOWN_NAMES makes
                                // remove(0) throw.
                                AdapterInfo adapterInfo = (AdapterInfo) arrayList.remove(0);
                                String name = (String) arrayList2.remove(0);
                                if (!arrayList.isEmpty()) {
                                    safeRunnable = new SequentialLoadTask(adQualityManager2, context, arrayList, arrayList2, loadTask);
                                }
                                TaskRunner.postToBackground(new AdapterLoadTask(adQualityManager2, name, context, adapterInfo, safeRunnable));
                            }
                        } else {
                            AdQualityFactory adQualityFactory = new AdQualityFactory();
                            String defaultName = ClassCheck.defaultName;
                            TaskRunner.postToBackground(new AdapterLoadTask(adQualityManager2, defaultName, context, adQualityFactory, safeRunnable));
                        }
                        adQualityManager2.closed = true;
                    } else {
                        TaskRunner.postToBackground(new InitCallbackTask(readyCallbackTask));
                    }
                }
            }
        }
    }
}
