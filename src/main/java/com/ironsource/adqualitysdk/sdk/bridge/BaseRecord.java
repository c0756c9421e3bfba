/*
 * Base type holding a task title, a class name and a mutable item list that subclasses or callers
 * fill; toString renders that list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public abstract class BaseRecord {
    public final String taskTitle;
    public final String className;
    public final ArrayList items = new ArrayList<>();

    public BaseRecord(String taskTitle, String className) {
        this.taskTitle = taskTitle;
        this.className = className;
    }

    @Override
    public final String toString() {
        // Takes ArrayList.toString, which is bracketed and comma-separated, applies the three
        // replacements in order, the first substituting text and the other two deleting it, and
        // adds a prefix.
        return StringFog.decrypt("", "").concat(String.valueOf(this.items.toString().replace(StringFog.decrypt("", ""), StringFog.decrypt("", "")).replace(StringFog.decrypt("", ""), "").replace(StringFog.decrypt("", ""), "")));
    }
}
