/*
 * Element parser that passes its operands to the expression parser's logical-expression parsing
 * and returns that result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ListFunction implements ElementParser {
  public final ExpressionParser evaluator;

  public ListFunction(ExpressionParser evaluator) {
    this.evaluator = evaluator;
  }

  @Override
  public Object convert(List<?> operands) {
    return evaluator.parseLogical(operands);
  }
}
