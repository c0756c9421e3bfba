/*
 * Builds an error trace record by appending EventKey entries to the inherited items list. Entries
 * come first from the rule frame chain, or a single entry when there is none. They come next from
 * the current Java stack, which is cut at the first RuleNode frame counted from the outermost end.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import res.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ErrorTraceBuilder extends BaseRecord {

    public ErrorTraceBuilder(String name, String kind, AdCache rulePath) {
        super(name, kind);
        // This header, built from the lowercased taskTitle and className, becomes the third value
        // of every rule-frame entry.
        String java = MessageBuilder.build("", "", new StringBuilder()
                .append(StringFog.decrypt("",""))
                .append(this.taskTitle.toLowerCase())
                .append(StringFog.decrypt(ResourceStrings.get(1375),""))
                .append(this.className));

        if (rulePath != null) {

            List<AdCache> pathList = new ArrayList<>();
            // Follows frame links outward from the given node and stops at the chain's end or at
            // the first node with no owner, which is itself left out; the list keeps
            // innermost-first order.
            while (rulePath != null && rulePath.owner != null) {
                pathList.add(rulePath);
                rulePath = rulePath.frame;
            }

            for (AdCache level : pathList) {
                    String filename = MessageBuilder.build("", "", new StringBuilder().append(name), kind);
                    RuleNode parent = level.owner;
                    String className = parent.name;
                    // The line value is the owner's depth plus the frame's totalWeight; for
                    // example, depth 3 and weight 2 give 5.
                    int lineNumber = parent.getDepth();
                    lineNumber += level.totalWeight();
                    EventKey branchNode = new EventKey(filename, className, java, lineNumber);
                    items.add(branchNode);

            }

        } else {
            java = MessageBuilder.build("", "", new StringBuilder().append(name));
            EventKey entry = new EventKey(name, kind, java, 0);
            items.add(entry);

        }

        // Keep the outermost frames, up to the first RuleNode frame
        StackTraceElement[] stackElements = new Exception().getStackTrace();
        List<StackTraceElement> frames = new ArrayList<>();
        String terminator = RuleNode.class.getName();
        // Scans from the outermost frame inward and inserts each frame at index 0, so the list
        // keeps innermost-first order; for example, the stack [inner, RuleNode, B, outer] yields
        // [B, outer]. If there is no RuleNode frame, the whole stack is kept, including this
        // constructor.
        for (int i = stackElements.length - 1; i >= 0; i--) {
            StackTraceElement e = stackElements[i];
            if (e.getClassName().equals(terminator)) {
                break;
            }
            frames.add(0, e);
        }

        for (StackTraceElement el : frames) {
            String className = el.getClassName();
            String methodName = el.getMethodName();
            String filename = el.getFileName();
            int getLineNumber = el.getLineNumber();
            EventKey kvp = new EventKey(className, methodName, filename, getLineNumber);
            items.add(kvp);
        }
    }

}
