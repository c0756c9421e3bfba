/*
 * Checks that the trackers the rules attach to touch, click, attach state, media player and ad
 * activity events pass the expected values to the rule and still call the ad's own listeners.
 * Trackers are built through AdMethodsApi or by hand around a RuleRecorder, and each test first
 * sets the argument count the event under test passes. The own list records the ad's listeners in
 * the order they fire, and states records the activity callbacks. Events handled on the background
 * thread are checked only after RuleRecorder.settle. Device info and the activity type map are
 * static, so tearDown clears them for the next test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The trackers rules attach to an ad's views and players report back into the rules and leave the ad's own
// listeners working. Hidden strings: the framework field names ViewReflection reads are "", so a listener
// already set on a view or player cannot be read there; the tests hand the wrappers the own listener directly.
@RunWith(RobolectricTestRunner.class)
public class ViewsMediaTrackingTest {

    /**
     * Rebuilt in setUp for each test, so recorded calls never carry over between tests.
     */
    RuleRecorder rules;
    Activity activity;
    FrameLayout root;
    final AdMethodsApi api = new AdMethodsApi();
    /**
     * Synchronized because some listeners may fire while a rule runs on the background thread.
     */
    final List<String> own = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        rules = new RuleRecorder();
        // setup takes the activity through create, start and resume, so it is shown before any
        // view is tracked.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @After
    public void tearDown() {
        // Static state written by the overlay test; clearing it stops one test's device info or
        // activity types from changing another.
        DeviceInfo.cachedInfo = null;
        AdHandlerThread.getInstance().types.clear();
    }

    static MotionEvent touch(float x, float y) {
        // Down time and event time 0, ACTION_DOWN at (x, y), no meta state; each call obtains an
        // event from the framework's pool.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    static ArrayList<Object> args(Object... values) {
        // A growable copy, since Arrays.asList alone is fixed-size; nested calls build the extras
        // list passed as the last argument.
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void touchOnTrackedViewReachesTheRuleAndTheViewsOwnListener() throws Exception {
        // Five names for tracker, wrapper, view, event and the extra "x", in that order in the
        // recorded call.
        rules.takes(5);
        View view = new View(activity);
        root.addView(view);
        // The arguments are the view, the rule, the sync flag and the extras; with true the rule
        // runs during dispatch, so the call is readable with no settle.
        TouchListenerWrapper wrapper = api.loadAd(rules.handler, rules.scope, args(view, rules.rule, true, args("x")));
        MotionEvent event = touch(3, 4);
        view.dispatchTouchEvent(event);

        assertSame(wrapper, shadowOf(view).getOnTouchListener());
        assertEquals(Arrays.asList(wrapper.touchTracker, wrapper, view, event, "x"), rules.calls.get(0));

        // the wrapper the rule's listener sits in hands each touch on to the view's own listener
        TouchListenerWrapper withOwn = new TouchListenerWrapper((v, e) -> own.add("touch") || true, wrapper.touchTracker);
        assertTrue(withOwn.onTouch(view, event));
        assertEquals(Arrays.asList("touch"), own);
        // The second touch through withOwn shares the same touch tracker, so the rule gets a
        // second call beside the own listener's one.
        assertEquals(2, rules.calls.size());
    }

    @Test
    public void asyncTouchRuleRunsOffTheMainThreadAndTheTouchGoesOn() throws Exception {
        rules.takes(4);
        View view = new View(activity);
        // With the sync flag false the tracker is the background interceptor and no extras are
        // passed, so the rule takes four.
        TouchListenerWrapper wrapper = api.loadAd(rules.handler, rules.scope, args(view, rules.rule, false));
        assertTrue(wrapper.touchTracker instanceof BackgroundTouchInterceptor);
        MotionEvent event = touch(1, 2);
        // False means the touch is not consumed and goes on to the view.
        assertFalse(wrapper.onTouch(view, event));
        // the framework recycles the touch once it is dispatched, and the next touch may reuse it
        event.recycle();
        // Obtains a new event that may reuse the recycled one; the later assertion that the rule
        // saw y 2, not 7, checks that the interceptor does not keep the recycled event.
        touch(7, 7);
        RuleRecorder.settle();
        assertEquals(1, rules.calls.size());
        assertNotSame(Looper.getMainLooper().getThread(), rules.threads.get(0));
        assertEquals(2f, ((MotionEvent) rules.calls.get(0).get(3)).getY(), 0f);
    }

    @Test
    public void overlayKeepsTheLastTouchOnScreenAndCoversBlockedOrWrapsShownActivities() throws Exception {
        DeviceInfo.cachedInfo = new JSONObject().put("", 1000);
        AdOverlayManager manager = new AdOverlayManager();
        TouchInterceptLayout layout = new TouchInterceptLayout(manager, activity);
        // The position is taken on the background thread, so the state is read only after settle;
        // the touch at (100, 200) becomes x 100, y 200.
        layout.onInterceptTouchEvent(touch(100, 200));
        RuleRecorder.settle();
        assertEquals(100, manager.getState().x);
        assertEquals(200, manager.getState().y);
        // With the device info stored above, a touch at x 5000 leaves the stored x at 100.
        layout.onInterceptTouchEvent(touch(5000, 10));
        RuleRecorder.settle();
        assertEquals(100, manager.getState().x);

        // an ad activity the rules block gets a transparent touch layer over its views
        root.addView(new View(activity));
        // The activity's class name maps to BLOCKED here and to LOADED below; the assertions show
        // BLOCKED adds a touch layer and LOADED wraps child touch listeners.
        AdHandlerThread.getInstance().types.put(Activity.class.getName(), AdEventType.BLOCKED);
        AdOverlayManager.showOverlayIfNeeded(manager, root, new OverlayLayoutListener(manager));
        // Runs whatever showOverlayIfNeeded queued on the main looper before the view tree is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.findViewById(160766228) instanceof TouchInterceptLayout);
        // one that is shown has the touch listeners of its views wrapped
        FrameLayout other = new FrameLayout(activity);
        View child = new View(activity);
        other.addView(child);
        root.addView(other);
        AdHandlerThread.getInstance().types.put(Activity.class.getName(), AdEventType.LOADED);
        AdOverlayManager.showOverlayIfNeeded(manager, other, new OverlayLayoutListener(manager));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(child).getOnTouchListener() instanceof TouchListenerWrapper);
    }

    @Test
    public void clickListenerIsWrappedReportsTheClickAndStillFires() throws Exception {
        rules.takes(4);
        // Built with an empty config; its listener is set by hand to the sync and async reporter
        // pair.
        TrackedItem item = new TrackedItem(new JSONObject(), null);
        // as AdMessageHandler makes it for a click entry
        item.listener = new CompositeViewListener(rules.handler, new ViewEventReporter(rules.handler, true),
                new ViewEventReporter(rules.handler, false));
        Button button = new Button(activity);
        root.addView(button);
        // Dispatching with the button replaces its click listener with the wrapper read back on
        // the next line.
        TrackedItem.dispatch(item, args(button));
        View.OnClickListener wrapper = shadowOf(button).getOnClickListener();
        assertTrue(wrapper instanceof ClickListenerWrapper);

        // The click is reported through the reporters, so the call shows up only after settle;
        // argument 1 is the button and argument 3 its activity.
        button.performClick();
        RuleRecorder.settle();
        assertEquals(1, rules.calls.size());
        assertSame(button, rules.calls.get(0).get(1));
        assertSame(activity, rules.calls.get(0).get(3));

        // A new wrapper over the same item runs the own listener and reports again, bringing the
        // rule to two calls.
        new ClickListenerWrapper(v -> own.add("click"), new ClickHandler(item)).onClick(button);
        RuleRecorder.settle();
        assertEquals(Arrays.asList("click"), own);
        assertEquals(2, rules.calls.size());
    }

    @Test
    public void viewAttachAndDetachReachTheRuleAndGoneWindowViewsAreReported() throws Exception {
        rules.takes(3);
        View view = new View(activity);
        // The view, one rule for attach and one for detach (the same rule here), the sync flag and
        // the extras; the rule gets the listener, the view and "x".
        AttachStateListener attach = api.playAd(rules.handler, rules.scope, args(view, rules.rule, rules.rule, true, args("x")));
        // Adding and then removing the view fires attach and detach while the call runs, so two
        // identical calls are recorded with no settle.
        root.addView(view);
        root.removeView(view);
        assertEquals(Arrays.asList(args(attach, view, "x"), args(attach, view, "x")), rules.calls);

        // the window views the tracker knew that are gone are reported as detached; a new listener hears the rest
        List<String> seen = new ArrayList<>();
        ViewAttachListener listener = new ViewAttachListener() {
            public void onViewDetached(View v) {
                seen.add("detached");
            }

            public void onViewAttached(View v) {
                seen.add("attached");
            }
        };
        ViewVisibilityTracker tracker = new ViewVisibilityTracker();
        // Root is seeded by hand as a window view the tracker knew about.
        tracker.viewList.add(root);
        new ViewNotifier(tracker, listener).run();
        tracker.listeners.add(listener);
        // After the notifier runs and the updater fires, the listener has heard one attach then
        // one detach, and viewList is empty.
        tracker.updater.onEvent();
        assertEquals(Arrays.asList("attached", "detached"), seen);
        assertTrue(tracker.viewList.isEmpty());
    }

    // The player's listeners as the hooks wrap them (the player's own listener fields have hidden names here).
    List<Object> playerEvents(MediaPlayer player, boolean sync, Object... extras) {
        // Each of the four wrappers pairs an own listener with the handler an api method returns
        // for the same player, rule, sync flag and extras.
        PlayerCallback prepared = new PlayerCallback(mp -> own.add("prepared"), api.resumeAd(rules.handler, rules.scope, args(player, rules.rule, sync, args(extras))));
        InfoListenerWrapper info = new InfoListenerWrapper((mp, what, extra) -> own.add("info " + what) || true,
                api.pauseAd(rules.handler, rules.scope, args(player, rules.rule, sync, args(extras))));
        CompletionListenerWrapper completion = new CompletionListenerWrapper(mp -> own.add("completed"),
                api.skipAd(rules.handler, rules.scope, args(player, rules.rule, sync, args(extras))));
        PlayerListener seek = new PlayerListener(mp -> own.add("seeked"), api.replayAd(rules.handler, rules.scope, args(player, rules.rule, sync, args(extras))));
        prepared.onPrepared(player);
        // The what and extra values are passed through unchanged; onInfo returns the own
        // listener's true.
        assertTrue(info.onInfo(player, 701, 2));
        completion.onCompletion(player);
        seek.onSeekComplete(player);
        assertEquals(Arrays.asList("prepared", "info 701", "completed", "seeked"), own);
        return Arrays.asList(prepared, info, completion, seek);
    }

    @Test
    public void mediaPlayerEventsAreReportedAndItsOwnListenersStillFire() throws Exception {
        MediaPlayer player = new MediaPlayer();
        // With four names, the info event, which passes more values, adds no call, so indexes 0 to
        // 2 are the prepared, completion and seek reports.
        rules.takes(4);
        List<Object> wrappers = playerEvents(player, true, "x");
        PlayerCallback prepared = (PlayerCallback) wrappers.get(0);
        CompletionListenerWrapper completion = (CompletionListenerWrapper) wrappers.get(2);
        PlayerListener seek = (PlayerListener) wrappers.get(3);
        assertEquals(Arrays.asList(prepared.callback, prepared, player, "x"), rules.calls.get(0));
        assertEquals(Arrays.asList(completion.handler, completion, player, "x"), rules.calls.get(1));
        assertEquals(Arrays.asList(seek.callback, seek, player, "x"), rules.calls.get(2));
        // the info rule takes six arguments
        rules.calls.clear();
        // Six names fit onInfo's report of handler, wrapper, player, what, extra and "x".
        rules.takes(6);
        InfoListenerWrapper info = (InfoListenerWrapper) wrappers.get(1);
        assertTrue(info.onInfo(player, 701, 2));
        assertEquals(Arrays.asList(info.errorHandler, info, player, 701, 2, "x"), rules.calls.get(0));
    }

    @Test
    public void asyncMediaHandlersReportOffTheMainThread() throws Exception {
        MediaPlayer player = new MediaPlayer();
        // No extras and the sync flag false: each report runs on the background thread, so three
        // calls appear only after settle.
        rules.takes(3);
        List<Object> wrappers = playerEvents(player, false);
        RuleRecorder.settle();
        assertEquals(3, rules.calls.size());
        for (Thread thread : rules.threads) {
            assertNotSame(Looper.getMainLooper().getThread(), thread);
        }
        assertTrue(((CompletionListenerWrapper) wrappers.get(2)).handler instanceof CompletionController);
        assertTrue(((PlayerListener) wrappers.get(3)).callback instanceof MediaPlayerDispatcher);
    }

    /**
     * Records ActivityCallbacks hooks for every controller built in a test, so later assertions
     * see the whole sequence.
     */
    final List<String> states = Collections.synchronizedList(new ArrayList<>());

    // A show entry's controller (AdRunnable makes it) for the activity class its hidden config names.
    AdActivityController controller(JSONObject settings) throws Exception {
        AdActivityController controller = new AdActivityController(settings);
        // Settles before fields are set by hand, so anything the constructor handed to the threads
        // has run first.
        RuleRecorder.settle();
        // Points the controller at the test activity's class; state is replaced by a recorder of
        // resume and pause.
        controller.targetClass = Activity.class;
        controller.state = new ActivityCallbacks() {
            public void onActivityResumed(Activity a) {
                states.add("resumed");
            }

            public void onActivityPaused(Activity a) {
                states.add("paused");
            }
        };
        return controller;
    }

    @Test
    public void adActivityIsReportedThenClosedAsTheControllersFlagsSay() throws Exception {
        rules.takes(4);
        // The true flag is what lets a paused, finishing activity be closed, in contrast to keep
        // below.
        AdActivityController controller = controller(new JSONObject().put("", true));
        // the show entry's event dispatchers, as AdMessageHandler makes them
        controller.webViews.delegate = new DualEventCallback(rules.handler, new WebViewEventDispatcher(rules.handler, true),
                new WebViewEventDispatcher(rules.handler, false));
        controller.onActivityStarted(activity);
        controller.onActivityResumed(activity);
        RuleRecorder.settle();
        assertTrue(controller.resumed);
        assertEquals(Arrays.asList("resumed"), states);
        // Arguments 1 to 3 of the first call are null, null and the activity.
        assertEquals(Arrays.asList(null, null, activity), rules.calls.get(0).subList(1, 4));

        // A pause while the activity is not finishing leaves finished false; after finish, the
        // second pause sets finished and clears resumed, and states shows one "paused" for the two
        // pauses.
        controller.onActivityPaused(activity);
        RuleRecorder.settle();
        assertFalse(controller.finished);
        activity.finish();
        controller.onActivityPaused(activity);
        RuleRecorder.settle();
        assertTrue(controller.finished);
        assertFalse(controller.resumed);
        assertEquals(Arrays.asList("resumed", "paused"), states);
        assertEquals(2, rules.calls.size());

        // without autoFinish a finishing ad activity is left alone
        AdActivityController keep = controller(new JSONObject());
        // Without the flag, resume then pause on the finishing activity adds only "resumed" to
        // states, and resumed stays true.
        keep.onActivityResumed(activity);
        keep.onActivityPaused(activity);
        RuleRecorder.settle();
        assertTrue(keep.resumed);
        assertFalse(keep.finished);
        assertEquals(Arrays.asList("resumed", "paused", "resumed"), states);
    }

    @Test
    public void adActivityIsRestoredAsItsSavedFlagSays() throws Exception {
        AdActivityController shown = controller(new JSONObject());
        shown.onActivityResumed(activity);
        RuleRecorder.settle();
        Bundle saved = new Bundle();
        // Saves the shown controller's state into the bundle the next controller is created from.
        shown.onActivitySaveInstanceState(activity, saved);

        AdActivityController restored = controller(new JSONObject());
        // Created from that bundle, the controller sets all three restore flags.
        restored.onActivityCreated(activity, saved);
        RuleRecorder.settle();
        assertTrue(restored.wasInBackground);
        assertTrue(restored.pendingRestore);
        assertTrue(restored.stateRestored);

        AdActivityController fresh = controller(new JSONObject());
        // Set by hand so the test shows creation with a null bundle clears it.
        fresh.pendingRestore = true;
        fresh.onActivityCreated(activity, null);
        RuleRecorder.settle();
        assertFalse(fresh.wasInBackground);
        assertFalse(fresh.pendingRestore);
        assertFalse(fresh.stateRestored);
    }
}
