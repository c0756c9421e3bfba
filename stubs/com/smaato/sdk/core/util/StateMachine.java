// Stand-in for Smaato's com.smaato.sdk.core.util.StateMachine: only the members this project's code uses.
package com.smaato.sdk.core.util;

public class StateMachine {
    public interface Listener {
    }
}
