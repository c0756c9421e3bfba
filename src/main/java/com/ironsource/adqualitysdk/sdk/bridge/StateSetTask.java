package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Sets a new AdEventType on the StatusReporter stored under key when the task runs. An unknown key
 * is skipped silently, so this task never creates an entry.
 */
public final class StateSetTask extends SafeRunnable {

    public final ServiceStateManager states;
    public final String key;
    public final AdEventType state;

    public StateSetTask(ServiceStateManager states, String key, AdEventType state) {
        this.states = states;
        this.key = key;
        this.state = state;
    }

    @Override
    public final void execute() {
        StatusReporter state = states.getState(this.key);
        if (state != null) {
            state.setStatus(this.state);
        }
    }
}
