package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

// SecureStorage's backing: a key-value database whose values are kept encrypted. Like SecureStorage's reads and
// writes, a cipher that can't be made is logged and not fatal: the store then keeps nothing.
public final class EventStore {
    public static final String TAG = StringFog.decrypt("", "");
    public final StorageDatabase database;
    public final StringCipher cipher;

    public EventStore(Context context, String name, String key) {
        this.database = new StorageDatabase(context, name);
        StringCipher storeCipher = null;
        try {
            storeCipher = new StringCipher(SdkInfo.version, context.getPackageName(), InstallIdProvider.getInstallId(context), key);
        } catch (Throwable t) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), t, false);
        }
        this.cipher = storeCipher;
    }
}
