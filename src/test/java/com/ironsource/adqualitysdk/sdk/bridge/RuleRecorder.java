/*
 * Stands in for the rule engine in the bridge tests by building a real message handler and session
 * around a provider whose only function, "record", logs its arguments and the calling thread. The
 * one rule the handler finds has its argument names and body replaced by reflection, so each
 * firing becomes record(a0, ..., an-1) over whatever arguments the caller passed. Tests build a
 * recorder, call takes with the argument count the event under test passes, fire the event, then
 * call settle before reading calls and threads when the event is handled off the test thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// A rule handler made as AdUnitLoadTask makes it, whose one rule (event "", as every config key is a hidden
// string) hands all its arguments to the provider function "record". Tests use it as the rule engine.
final class RuleRecorder {
    /**
     * One entry per record call, in call order, each a copy of that call's arguments; synchronized
     * because record can run on the background thread while the test thread reads it.
     */
    final List<List<Object>> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * The thread each record call ran on, at the same index as its entry in calls, since both are
     * added inside the same call.
     */
    final List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
    final AdMessageHandler handler;
    final RuleNode rule;
    final AdCache scope;

    RuleRecorder() throws Exception {
        AdNetworkProvider provider = new AdNetworkProvider("net") {
            @Override
            public String getSdkVersion() {
                return "1";
            }

            @Override
            public HashMap createParams() {
                HashMap<String, ResultFunction> map = new HashMap<>();
                map.put("record", (args, ctx) -> {
                    // The thread is added before the arguments, so a reader that sees a calls
                    // entry also finds its thread.
                    threads.add(Thread.currentThread());
                    calls.add(new ArrayList<>(args));
                    return Boolean.TRUE;
                });
                return map;
            }

            @Override
            public Class findClass(String key) {
                return null;
            }
        };
        // Stores the function map on the provider so the "record" function the rule calls is the
        // one that writes into this recorder's lists.
        provider.params = provider.createParams();
        AdapterInfo info = new RuleEngineTest.Info(provider);
        Storage storage = new Storage(null, null, "app", new ServiceStateManager(), null);
        AdConfigHolder config = new AdConfigHolder("net", new JSONObject(), storage.state);
        AdLoadSession session = new AdLoadSession(storage, RuntimeEnvironment.getApplication(), info, provider, config);
        // Three nested empty keys, so the handler holds exactly one rule, which findRule("") below
        // returns.
        AdEventConfig eventConfig = new AdEventConfig("net", "cfg", new JSONObject("{\"\": {\"\": {\"\": \"\"}}}"));
        handler = new AdMessageHandler(session, storage.eventBus, provider, new ConfigScope(eventConfig, null), config.getEvents());
        rule = handler.configScope.findRule("");
        // A fresh scope over an empty map layered on the handler's scope; tests pass it to the api
        // methods that build trackers.
        scope = new AdCache(new HashMap(), handler.scope, false);
    }

    // The rule takes argCount arguments and records them all: record(a0, a1, ...).
    RuleRecorder takes(int argCount) throws Exception {
        // For takes(3) the names are a0, a1, a2 and the body is record(a0, a1, a2); calling takes
        // again overwrites both fields, so a test can change the count between events.
        String[] names = new String[argCount];
        ArrayList<Node> args = new ArrayList<>();
        for (int i = 0; i < argCount; i++) {
            names[i] = "a" + i;
            args.add(new Operand(names[i]));
        }
        set("argNames", names);
        ArrayList<Step> steps = new ArrayList<>();
        steps.add(new ExpressionStatement(new CallNode("record", args)));
        set("body", new StepSequence(steps, (byte) 1));
        return this;
    }

    private void set(String field, Object value) throws Exception {
        // getField only finds public fields, so a non-public name fails here with
        // NoSuchFieldException instead of being set.
        Field f = RuleNode.class.getField(field);
        f.setAccessible(true);
        f.set(rule, value);
    }

    // Lets the background thread and the main looper run what they were handed, a few rounds deep.
    static void settle() throws InterruptedException {
        // Each round posts a latch to TaskRunner's handler and waits up to five seconds, so
        // everything queued ahead of it there has run, then drains the main looper; six rounds let
        // work that bounces between the two threads finish a few hops deep, and a stuck background
        // thread fails the assertion.
        for (int round = 0; round < 6; round++) {
            CountDownLatch latch = new CountDownLatch(1);
            TaskRunner.handler.post(latch::countDown);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
