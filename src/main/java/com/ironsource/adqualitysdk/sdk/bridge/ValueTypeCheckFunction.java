/*
 * Element parser that parses the operands as a logical expression and returns the node only if it
 * is an operand or a pair expression. Any other node raises a parse failure whose message includes
 * that node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ValueTypeCheckFunction implements ElementParser {
  public final ExpressionParser evaluator;

  public ValueTypeCheckFunction(ExpressionParser evaluator) {
    this.evaluator = evaluator;
  }

  @Override
  public Object convert(List<?> operands) {
    Node resolverChain = evaluator.parseLogical(operands);
    if (resolverChain instanceof Operand || resolverChain instanceof PairExpression) {
      return resolverChain;
    }
    throw evaluator.failParse(StringFog.decrypt("", "") +
        resolverChain);
  }
}
