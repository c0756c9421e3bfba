// Stand-in for LevelPlay's com.unity3d.mediation.LevelPlay: only the members this project's code uses.
package com.unity3d.mediation;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.util.ArrayList;
import java.util.List;

public class LevelPlay {
    public static final List<LevelPlayImpressionDataListener> impressionDataListeners = new ArrayList<>();

    public static void addImpressionDataListener(LevelPlayImpressionDataListener listener) {
        impressionDataListeners.add(listener);
    }
}
