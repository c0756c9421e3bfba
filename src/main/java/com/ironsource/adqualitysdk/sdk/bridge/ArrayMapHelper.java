package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.LinkedHashMap;

public abstract class ArrayMapHelper {

    // Stores the adapters under the given key and returns the decrypted string.
    public static String putArrayAndDecrypt(AdapterInfo[] adapters, LinkedHashMap adapterMap,
                                            String str1, String str2, String str3) {
        adapterMap.put(str1, Arrays.asList(adapters));
        return StringFog.decrypt(str2, str3);
    }

}
