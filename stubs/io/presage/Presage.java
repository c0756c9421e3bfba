// Stand-in for Ogury Presage (legacy)'s io.presage.Presage: only the members this project's code uses.
package io.presage;

public class Presage {
    public static Object instance;

    public static Object getInstance() {
        return instance;
    }
}
