package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// An ad network connector loads once its config is fetched: AdLoadTask (SDK version gate, provider functions)
// -> AdRequestTask (network version range) -> AdUnitLoadTask -> one AdMessageHandler per event config.
// Config keys are hidden strings, so every field of a config reads the key "".
@RunWith(RobolectricTestRunner.class)
public class ConnectorLoadTest {

    static final class Provider extends AdNetworkProvider {
        final String version;

        Provider(String version) {
            super("net");
            this.version = version;
        }

        @Override
        public String getSdkVersion() {
            return version;
        }

        @Override
        public HashMap createParams() {
            HashMap<String, ResultFunction> map = new HashMap<>();
            map.put("fn", (args, ctx) -> null);
            return map;
        }

        @Override
        public Class findClass(String key) {
            return null;
        }
    }

    final List<Object> failures = new ArrayList<>();
    final List<String> ran = new ArrayList<>();
    ServiceStateManager states;
    Storage storage;
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        states = new ServiceStateManager();
        states.states.put("net", new StatusReporter("net"));
        storage = new Storage(null, null, "app", states, new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                failures.add(error);
            }
        });
        AdapterBase.getInstance().data = new JSONObject();
    }

    @After
    public void tearDown() {
        AdapterBase.instance = null;
    }

    AdLoadSession session(String configJson, AdNetworkProvider provider) throws Exception {
        AdConfigHolder config = new AdConfigHolder("net", new JSONObject(configJson), storage.state);
        return new AdLoadSession(storage, context, new RuleEngineTest.Info(provider), provider, config);
    }

    SafeRunnable next() {
        return new SafeRunnable() {
            @Override
            public void execute() {
                ran.add("next");
            }
        };
    }

    @Test
    public void fetchedConnectorLoadsThroughVersionChecksIntoItsSession() throws Exception {
        Provider provider = new Provider("7");
        AdLoadSession session = session("{\"\": \"7\"}", provider);
        RuleEngineTest.Info info = (RuleEngineTest.Info) session.adapterInfo;
        new AdLoadTask(storage, session, info, "net", false, next(), "net", provider, context).execute();
        RuleRecorder.settle();

        assertEquals(AdEventType.LOADED, states.getState("net").status);
        assertTrue(storage.getConfigs().contains(session));
        assertTrue(Storage.getListenerList(storage).contains(info));
        assertTrue(session.isComplete());
        // the flow goes on to the next connector while this one loads; the provider's functions are set up
        assertEquals(1, ran.size());
        assertTrue(provider.params.containsKey("fn"));
        assertTrue(provider.params.get(AdNetworkProvider.KEY_TERTIARY) instanceof TertiaryParamSetter);
        assertTrue(failures.isEmpty());

        // a connector that was set up once is not set up again
        new AdLoadTask(storage, session(("{\"\": \"7\"}"), provider), info, "net", false, null, "net", provider, context).execute();
        RuleRecorder.settle();
        assertEquals(1, storage.getConfigs().size());
    }

    @Test
    public void eachEnabledEventConfigGetsItsHandlerBoundInTheConnectorScope() throws Exception {
        // the config's version range is not checked (the SDK config turns the check off)
        AdapterBase.getInstance().data = new JSONObject("{\"\": true}");
        Provider provider = new Provider("7");
        AdLoadSession session = session("{\"\": {\"a\": {}, \"b\": {}, \"skipped\": {\"\": true}}}", provider);
        new AdRequestTask(storage, session, "net", "net").execute();
        RuleRecorder.settle();

        ArrayList<AdMessageHandler> handlers = session.getEventManagers();
        assertEquals(2, handlers.size());
        AdCache connectorScope = session.config.getEvents();
        for (AdMessageHandler handler : handlers) {
            assertSame(session, handler.session);
            assertSame(provider, handler.adapters);
            assertSame(handler, connectorScope.lookup(handler.configScope.data.name));
            assertSame(handler, handler.callContext.messages);
            assertNotSame(connectorScope, handler.scope);
        }
        assertEquals(AdEventType.LOADED, states.getState("net").status);
        assertTrue(session.settings != null);
    }

    @Test
    public void networkVersionOutsideTheConfigRangeIsNotLoadedAndFailsTheInitWhenTheConfigSaysSo() throws Exception {
        AdLoadSession session = session("{\"\": \"7\"}", new Provider("8"));
        new AdRequestTask(storage, session, "net", "net").execute();
        RuleRecorder.settle();

        StatusReporter state = states.getState("net");
        assertEquals(AdEventType.ERROR, state.status);
        assertEquals(AdErrorType.INVALID_VERSION, state.reasonCode);
        assertFalse(storage.getConfigs().contains(session));
        assertTrue(session.getEventManagers().isEmpty());
        // this config does not ask for the init to fail
        assertTrue(failures.isEmpty());

        // the version parts split by a hidden pattern, so versions compare character by character:
        // "true1" is above the config's range "true" - "true", and "true" also reads as the config's init flag
        new AdRequestTask(storage, session("{\"\": \"true\"}", new Provider("true1")), "net", "net").execute();
        RuleRecorder.settle();
        assertEquals(Arrays.asList(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET), failures);
    }

    @Test
    public void connectorNeedingNewerAdQualitySdkFailsTheInit() throws Exception {
        // loadAd notes the connector and asks for its config; the store keeps no answer here (its cipher and table
        // names are hidden), so the connector's fetched config is handed on as AdLoadCheck hands it on
        ((ConfigManager) AdapterBase.getInstance()).init(context, null, null, null, false);
        storage = new Storage(new DataReporter(context, null, ""), null, "app", states, storage.initListener);
        Provider provider = new Provider("7");
        RuleEngineTest.Info info = new RuleEngineTest.Info(provider);
        storage.loadAd(context, "net", "net", info, null);
        RuleRecorder.settle();
        assertTrue(Storage.getLoadedAdsByName(storage).containsKey("net"));

        AdLoadSession session = session("{\"\": \"8\"}", provider);
        new AdLoadTask(storage, session, info, "net", false, null, "net", provider, context).execute();
        RuleRecorder.settle();

        assertEquals(1, failures.size());
        assertEquals(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, failures.get(0));
        assertTrue(Storage.getAdsByNameOf(storage).containsKey("net"));
        assertFalse(storage.getConfigs().contains(session));
        assertNull(provider.params);
    }
}
