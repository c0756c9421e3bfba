package com.ironsource.adqualitysdk.sdk.bridge;

public final class RegisterTask extends SafeRunnable {
    public final RegistrationOwner registration;

    public RegisterTask(RegistrationOwner owner) {
        super();
        this.registration = owner;
    }

    @Override
    public final void execute() {
        AdActivityController owner = this.registration.owner;
        owner.getClass();
        AdRegistry registry = AdRegistry.getInstance();
        synchronized (registry) {
            registry.listeners.add(owner);
        }
    }
}
