// Stand-in for Unity Ads's com.unity3d.services.UnityServices: only the members this project's code uses.
package com.unity3d.services;

public class UnityServices {
}
