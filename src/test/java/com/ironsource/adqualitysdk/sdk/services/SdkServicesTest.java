package com.ironsource.adqualitysdk.sdk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.bridge.ActivityCallbacksBase;
import com.ironsource.adqualitysdk.sdk.bridge.ActivityListenerRegistrar;
import com.ironsource.adqualitysdk.sdk.bridge.ActivityTracker;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;
import com.ironsource.adqualitysdk.sdk.bridge.AdapterBase;
import com.ironsource.adqualitysdk.sdk.bridge.ConfigLock;
import com.ironsource.adqualitysdk.sdk.bridge.ConfigManager;
import com.ironsource.adqualitysdk.sdk.bridge.EntryHolder;
import com.ironsource.adqualitysdk.sdk.bridge.ErrorReportTask;
import com.ironsource.adqualitysdk.sdk.bridge.EventBatchDispatcher;
import com.ironsource.adqualitysdk.sdk.bridge.EventTracker;
import com.ironsource.adqualitysdk.sdk.bridge.ExceptionHandler;
import com.ironsource.adqualitysdk.sdk.bridge.HttpResponse;
import com.ironsource.adqualitysdk.sdk.bridge.IntegrityChecker;
import com.ironsource.adqualitysdk.sdk.bridge.ResponseCallback;
import com.ironsource.adqualitysdk.sdk.bridge.RetryTask;
import com.ironsource.adqualitysdk.sdk.bridge.SafeRunnable;
import com.ironsource.adqualitysdk.sdk.bridge.SecureStorage;
import com.ironsource.adqualitysdk.sdk.bridge.ServerResponseHandler;
import com.ironsource.adqualitysdk.sdk.bridge.Storage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The services behind initialize, run from the SDK's start where it reaches them.
// Config and event keys are hidden strings: every key the code reads or writes is "".
@RunWith(RobolectricTestRunner.class)
public class SdkServicesTest {

    @Before
    public void setUp() {
        Sdk.reset();
    }

    @After
    public void tearDown() {
        Sdk.restore();
    }

    private static AdQualityManager start(Sdk.Listener listener, String storedConfig, boolean testMode) {
        Sdk.presetSession();
        AdQualityManager sdk = Sdk.sdk();
        ISAdQualityConfig.Builder config = Sdk.config(listener).setTestMode(testMode);
        if (storedConfig != null) {
            config.setMetaData("", storedConfig);
        }
        sdk.initialize(Sdk.app(), "appKey", config.build());
        Sdk.drain();
        return sdk;
    }

    private static void setAppVersion(String version) {
        shadowOf(Sdk.app().getPackageManager()).getInternalMutablePackageInfo(Sdk.app().getPackageName()).versionName = version;
    }

    // a stored config whose kill-switch rule lists the version "7"
    private static String killSwitchConfig() throws Exception {
        JSONObject rules = new JSONObject().put("", new JSONObject().put("", "7"));
        return new JSONObject().put("", rules.toString()).put("k", 1).toString();
    }

    // A stored config is applied at the start (ready, queue and listeners run); its kill switch shuts the SDK
    // down for the app versions it lists only.
    @Test
    public void storedConfigIsAppliedAndItsKillSwitchMatchesTheVersion() throws Exception {
        setAppVersion("8");
        AdQualityManager sdk = start(new Sdk.Listener(), killSwitchConfig(), false);
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        assertTrue(config.isReady());
        assertEquals(1, config.getData().optInt("k"));
        assertTrue(config.queue.isEmpty());
        assertTrue(sdk.eventTracker.isEnabled());
        assertFalse(sdk.isShutdown());

        Sdk.reset();
        setAppVersion("7");
        Sdk.Listener listener = new Sdk.Listener();
        sdk = start(listener, killSwitchConfig(), false);
        assertTrue(sdk.isShutdown());
        assertEquals(Collections.singletonList("AD_QUALITY_SDK_WAS_SHUTDOWN"), listener.results);
    }

    // The server's answer is applied; failures are retried except 403; RetryTask's two timeouts.
    @Test
    public void serverAnswerIsAppliedAndTheRetryRulesHold() {
        Sdk.Listener listener = new Sdk.Listener();
        AdQualityManager sdk = start(listener, null, false);
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();
        ServerResponseHandler handler = new ServerResponseHandler(config, Sdk.app(), sdk.getUserSettings());

        handler.onError(new HttpResponse("", 500, "error", 5), "error");
        handler.onError(null, "no answer");
        assertEquals(2, config.lastFetchMillis);
        handler.onError(new HttpResponse("", 403, "forbidden", 5), "forbidden");
        assertEquals(2, config.lastFetchMillis);

        new RetryTask(config).run();
        ConfigLock.setConnected(config.requestManager.tracker, true);
        new RetryTask(config).run();
        Sdk.idleMain();
        assertEquals(Arrays.asList("NO_NETWORK_CONNECTION", "CONFIG_LOAD_TIMEOUT"), listener.results);

        handler.onSuccess(new HttpResponse("{\"k\":2}", 200, "OK", 40));
        Sdk.idleMain();
        assertTrue(config.isReady());
        assertEquals(2, config.getData().optInt("k"));
        new RetryTask(config).run();
        Sdk.idleMain();
        assertEquals(2, listener.results.size());
    }

