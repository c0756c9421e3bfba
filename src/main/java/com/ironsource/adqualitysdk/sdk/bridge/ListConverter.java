package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// Parses one item of a list for ExpressionParser.parseList.
public interface ListConverter {

    Object convert(List<?> tokens);
}
