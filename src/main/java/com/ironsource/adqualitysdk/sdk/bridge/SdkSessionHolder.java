/*
 * Process-wide singleton that lazily creates one IntegrityChecker session and can clear it. Both
 * operations take the same lock, so initialization and reset never interleave.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Singleton holder for the SDK session lifecycle.
 */
public final class SdkSessionHolder {

    public static final String TAG = StringFog.decrypt("",
            "");

    public static final SdkSessionHolder INSTANCE = new SdkSessionHolder();

    public final Object lock = new Object();

    /**
     * Volatile, so readers such as isCacheValid, which read it without the lock, see the session
     * that initialize publishes.
     */
    public volatile IntegrityChecker session;

    public void reset() {
        synchronized (lock) {
            session = null;
            PendingStateHolder.INSTANCE.reset();
        }
    }

    public void initialize(Context context, String appKey) {
        synchronized (lock) {
            IntegrityChecker existing = session;
            // A second initialize call does nothing while a session exists, so reset must run
            // first to rebuild the session with another app key.
            if (existing != null) {
                return;
            }

            String appKeyHash = StringCodec.hashHex(appKey);
            SdkConfig config = new SdkConfig(IronSourceAdQuality.getSDKVersion(), appKeyHash);

            IntegrityChecker newSession = new IntegrityChecker(config);
            newSession.store.keys.put(1, EcPublicKey.fromHex(TAG));
            newSession.init(context);

            // The session is assigned only after init returns, so unlocked readers never see a
            // half-initialized session.
            session = newSession;
        }
    }
}
