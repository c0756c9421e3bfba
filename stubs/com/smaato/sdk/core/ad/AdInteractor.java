// Stand-in for Smaato's com.smaato.sdk.core.ad.AdInteractor: only the members this project's code uses.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;
import java.util.ArrayList;
import java.util.List;

public class AdInteractor {
    public final List<StateMachine.Listener> stateListeners = new ArrayList<>();

    public void addStateListener(StateMachine.Listener listener) {
        stateListeners.add(listener);
    }
}
