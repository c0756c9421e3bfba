package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// SecureStorage's backing: a key-value database whose values are kept encrypted.
public final class EventStore {
    public final StorageDatabase database;
    public final StringCipher cipher;

    public EventStore(Context context, String name, String key) {
        this.database = new StorageDatabase(context, name);
        this.cipher = new StringCipher(SdkInfo.version, context.getPackageName(), InstallIdProvider.getInstallId(context), key);
    }
}
