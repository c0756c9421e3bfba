package com.ironsource.adqualitysdk.sdk.bridge;

// A rule's script could not be parsed; position is the statement count reached.
public final class ParseException extends RuntimeException {
    public final int position;

    public ParseException(int position, String message, Throwable cause) {
        super(message, cause);
        this.position = position;
    }
}
