package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

// Base64Decoder's table: each byte's 6-bit value, -2 for the '=' padding, -1 for a byte that is skipped.
public final class Base64Table {

    public static final int[] table = new int[256];

    static {
        Arrays.fill(table, -1);
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        for (int i = 0; i < alphabet.length(); i++) {
            table[alphabet.charAt(i)] = i;
        }
        table['='] = -2;
    }

    private Base64Table() {
    }
}
