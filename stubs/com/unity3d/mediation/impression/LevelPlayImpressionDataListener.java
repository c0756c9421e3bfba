// Stand-in for LevelPlay's com.unity3d.mediation.impression.LevelPlayImpressionDataListener: only the members this project's code uses.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
