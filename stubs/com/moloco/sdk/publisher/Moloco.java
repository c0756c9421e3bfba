// Stand-in for Moloco's com.moloco.sdk.publisher.Moloco: only the members this project's code uses.
package com.moloco.sdk.publisher;

public class Moloco {
    public static Object INSTANCE;
}
