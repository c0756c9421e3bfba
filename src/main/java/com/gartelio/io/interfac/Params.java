/*
 * Holds one shared, changeable game identifier in a serializable class.
 */
package com.gartelio.io.interfac;

import java.io.Serializable;

public class Params implements Serializable {
    /**
     * Being static, it is left out of Java serialization and shared by all instances.
     */
    public static String gameId = "YOUR_GAME_ID";
}
