package com.ironsource.adqualitysdk.sdk.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.bridge.ActivityTracker;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualityManager;
import com.ironsource.adqualitysdk.sdk.bridge.AdapterBase;
import com.ironsource.adqualitysdk.sdk.bridge.DeviceInfo;
import com.ironsource.adqualitysdk.sdk.bridge.IntegrityChecker;
import com.ironsource.adqualitysdk.sdk.bridge.SdkSessionHolder;
import com.ironsource.adqualitysdk.sdk.bridge.TaskRunner;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

// Shared by the SDK tests: fresh singletons, the app's init listener, and waits for the SDK's threads.
final class Sdk {
    static Thread.UncaughtExceptionHandler appHandler;

    // The singletons outlive a test in Robolectric's sandbox: each test starts from none.
    static void reset() {
        appHandler = Thread.getDefaultUncaughtExceptionHandler();
        AdQualityManager.instance = null;
        AdapterBase.instance = null;
        ActivityTracker.instance = null;
        SdkSessionHolder.INSTANCE.reset();
    }

    // leaves no SDK singletons behind for the next test class (the screen size an activity left in DeviceInfo too)
    static void restore() {
        drain();
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        DeviceInfo.cachedInfo = null;
        AdQualityManager.instance = null;
        AdapterBase.instance = null;
        ActivityTracker.instance = null;
        SdkSessionHolder.INSTANCE.reset();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static AdQualityManager sdk() {
        return (AdQualityManager) IronSourceAdQuality.getInstance();
    }

    // SdkSessionHolder hashes the app key with a hidden algorithm name and IntegrityChecker's encoder names a hidden
    // charset, so a session can't be made here; an existing session is kept as it is. With a session object in place
    // (allocated without its constructor) the rest of the start runs.
    static void presetSession() {
        SdkSessionHolder.INSTANCE.session = session();
    }

    static IntegrityChecker session() {
        try {
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Object session = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, IntegrityChecker.class);
            return (IntegrityChecker) session;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // waits until what is queued on the SDK's background thread (and what it posts to the main thread) has run
    static void drain() {
        for (int i = 0; i < 3; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            TaskRunner.handler.post(latch::countDown);
            try {
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idleMain();
        }
    }

    static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idleMain();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    static ISAdQualityConfig.Builder config(ISAdQualityInitListener listener) {
        return new ISAdQualityConfig.Builder().setAdQualityInitListener(listener);
    }

    // the app's init listener: records "success" or the error
    static final class Listener implements ISAdQualityInitListener {
        final List<String> results = new CopyOnWriteArrayList<>();

        @Override
        public void adQualitySdkInitSuccess() {
            results.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            results.add(error.name());
        }
    }
}
