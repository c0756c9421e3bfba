/*
 * Script step that repeats a body step while a condition node resolves to true. An optional node
 * runs once before the loop and an optional node runs after each pass. Equality and hashing cover
 * all four parts, with null fields treated as equal to each other.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CompositeOperation extends Step {
  public final Node first;
  public final Node second;
  public final Node third;
  public final Step fallback;

  public CompositeOperation(Node first, Node second,
      Node third, Step fallback) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fallback = fallback;
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other != null
        && getClass() == other.getClass()
        && (first != null ? first.equals(((CompositeOperation) other).first)
        : ((CompositeOperation) other).first == null)
        && (second != null ? second.equals(((CompositeOperation) other).second)
        : ((CompositeOperation) other).second == null)
        && (third != null ? third.equals(((CompositeOperation) other).third)
        : ((CompositeOperation) other).third == null)
        && (fallback != null ? fallback.equals(((CompositeOperation) other).fallback)
        : ((CompositeOperation) other).fallback == null);
  }

  @Override
  public int hashCode() {
    int result = first != null ? first.hashCode() : 0;
    result = 31 * result + (second != null ? second.hashCode() : 0);
    result = 31 * result + (third != null ? third.hashCode() : 0);
    result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringFog.decrypt("", ""));
    if (first != null) {
      sb.append(first);
    }
    sb.append(StringFog.decrypt("", ""));
    sb.append(second);
    sb.append(StringFog.decrypt("", ""));
    if (third != null) {
      sb.append(third);
    }
    sb.append(StringFog.decrypt("", ""));
    sb.append(fallback);
    return sb.toString();
  }

  @Override
  public int getCost() {
    // The cost comes only from the body step; the condition and the other nodes add nothing to it.
    return fallback.getCost();
  }

  @Override
  public NodeResult run(AdCache scope, AdMessageHandler messageHandler) {
    // Loop form: initializer, condition, body, then update step
    if (first != null) {
      first.resolve(scope, messageHandler);
    }
    // The condition is required: second is resolved without a null check on every pass.
    while (second.resolve(scope, messageHandler).asBoolean()) {
      NodeResult result = fallback.process(scope, messageHandler);
      // A locked result stops the loop without running the update node, like a break. A marked
      // result is handed back to the caller unchanged, like a return.
      if (result.locked) {
        break;
      } else if (result.marked) {
        return result;
      }
      if (third != null) {
        third.resolve(scope, messageHandler);
      }
    }
    // Both a normal exit and a break produce an empty result, so a break does not reach the
    // caller.
    return new NodeResult(null);
  }
}
