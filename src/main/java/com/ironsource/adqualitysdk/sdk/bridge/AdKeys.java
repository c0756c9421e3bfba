/*
 * Holds shared string keys as public static final fields, each computed by a StringFog.decrypt
 * call when the class is first initialized, plus a KEYS list built the same way. Java runs the
 * static blocks and field initializers in the order they appear, so the bare calls in the first
 * static block run before keyA is assigned and the call in the second block runs before keyAU,
 * with their results dropped. Because each value comes from a method call rather than a literal,
 * none of these fields is a compile-time constant: other classes read them at run time, and the
 * first such read triggers this whole initialization.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves as a holder
 * for the keys below.
 */
public abstract class AdKeys {

    // decrypted values are not kept
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Fields are assigned one at a time in declaration order, so a later field's initializer in
     * this class that read one of these fields before its turn would still see null.
     */
    public static final String keyA = StringFog.decrypt("", "");
    public static final String keyB = StringFog.decrypt("", "");
    public static final String keyC = StringFog.decrypt("", "");
    public static final String keyD = StringFog.decrypt("", "");
    public static final String keyE = StringFog.decrypt("", "");
    public static final String keyF = StringFog.decrypt("", "");
    public static final String keyG = StringFog.decrypt("", "");
    public static final String keyH = StringFog.decrypt("", "");
    public static final String keyI = StringFog.decrypt("", "");
    public static final String keyJ = StringFog.decrypt("", "");
    public static final String keyK = StringFog.decrypt("", "");
    public static final String keyL = StringFog.decrypt("", "");
    public static final String keyM = StringFog.decrypt("", "");
    public static final String keyN = StringFog.decrypt("", "");
    public static final String keyO = StringFog.decrypt("", "");
    public static final String keyP = StringFog.decrypt("", "");
    public static final String keyQ = StringFog.decrypt("", "");
    public static final String keyR = StringFog.decrypt("", "");
    public static final String keyS = StringFog.decrypt("", "");
    public static final String keyT = StringFog.decrypt("", "");
    public static final String keyU = StringFog.decrypt("", "");
    public static final String keyV = StringFog.decrypt("", "");
    public static final String keyW = StringFog.decrypt("", "");
    public static final String keyX = StringFog.decrypt("", "");
    public static final String keyY = StringFog.decrypt("", "");
    public static final String keyZ = StringFog.decrypt("", "");
    public static final String keyAA = StringFog.decrypt("", "");
    public static final String keyAB = StringFog.decrypt("", "");
    public static final String keyAC = StringFog.decrypt("", "");
    public static final String keyAD = StringFog.decrypt("", "");
    public static final String keyAE = StringFog.decrypt("", "");
    public static final String keyAF = StringFog.decrypt("", "");
    public static final String keyAG = StringFog.decrypt("", "");
    public static final String keyAH = StringFog.decrypt("", "");
    public static final String keyAI = StringFog.decrypt("", "");
    public static final String keyAJ = StringFog.decrypt("", "");
    public static final String keyAK = StringFog.decrypt("", "");
    public static final String keyAL = StringFog.decrypt("", "");
    public static final String keyAM = StringFog.decrypt("", "");
    public static final String keyAN = StringFog.decrypt("", "");
    public static final String keyAO = StringFog.decrypt("", "");
    public static final String keyAP = StringFog.decrypt("", "");
    public static final String keyAQ = StringFog.decrypt("", "");
    public static final String keyAR = StringFog.decrypt("", "");
    public static final String keyAS = StringFog.decrypt("", "");
    public static final String keyAT = StringFog.decrypt("", "");

    // decrypted value is not kept
    static {
        StringFog.decrypt("", "");
    }

    /**
     * keyAU to keyBB are assigned only after the second static block has run, which is the one
     * ordering difference from keyA to keyAT.
     */
    public static final String keyAU = StringFog.decrypt("", "");
    public static final String keyAV = StringFog.decrypt("", "");
    public static final String keyAW = StringFog.decrypt("", "");
    public static final String keyAX = StringFog.decrypt("", "");
    public static final String keyAY = StringFog.decrypt("", "");
    public static final String keyAZ = StringFog.decrypt("", "");
    public static final String keyBA = StringFog.decrypt("", "");
    public static final String keyBB = StringFog.decrypt("", "");

    // keys of the web-view page events (BridgeWebViewClient, ReportTask)
    public static final String URL = StringFog.decrypt("", "");
    /**
     * Any exception thrown by a StringFog.decrypt call in this class would surface as
     * ExceptionInInitializerError on the first access to any of these keys, so classes reading the
     * page-event keys depend on the whole initialization succeeding.
     */
    public static final String EVENT = StringFog.decrypt("", "");
    public static final String PAGE_LOAD = StringFog.decrypt("", "");
    public static final String DATA = StringFog.decrypt("", "");
    public static final String CACHE = StringFog.decrypt("", "");
    public static final String PAGE_URL = StringFog.decrypt("", "");
    public static final String TYPE = StringFog.decrypt("", "");
    public static final String ORIGINAL_URL = StringFog.decrypt("", "");
    public static final String MAIN_FRAME = StringFog.decrypt("", "");

    // keys of the stored events (BuildEventTask, PrioritizedEntry)
    public static final String SESSION_KEY = StringFog.decrypt("", "");
    public static final String EXTRA_KEY = StringFog.decrypt("", "");
    public static final String SESSION_ID_KEY = StringFog.decrypt("", "");
    public static final String ID_KEY = StringFog.decrypt("", "");
    public static final String TRUNCATE_KEY = StringFog.decrypt("", "");

    /**
     * KEYS comes from Arrays.asList, so it is a fixed-size list of one element: set works, but add
     * or remove throws UnsupportedOperationException. It is a raw List, so callers get Object
     * elements and must cast.
     */
    public static final List KEYS = Arrays.asList(
            StringFog.decrypt("", "")
            );

}
