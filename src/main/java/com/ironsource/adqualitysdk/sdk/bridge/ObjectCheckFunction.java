/*
 * Element parser that parses the operands as a primary expression and accepts only a class literal
 * or an operand. Any other node makes the parser raise a parse failure whose message includes that
 * node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class ObjectCheckFunction implements ElementParser {
  public final ExpressionParser evaluator;

  public ObjectCheckFunction(ExpressionParser evaluator) {
    this.evaluator = evaluator;
  }

  @Override
  public Object convert(List<?> operands) {
    Node resolverChain = evaluator.parsePrimary(operands);
    if (resolverChain instanceof ClassLiteral || resolverChain instanceof Operand) {
      return resolverChain;
    }
    throw evaluator.failParse(StringFog.decrypt("", "") +
        resolverChain);
  }
}
