/*
 * Labeled key that keeps a fixed suffix and builds its URL from that suffix; withName copies the
 * id, suffix and value into the new instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SuffixedPath extends LabeledKey {
  public final String suffix;

  public SuffixedPath(String name, String key, String suffix) {
    super(name, key);
    this.suffix = suffix;
  }

  @Override
  public LabeledKey withName(String name) {
    SuffixedPath SuffixedPath = new SuffixedPath(id, name, suffix);
    SuffixedPath.value = value;
    return SuffixedPath;
  }

  @Override
  public String buildUrl() {
    return buildUrl(suffix);
  }
}
