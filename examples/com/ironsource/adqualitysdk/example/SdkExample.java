/*
 * Runs the SDK's public API from a Robolectric test the way a host app would: GameActivity's
 * onCreate calls initialize with a config, then hostApp makes each remaining call in turn and
 * prints fields read from the object behind getInstance. Work the SDK queues runs on TaskRunner's
 * background handler and on the main looper, so settle is called after a queued call and before
 * its state is read. refused only tags a printed line when isInitialized is false; it reads the
 * flag, not the outcome of the call.
 */
package com.ironsource.adqualitysdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;
import com.ironsource.adqualitysdk.sdk.bridge.TaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The host app's part: its activity starts the SDK with an init listener and a user id, then makes the other public
 * calls. Prints each listener callback and the state the SDK computed after each call.
 * The SDK's strings are hidden (""): its start hashes the app key with an algorithm named by one of them, so the
 * start fails (EXCEPTION_ON_INIT) and the calls that need a started SDK are refused; the others take effect.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {

    /**
     * Robolectric builds this activity in hostApp, and its onCreate calls initialize with the
     * activity itself as the context.
     */
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The builder adds the listener and marks the user id as set; build copies both into
            // the config.
            ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                    .setAdQualityInitListener(new ISAdQualityInitListener() {
                        @Override
                        public void adQualitySdkInitSuccess() {
                            System.out.println("   listener: adQualitySdkInitSuccess()");
                        }

                        @Override
                        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                            System.out.println("   listener: adQualitySdkInitFailed(" + error + ", \"" + message + "\")");
                        }
                    })
                    .setUserId("player-1")
                    .build();
            IronSourceAdQuality.getInstance().initialize(this, "app-key-123", config);
        }
    }

    @Test
    public void hostApp() {
        IronSourceAdQuality sdk = IronSourceAdQuality.getInstance();
        // the SDK's state, read from its implementation
        AdQualityManager state = (AdQualityManager) sdk;

        System.out.println("== initialize (from the activity's onCreate)");
        // setup drives create, start and resume, so onCreate has called initialize by the time it
        // returns.
        Robolectric.buildActivity(GameActivity.class).setup();
        // Settling first lets the queued start run before its flags are read.
        settle();
        System.out.println("   initialized=" + state.isInitialized() + " initializing=" + state.isInitializing()
                + " appKey=" + state.getUserSettings().appKey + " userId=\"" + state.getUserSettings().getDeviceId() + "\"");

        System.out.println("== setUserConsent(false)");
        sdk.setUserConsent(false);
        System.out.println("   trackingEnabled=" + state.getUserSettings().trackingEnabled);

        System.out.println("== setMetaData(\"level\", \"3\")");
        sdk.setMetaData("level", "3");
        System.out.println("   metadata=" + state.getUserSettings().cache + refused(state));

        System.out.println("== setSegment(segment)");
        ISAdQualitySegment segment = new ISAdQualitySegment();
        sdk.setSegment(segment);
        settle();
        // Reference comparison: true only if the SDK kept this exact segment object.
        System.out.println("   segment stored=" + (state.segment == segment));

        System.out.println("== changeUserId(\"player-2\")");
        sdk.changeUserId("player-2");
        settle();
        System.out.println("   userId=\"" + state.getUserSettings().getDeviceId() + "\"" + refused(state));

        System.out.println("== sendCustomMediationRevenue(MAX, REWARDED, 0.25, \"level-end\")");
        sdk.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue(
                ISAdQualityMediationNetwork.MAX, ISAdQualityAdType.REWARDED, 0.25, "level-end"));
        settle();
        // registrar may be null, so it is checked before registered is read.
        System.out.println("   reported=" + (state.registrar != null && state.registrar.registered) + refused(state));

        System.out.println("== shutdown()");
        sdk.shutdown();
        settle();
        System.out.println("   shutdown=" + state.isShutdown() + refused(state));
    }

    /**
     * Returns a suffix for the printed line: empty when the SDK reports itself initialized, a
     * refusal note otherwise.
     */
    private static String refused(AdQualityManager state) {
        return state.isInitialized() ? "" : " (refused: the SDK is not initialized)";
    }

    // lets the SDK's background thread and the main thread run what the calls queued
    private static void settle() {
        // Three rounds. In each one, a latch posted behind whatever the background handler already
        // holds is awaited for up to five seconds, then the main looper runs its pending messages.
        // Work that hops between the two threads needs one round per hop.
        for (int i = 0; i < 3; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            TaskRunner.handler.post(latch::countDown);
            try {
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
