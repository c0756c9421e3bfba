/*
 * Element parser that passes the operands, together with its own parser instance, to the static
 * ExpressionParser.parseOutput and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class NativeAdFunction implements ElementParser {
  public final ExpressionParser evaluator;

  public NativeAdFunction(ExpressionParser evaluator) {
    this.evaluator = evaluator;
  }

  @Override
  public Object convert(List<?> operands) {
    return ExpressionParser.parseOutput(evaluator, operands);
  }
}
