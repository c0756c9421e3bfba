/*
 * Reports a call made on a proxied object. It builds an event name from this handler's name and
 * the method name, and converts the call arguments through AdMethodsApi. The converted list is
 * then handed to the message rules and to two SendTask instances built with flags false and true,
 * both through the tracker's call context. Any exception while preparing these is sent to
 * RuleErrorReporter, and the method returns without queuing the second task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProxyInvocationHandler {
    public final AdMethodsApi handler;
    public final String name;
    public final boolean wrapInList;
    public final AdMessageHandler tracker;

    public ProxyInvocationHandler(AdMethodsApi handler, String name, boolean wrapInList, AdMessageHandler adMessageHandler) {
        this.handler = handler;
        this.name = name;
        this.wrapInList = wrapInList;
        this.tracker = adMessageHandler;
    }

    public final void handleInvocation(Object obj, Method method, Object[] args) {
        // A null method is ignored, so nothing is built or reported.
        if (method != null) {
            AdMessageHandler messageHandler;
            SendTask sendTaskEndTime;
            try {
                String str = this.name + StringFog.decrypt("", "") + method.getName();
                ValueSupplier valueSupplier = (ValueSupplier) obj;
                // Null args, as for a no-argument call, become an empty list so that the
                // conversion always receives a list.
                List argumentList = args != null ? Arrays.asList(args) : new ArrayList();
                ArrayList arguments = AdMethodsApi.invoke(this.handler, argumentList, new Object[]{valueSupplier});
                // optionally pass the converted arguments on as one single list
                ArrayList wrapped = new ArrayList();
                // With wrapInList set, the converted list becomes the single element of an outer
                // list, so [a, b] turns into [[a, b]].
                if (this.wrapInList) {
                    wrapped.add(arguments);
                    arguments = wrapped;
                }
                final CallContext callContext = this.tracker.callContext;
                // Rules are applied synchronously, with flags true and false, before either
                // SendTask is queued.
                AdMessageHandler.processRule(callContext.messages, str, true, false, arguments);
                final SendTask sendTaskStartTime = new SendTask(callContext, str, false, arguments);
                messageHandler = callContext.messages;
                messageHandler.getClass();
                try {
                    // A failure to queue is swallowed so that it does not escape into the proxied
                    // call.
                    TaskRunner.postToBackground(sendTaskStartTime);
                } catch (Throwable unused) {
                }
                messageHandler = callContext.messages;
                sendTaskEndTime = new SendTask(callContext, str, true, arguments);
                messageHandler.getClass();
            } catch (Exception e) {
                RuleErrorReporter.report(
                        this.tracker.getRuleKey(),
                        MessageBuilder.build("", "",
                                new StringBuilder().append(StringFog.decrypt("", ""))
                                        .append(method.getName()).append(StringFog.decrypt("", ""))
                                        .append(this.name)),
                        e, null);
                return;
            }
            try {
                // Queued outside the first try, wrapped in a StartTask, so it runs only after
                // preparation has succeeded. Queueing errors are swallowed here as well.
                TaskRunner.postToBackground(new StartTask(sendTaskEndTime));
            } catch (Throwable unused) {
            }
        }
    }
}
