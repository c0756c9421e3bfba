// Stand-in for ExploreStack protobuf's com.explorestack.protobuf.Any: only the members this project's code uses.
package com.explorestack.protobuf;

public class Any {
    public Object value;
    public Object getValue() { return value; }
}