    // Blocked events are not tracked (every event the SDK names itself is "", blocked here too);
    // a batch goes out; an empty batch ends the send; a crash goes to the SDK's handler, then the app's.
    @Test
    public void eventsSkipTheBlockedOnesAndGoOutInBatches() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        AdQualityManager sdk = start(new Sdk.Listener(), null, false);
        EventTracker tracker = sdk.eventTracker;
        ((ConfigManager) AdapterBase.getInstance()).limitsConfig.setData(new JSONObject().put("", new JSONArray().put("").put("blocked")));

        int before = tracker.eventStorage.sequence;
        tracker.trackEvent("blocked", new JSONObject());
        tracker.trackEvent("shown", new JSONObject());
        assertTrue(Sdk.await(() -> tracker.eventStorage.sequence == before + 1, 3000));
        Sdk.drain();
        assertEquals(before + 1, tracker.eventStorage.sequence);

        EntryHolder entry = new EntryHolder(new JSONObject());
        new EventBatchDispatcher(tracker).dispatch(new ArrayList<>(Collections.singletonList(entry)));
        tracker.markInitialized();
        new EventBatchDispatcher(tracker).dispatch(new ArrayList<>());
        assertFalse(tracker.isInitialized());

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof ExceptionHandler);
        RuntimeException crash = new RuntimeException("crash");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertEquals(Collections.singletonList(crash), crashes);
    }

    // The tracker follows the activities; listeners hear the app come to the foreground and leave it;
    // the registrar's revenue flag is cleared when an activity is destroyed.
    @Test
    public void lifecycleTrackingFollowsTheActivities() {
        List<String> heard = new CopyOnWriteArrayList<>();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.attachContext(Sdk.app(), null);
        tracker.addListener(new ActivityCallbacksBase() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                heard.add("created");
            }

            @Override
            public void onActivityForegrounded(Activity activity) {
                heard.add("foreground");
            }

            @Override
            public void onActivityBackgrounded(Activity activity) {
                heard.add("background");
            }
        });
        ActivityListenerRegistrar registrar = new ActivityListenerRegistrar(new Storage(null, null, "7", null, null));
        registrar.registered = true;

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(tracker.isAppInForeground());
        assertSame(activity.get(), tracker.getCurrentActivity());
        activity.pause().stop();
        assertFalse(tracker.isAppInForeground());
        assertEquals(Arrays.asList("created", "foreground", "background"), heard);

        activity.destroy();
        Sdk.drain();
        assertFalse(registrar.registered);
    }

    // The integrity scan (SdkSessionHolder's session) gives its indicator codes; with the hidden keywords ("")
    // the build tags count as root, every build property as an emulator trait, and the sensor service (a hidden
    // name) is missing (60). The stored-data cipher can't be made (hidden algorithm
    // names), so the secure store keeps nothing.
    @Test
    public void deviceAndIntegrityDataAreCollected() throws Exception {
        IntegrityChecker checker = Sdk.session();
        checker.init(Sdk.app());
        assertTrue(checker.snapshot.ids.containsAll(Arrays.asList(3, 5, 6, 50, 51, 52, 53, 54, 55, 56, 60)));

        SecureStorage storage = new SecureStorage(Sdk.app(), "store", "key");
        storage.put("a", "b");
        assertNull(storage.get("a"));
    }

    // A failing task is reported as an SDK event (test mode samples every report); a request without an
    // answer is reported to its callback with the status -1.
    @Test
    public void errorsAreReported() {
        AdQualityManager sdk = start(new Sdk.Listener(), null, true);
        EventTracker tracker = sdk.eventTracker;
        Sdk.drain();
        int before = tracker.eventStorage.sequence;
        new SafeRunnable() {
            @Override
            public void execute() {
                throw new IllegalStateException("failed");
            }
        }.run();
        assertTrue(Sdk.await(() -> tracker.eventStorage.sequence > before, 3000));

        List<String> errors = new ArrayList<>();
        new ErrorReportTask(null, new ResponseCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                errors.add("success");
            }

            @Override
            public void onError(HttpResponse response, String message) {
                errors.add(message);
            }
        }).run();
        assertEquals(Collections.singletonList("-1"), errors);
    }
}
