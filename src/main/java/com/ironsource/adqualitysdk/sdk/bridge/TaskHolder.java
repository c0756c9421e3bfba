package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskHolder {
    public final ConfigSource2 task;

    public TaskHolder(ConfigSource2 task) {
        this.task = task;
    }
}
