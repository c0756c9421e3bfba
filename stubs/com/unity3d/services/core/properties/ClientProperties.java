// Stand-in for Unity Ads's com.unity3d.services.core.properties.ClientProperties: only the members this project's code uses.
package com.unity3d.services.core.properties;

public class ClientProperties {
    public static Object gameId;

    public static Object getGameId() {
        return gameId;
    }
}
