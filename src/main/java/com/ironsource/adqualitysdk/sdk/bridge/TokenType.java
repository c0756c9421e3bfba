package com.ironsource.adqualitysdk.sdk.bridge;

// The kinds of token the Tokenizer makes and the ExpressionParser reads.
public enum TokenType {
    SYMBOL,
    STRING,
    INTEGER,
    DECIMAL,
    BOOLEAN,
    KEYWORD,
    IDENTIFIER,
    WORD
}
