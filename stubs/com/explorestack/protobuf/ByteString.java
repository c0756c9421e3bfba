// Stand-in for ExploreStack protobuf's com.explorestack.protobuf.ByteString: only the members this project's code uses.
package com.explorestack.protobuf;

public class ByteString {
    public byte[] bytes;
    public ByteString(byte[] bytes) { this.bytes = bytes; }
    public String toStringUtf8() { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8); }
}
