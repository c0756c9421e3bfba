// Stand-in for Unity's com.unity3d.player.UnityPlayer: only the static currentActivity field that ShareUtils reads by reflection.
package com.unity3d.player;

public class UnityPlayer { public static android.app.Activity currentActivity; }
