/*
 * Tries a primary ChainNode and, if evaluating it throws, evaluates a fallback node instead. On
 * failure it rolls back the shared ResolveContext: it removes the primary from the visited set and
 * cuts the path just before the primary's last occurrence. It then marks itself visited and hands
 * the error, filed under the encoded key name, to the fallback through a fresh child context.
 * Equality and hashing use primary, fallback and key together.
 */
package com.ironsource.adqualitysdk.sdk.common;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import lookup.text.StringTable;

public final class FallbackNode extends FallbackBase {
  public final ChainNode primary;
  public final ChainNode fallback;
  public final NodeKey key;

  public FallbackNode(ChainNode primary, ChainNode fallback, NodeKey key) {
    this.primary = primary;
    this.fallback = fallback;
    this.key = key;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || FallbackNode.class != o.getClass()) return false;
    final FallbackNode node = (FallbackNode) o;
    if (primary != null ? !primary.equals(node.primary) : node.primary != null) return false;
    if (fallback != null ? !fallback.equals(node.fallback) : node.fallback != null) return false;
    return key != null ? key.equals(node.key) : node.key == null;
  }

  @Override
  public final int hashCode() {
    int result = primary != null ? primary.hashCode() : 0;
    result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
    result = 31 * result + (key != null ? key.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return StringFog.decrypt("", "") + primary + StringFog.decrypt("", StringTable.get(770))
        + key + StringFog.decrypt("", "") + fallback;
  }

  @Override
  public final int size() {
    // Adds the node counts of both branches and subtracts one; for example, a primary of 3 and a
    // fallback of 2 give 4. Both branches must be non-null here.
    return primary.size() + fallback.size() - 1;
  }

  @Override
  public final int depth(final ResolveContext context) {
    // Reports depth 1 until a failure has marked this node visited, and the primary's size after
    // that.
    if (!context.visited.contains(this)) {
      return 1;
    }
    return primary.size();
  }

  @Override
  public final ResolveResult resolve(final ResolveContext context, final AdTracker tracker) {
    try {
      if (primary != null) {
        // The child context starts with an empty failure map and links back to the current
        // context.
        return primary.evaluate(new ResolveContext(
            new HashMap<String, Throwable>(), context, false), tracker);
      }
    } catch (final Throwable error) {
      context.visited.remove(primary);
      final int idx = context.path.lastIndexOf(primary);
      if (idx >= 0) {
        // Copies the sublist so the new path is not a view backed by the old list; for example,
        // path [a, p, b] with primary p becomes [a].
        context.path = new ArrayList<>(context.path.subList(0, idx));
      }
      if (fallback != null) {
        context.visited.add(this);
        final HashMap<String, Throwable> failures = new HashMap<>();
        if (key != null) {
          failures.put(KeyEncoder.encode(key.name), error);
        }
        return fallback.evaluate(new ResolveContext(failures, context, false), tracker);
      }
    }
    // Reached when primary is null, or when the primary threw and there is no fallback; the result
    // then holds null.
    return new ResolveResult(null);
  }
}
