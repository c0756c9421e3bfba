/*
 * Holds string constants, each computed by StringFog.decrypt while the class initialises, for use
 * as keys elsewhere. Java runs static blocks and field initialisers in textual order, so the
 * discarded decrypt calls happen before KEY_1 and between KEY_46 and KEY_48. Because the values
 * come from a method call, they are not compile-time constants and are not inlined into other
 * classes; reading any one of them triggers initialisation of the whole class, including every
 * discarded call. The class is abstract and has only static members.
 */
package com.ironsource.adqualitysdk.sdk.common;

import strings.table.StringTable;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

public abstract class StringKeys {

    // Decrypted without keeping the result
    static {
        // These three calls run first during initialisation, before any KEY field gets its value,
        // so any side effect of decrypt happens in this order.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Each value is computed exactly once, when the class is first initialised, and stays fixed
     * for the life of the class loader.
     */
    public static final String KEY_1 = StringFog.decrypt("", "");
    public static final String KEY_2 = StringFog.decrypt("", "");
    public static final String KEY_3 = StringFog.decrypt("", "");
    public static final String KEY_4 = StringFog.decrypt("", "");
    public static final String KEY_5 = StringFog.decrypt("", "");
    public static final String KEY_6 = StringFog.decrypt("", "");
    public static final String KEY_7 = StringFog.decrypt("", "");
    public static final String KEY_8 = StringFog.decrypt("", "");
    public static final String KEY_9 = StringFog.decrypt("", "");
    public static final String KEY_10 = StringFog.decrypt("", "");
    public static final String KEY_11 = StringFog.decrypt("", "");
    public static final String KEY_12 = StringFog.decrypt("", "");
    public static final String KEY_13 = StringFog.decrypt("", "");
    public static final String KEY_14 = StringFog.decrypt("", "");
    public static final String KEY_15 = StringFog.decrypt("", "");
    public static final String KEY_16 = StringFog.decrypt("", "");
    public static final String KEY_17 = StringFog.decrypt("", "");
    public static final String KEY_18 = StringFog.decrypt("", "");
    public static final String KEY_19 = StringFog.decrypt("", "");
    public static final String KEY_20 = StringFog.decrypt("", "");
    public static final String KEY_21 = StringFog.decrypt("", "");
    public static final String KEY_22 = StringFog.decrypt("", "");
    public static final String KEY_23 = StringFog.decrypt("", "");
    public static final String KEY_24 = StringFog.decrypt("", "");
    public static final String KEY_25 = StringFog.decrypt("", "");
    public static final String KEY_26 = StringFog.decrypt("", "");
    /**
     * The second argument comes from StringTable.get(317), so StringTable is initialised as part
     * of this class's initialisation; an exception there leaves StringKeys unusable with
     * ExceptionInInitializerError.
     */
    public static final String KEY_27 = StringFog.decrypt("", StringTable.get(317));
    public static final String KEY_28 = StringFog.decrypt("", "");
    public static final String KEY_29 = StringFog.decrypt("", "");
    public static final String KEY_30 = StringFog.decrypt("", "");
    public static final String KEY_31 = StringFog.decrypt("", "");
    public static final String KEY_32 = StringFog.decrypt("", "");
    public static final String KEY_33 = StringFog.decrypt("", "");
    public static final String KEY_34 = StringFog.decrypt("", "");
    public static final String KEY_35 = StringFog.decrypt("", "");
    public static final String KEY_36 = StringFog.decrypt("", "");
    public static final String KEY_37 = StringFog.decrypt("", "");
    public static final String KEY_38 = StringFog.decrypt("", "");
    public static final String KEY_39 = StringFog.decrypt("", "");
    public static final String KEY_40 = StringFog.decrypt("", "");
    public static final String KEY_41 = StringFog.decrypt("", "");
    public static final String KEY_42 = StringFog.decrypt("", "");
    public static final String KEY_43 = StringFog.decrypt("", "");
    public static final String KEY_44 = StringFog.decrypt("", "");
    public static final String KEY_45 = StringFog.decrypt("", "");
    public static final String KEY_46 = StringFog.decrypt("", "");

    // Decrypted without keeping the result
    static {
        // Runs after KEY_46 and before KEY_48; no field holds its result.
        StringFog.decrypt("", "");
    }

    public static final String KEY_48 = StringFog.decrypt("", "");
    public static final String KEY_49 = StringFog.decrypt("", "");
    public static final String KEY_50 = StringFog.decrypt("", "");
    public static final String KEY_51 = StringFog.decrypt("", "");
    public static final String KEY_52 = StringFog.decrypt("", "");
    public static final String KEY_53 = StringFog.decrypt("", "");
    public static final String KEY_54 = StringFog.decrypt("", "");
    public static final String KEY_55 = StringFog.decrypt("", "");
    /**
     * Arrays.asList wraps the one-element array in a fixed-size list: set and get work, but add or
     * remove throw UnsupportedOperationException, and the list has exactly one element.
     */
    public static final List KEYS = Arrays.asList(new String[]{StringFog.decrypt("", "")});
}
