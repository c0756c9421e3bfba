/*
 * Drives the public calls of the ad-quality singleton under Robolectric and reads their outcome
 * from Sdk.Listener, which records each init callback as "success" or the error name. Each test
 * runs between Sdk.reset and Sdk.restore, so the singletons start empty and the app's default
 * crash handler is put back afterwards. Tests that must get past the session step call
 * Sdk.presetSession before initialize, then Sdk.drain lets the background thread and the main
 * looper work through what initialize queued. Answers posted to the main thread appear only after
 * idleMain or drain, so several checks read the listener both before and after idling.
 */
package com.ironsource.adqualitysdk.sdk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;
import com.ironsource.adqualitysdk.sdk.bridge.AdapterBase;
import com.ironsource.adqualitysdk.sdk.bridge.ConfigManager;
import com.ironsource.adqualitysdk.sdk.bridge.CustomRevenueReporter;
import com.ironsource.adqualitysdk.sdk.bridge.ExceptionHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

// The public calls of IronSourceAdQuality.getInstance().
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    /**
     * reset stores the current default handler as appHandler before any test lets the SDK install
     * its own, which is what restore later puts back.
     */
    @Before
    public void setUp() {
        Sdk.reset();
    }

    @After
    public void tearDown() {
        // restore drains first, so tasks still queued by this test finish before the singletons
        // are cleared instead of running against the next test's state.
        Sdk.restore();
    }

    // The checks, each answered on the main thread.
    @Test
    public void initializeRefusesWhatItCannotStartWith() {
        Sdk.Listener listener = new Sdk.Listener();
        AdQualityManager sdk = Sdk.sdk();
        // Three refusals in a row: a null context, an empty app key, and an empty user id.
        sdk.initialize(null, "appKey", Sdk.config(listener).build());
        sdk.initialize(Sdk.app(), "", Sdk.config(listener).build());
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(listener).setUserId("").build());
        // Nothing is recorded yet because the answers wait in the main looper; idleMain then
        // delivers them in the order of the three calls.
        assertTrue(listener.results.isEmpty());

        Sdk.idleMain();
        assertEquals(Arrays.asList("EXCEPTION_ON_INIT", "ILLEGAL_APP_KEY", "ILLEGAL_USER_ID"), listener.results);
        // Neither flag is set by a refused call, so a later initialize could still start.
        assertFalse(sdk.isInitializing());
        assertFalse(sdk.isInitialized());
    }

    // Initialize as an app meets it: SdkSetupTask copies the settings, then SdkSessionHolder's hash (a hidden algorithm
    // name) fails, so the start ends in EXCEPTION_ON_INIT and the SDK stays "initializing".
    @Test
    public void initializeEndsInTheHiddenHashFailure() {
        Sdk.Listener listener = new Sdk.Listener();
        Sdk.Listener earlier = new Sdk.Listener();
        AdQualityManager sdk = Sdk.sdk();
        ISAdQualityConfig earlierConfig = Sdk.config(earlier).build();
        sdk.setConfig(earlierConfig);
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(listener).setInitializationSource("src").setMetaData("k", "v").build());
        Sdk.drain();

        assertEquals(Collections.singletonList("EXCEPTION_ON_INIT"), listener.results);
        // Both listeners heard the same single failure: the one given to setConfig earlier and the
        // one passed with initialize.
        assertEquals(listener.results, earlier.results);
        assertEquals("appKey", sdk.getUserSettings().appKey);
        // The initialization source given to the builder ends up in the user settings'
        // sessionToken field.
        assertEquals("src", sdk.getUserSettings().sessionToken);
        assertEquals("v", sdk.getUserSettings().cache.get("k"));
        assertFalse(sdk.isInitialized());
        // isInitializing stays true after the failure, so the next initialize is answered
        // AD_QUALITY_ALREADY_INITIALIZED instead of starting again.
        assertTrue(sdk.isInitializing());

        Sdk.Listener again = new Sdk.Listener();
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(again).build());
        // setConfig after the start does not replace the config: sdk.config still holds the one
        // set before initialize.
        sdk.setConfig(Sdk.config(new Sdk.Listener()).build());
        Sdk.idleMain();
        assertEquals(Collections.singletonList("AD_QUALITY_ALREADY_INITIALIZED"), again.results);
        assertSame(earlierConfig, sdk.config);
    }

    // Initialize and start: past the session step SdkSetupTask builds every service; the config request has no address
    // (hidden), the network receiver never saw a connection, so RetryTask says NO_NETWORK_CONNECTION.
    @Test
    public void initializeBuildsTheServicesAndTimesOutWithoutNetwork() {
        Sdk.presetSession();
        Sdk.Listener listener = new Sdk.Listener();
        AdQualityManager sdk = Sdk.sdk();
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(listener).build());
        Sdk.drain();

        // After the drain the flags have swapped: initialized is true and initializing is false.
        assertTrue(sdk.isInitialized());
        assertFalse(sdk.isInitializing());
        assertNotNull(sdk.preferenceStore);
        assertNotNull(sdk.dataReporter);
        assertNotNull(sdk.sessionManager);
        assertNotNull(sdk.registrar);
        assertNotNull(sdk.serviceHolder);
        assertSame(sdk.eventTracker.context, Sdk.app());
        // The start installs ExceptionHandler as the process-wide default; restore puts appHandler
        // back in tearDown.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        // no user id was set: one was generated
        assertEquals(36, sdk.getUserSettings().getDeviceId().length());
        assertTrue(sdk.getUserSettings().paused);
        // No callback yet: the retry that reports the missing network has not run.
        assertTrue(listener.results.isEmpty());

        // Moving the shadow clock forward four seconds makes delayed work due; await then idles
        // the main looper every 20 ms for up to 5 s until the listener records something.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        assertTrue(Sdk.await(() -> !listener.results.isEmpty(), 5000));
        assertEquals(Collections.singletonList("NO_NETWORK_CONNECTION"), listener.results);
        // The config never became ready, since no server answer arrived.
        assertFalse(AdapterBase.getInstance().isReady());
    }

    // The user id is checked; a new id in the foreground starts a session (an event is tracked).
    @Test
    public void changeUserIdStartsASessionInTheForeground() {
        AdQualityManager sdk = Sdk.sdk();
        // Before initialize the new id is ignored and the device id stays the empty string.
        sdk.changeUserId("u1");
        assertEquals("", sdk.getUserSettings().getDeviceId());

        Sdk.presetSession();
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(new Sdk.Listener()).setUserId("u1").build());
        Sdk.drain();
        assertEquals("u1", sdk.getUserSettings().getDeviceId());
        // An empty id is refused and "u1" is kept.
        sdk.changeUserId("");
        assertEquals("u1", sdk.getUserSettings().getDeviceId());

        // Building an activity brings the app to the foreground, which the session start on an id
        // change depends on.
        Robolectric.buildActivity(Activity.class).setup();
        Sdk.drain();
        // eventStorage.sequence rises with each stored event, so this baseline lets the test see
        // that changing the id tracked one.
        int tracked = sdk.eventTracker.eventStorage.sequence;
        sdk.changeUserId("u2");
        Sdk.drain();
        assertEquals("u2", sdk.getUserSettings().getDeviceId());
        assertTrue(Sdk.await(() -> sdk.eventTracker.eventStorage.sequence > tracked, 3000));

        int before = sdk.eventTracker.eventStorage.sequence;
        // Setting the same id again tracks nothing: the sequence stays where it was.
        sdk.changeUserId("u2");
        Sdk.drain();
        assertEquals(before, sdk.eventTracker.eventStorage.sequence);
    }

    // Consent, metadata (reserved keys, 5 keys, 64 characters), segment, config and listener.
    @Test
    public void settersStoreWhatTheAppGivesWithinTheLimits() {
        AdQualityManager sdk = Sdk.sdk();
        // Consent is stored even before initialize, while metadata set before it is dropped.
        sdk.setUserConsent(false);
        assertFalse(sdk.getUserSettings().trackingEnabled);
        sdk.setMetaData("k0", "v");
        assertTrue(sdk.getUserSettings().cache.isEmpty());

        Sdk.presetSession();
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(new Sdk.Listener()).build());
        Sdk.drain();
        // 65 characters is one past the 64-character limit, so the value is refused and the cache
        // stays empty.
        char[] longText = new char[65];
        Arrays.fill(longText, 'x');
        sdk.setMetaData("k0", new String(longText));
        assertTrue(sdk.getUserSettings().cache.isEmpty());
        // Six distinct keys k0 to k5: the first five fit and k5 is refused as the sixth.
        for (int i = 0; i < 6; i++) {
            sdk.setMetaData("k" + i, "v" + i);
        }
        assertEquals(5, sdk.getUserSettings().cache.size());
        assertNull(sdk.getUserSettings().cache.get("k5"));
        // Replacing an existing key is allowed even when the cache already holds five.
        sdk.setMetaData("k4", "changed");
        assertEquals("changed", sdk.getUserSettings().cache.get("k4"));

        ISAdQualitySegment segment = new ISAdQualitySegment();
        sdk.setSegment(segment);
        // The check follows a drain so anything setSegment queued has run.
        Sdk.drain();
        assertSame(segment, sdk.segment);

        ISAdQualityAdListener adListener = new ISAdQualityAdListener() {
        };
        sdk.setAdListener(adListener);
        assertSame(adListener, sdk.adListener);
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().build();
        sdk.setConfig(config);
        assertSame(config, sdk.config);
    }

    // Revenue is refused before the start, when negative, for a network whose name is a hidden string
    // (all of them here) and for other ad types; the reporter itself hands the revenue to the rules.
    @Test
    public void customRevenueIsRefusedOrReported() {
        AdQualityManager sdk = Sdk.sdk();
        ISAdQualityCustomMediationRevenue revenue =
                new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.REWARDED, 0.5, "p");
        // Sent before initialize, so it is refused.
        sdk.sendCustomMediationRevenue(revenue);

        Sdk.presetSession();
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(new Sdk.Listener()).build());
        Sdk.drain();
        // Four more refusals after the start: null, the same revenue, a negative amount, and an
        // UNKNOWN ad type.
        sdk.sendCustomMediationRevenue(null);
        sdk.sendCustomMediationRevenue(revenue);
        sdk.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.REWARDED, -1, "p"));
        sdk.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.OTHER, ISAdQualityAdType.UNKNOWN, 1, "p"));
        // The clock is advanced and drained so any delayed work from these calls has run before
        // registered is checked; it is still false.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        Sdk.drain();
        assertFalse(sdk.registrar.registered);

        // Running the reporter directly, without the checks in sendCustomMediationRevenue, sets
        // the registrar's flag.
        new CustomRevenueReporter(sdk.registrar, revenue).run();
        assertTrue(sdk.registrar.registered);
    }

    // Shutdown tells the listeners, releases the services and refuses every later call.
    @Test
    public void shutdownReleasesTheServicesOnce() {
        AdQualityManager sdk = Sdk.sdk();
        // Shutdown before initialize does nothing, so isShutdown stays false.
        sdk.shutdown();
        assertFalse(sdk.isShutdown());

        Sdk.presetSession();
        Sdk.Listener listener = new Sdk.Listener();
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(listener).build());
        Sdk.drain();
        ConfigManager config = (ConfigManager) AdapterBase.getInstance();

        sdk.shutdown();
        // The second call is ignored, so the listener hears AD_QUALITY_SDK_WAS_SHUTDOWN only once.
        sdk.shutdown();
        Sdk.drain();
        assertTrue(sdk.isShutdown());
        assertEquals(Collections.singletonList("AD_QUALITY_SDK_WAS_SHUTDOWN"), listener.results);
        // The config manager's main handler is released and left null.
        assertNull(config.mainHandler);
        assertTrue(sdk.receiverRegistry.initialized);
        assertFalse(sdk.eventTracker.isEnabled());
        // The app's handler from before the test is the default again.
        assertSame(Sdk.appHandler, Thread.getDefaultUncaughtExceptionHandler());

        Sdk.Listener later = new Sdk.Listener();
        // After shutdown, initialize answers AD_QUALITY_SDK_WAS_SHUTDOWN on the main thread and
        // setAdListener leaves adListener null.
        sdk.initialize(Sdk.app(), "appKey", Sdk.config(later).build());
        sdk.setAdListener(new ISAdQualityAdListener() {
        });
        Sdk.idleMain();
        assertEquals(Collections.singletonList("AD_QUALITY_SDK_WAS_SHUTDOWN"), later.results);
        assertNull(sdk.adListener);
    }
}
