/*
 * Immutable pair of a token type and its text, printed as the type, then a fixed separator, then
 * the text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Token {

    public final TokenType owner;
    public final String label;

    public Token(TokenType type, String value) {
        this.owner = type;
        this.label = value;
    }

    @Override
    public final String toString() {
        return owner + StringFog.decrypt("", "") + label;
    }
}
