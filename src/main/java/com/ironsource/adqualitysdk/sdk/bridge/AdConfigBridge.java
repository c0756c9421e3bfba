/*
 * Configures a paged traversal request from script calls, picking a setter by the called name and
 * writing its first argument into one field of the settings object or the matcher container. Every
 * setter returns the bridge itself so calls can chain. The settings getter first links the
 * container into the result and then returns that result object. A name that matches no case is
 * reported through a tracking request, a thrown exception is reported with the handler's rule key,
 * and both paths return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import res.strings.ResourceStrings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigBridge extends ArgumentUtils implements JsCallHandler {

    public static final String SET_VIEW_CLASS = StringFog.decrypt("", "");

    public static final String SET_BANNER_CLASS = StringFog.decrypt(ResourceStrings.get(876), "");

    public static final String SET_PANEL_CLASS = StringFog.decrypt("", "");

    public static final String SET_AD_VIEW = StringFog.decrypt("", "");

    public static final String SET_WIDTH = StringFog.decrypt("", "");

    public static final String SET_HEIGHT = StringFog.decrypt("", "");

    public static final String SET_HEIGHT_AUTO = StringFog.decrypt("", "");

    public static final String SET_DENSITY = StringFog.decrypt("", "");

    public static final String SET_MARGIN = StringFog.decrypt("", "");

    public static final String SET_OFFSET = StringFog.decrypt("", "");

    public static final String SET_CLOSABLE = StringFog.decrypt("", "");

    public static final String SET_MARGIN_AUTO = StringFog.decrypt("", "");

    public static final String SET_PADDING = StringFog.decrypt("", "");

    public static final String SET_DENSITY_AUTO = StringFog.decrypt("", "");

    public static final String SET_CLOSABLE_FLAG = StringFog.decrypt("", "");

    public static final String GET_SETTINGS = StringFog.decrypt("", "");

    public static final String SET_OFFSET_AUTO = StringFog.decrypt("", "");

    public static final String SET_OFFSET_VALUE = StringFog.decrypt("", "");

    /**
     * Built once per bridge and returned by reference from the getter, so setter calls made after
     * the getter still change the object a caller already holds.
     */
    public final PagedResult settings = new PagedResult();

    /**
     * Holds the container whose primary matcher and secondary rule node the setters fill in; only
     * the container, not this holder, is passed on to the result.
     */
    public final ContainerHolder factory;

    /**
     * Stores the list as the result's items and the int as its total count, and puts a fresh
     * request in place before any setter writes to its params.
     */
    public AdConfigBridge(List list, int i) {
        settings.request = new PageRequest();
        settings.items = list;
        settings.totalCount = i;
        this.factory = new ContainerHolder();
    }

    /**
     * Dispatch has two steps: the switch on the name's hash code picks a candidate case and equals
     * confirms it, so a name that shares a hash but differs in text breaks out to the report
     * below. Each argument is read from index 0 through castArgument with the type that case
     * needs.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsCallHandler
    public final Object invoke(AdMessageHandler adMessageHandler, String str, ArrayList arrayList, CallContext context, AdCache scope) {
        try {
            int i = str.hashCode();
            switch (i) {
                case -1930334554: {
                    if (str.equals(SET_MARGIN_AUTO)) {
                        boolean value = castArgument(arrayList, 0, Boolean.class);
                        // true selects -1, false lifts the limit
                        settings.request.params.weakRefDepth = value ? -1 : Integer.MAX_VALUE;
                        return this;
                    }
                    break;
                }
                case -1826216039: {
                    if (str.equals(SET_BANNER_CLASS)) {
                        // The three class setters all write the same primary slot, so whichever of
                        // them runs last replaces the matcher set by the others.
                        factory.container.primary = new ClassTypeMatcher(castArgument(arrayList, 0, Class.class));
                        return this;
                    }
                    break;
                }
                case -994397843: {
                    if (str.equals(SET_CLOSABLE)) {
                        // Writes the same weakRefDepth as the boolean form above, so the later of
                        // the two calls wins; for example, an int of 3 sent after a true leaves 3,
                        // not -1.
                        settings.request.params.weakRefDepth = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
                case -941967812: {
                    if (str.equals(SET_DENSITY)) {
                        settings.request.params.stopDepth = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
                case -770599694: {
                    if (str.equals(SET_WIDTH)) {
                        settings.request.params.superDepth = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
                case -235079533: {
                    if (str.equals(SET_CLOSABLE_FLAG)) {
                        settings.request.params.collectVisited = castArgument(arrayList, 0, Boolean.class);
                        return this;
                    }
                    break;
                }
                case -213689933: {
                    if (str.equals(SET_OFFSET)) {
                        boolean value = castArgument(arrayList, 0, Boolean.class);
                        // Shares collectionDepth with the int setter further down: true gives -1,
                        // false gives Integer.MAX_VALUE (2147483647), and a later int call
                        // overwrites either value.
                        settings.request.params.collectionDepth = value ? -1 : Integer.MAX_VALUE;
                        return this;
                    }
                    break;
                }
                case 46561673: {
                    if (str.equals(SET_OFFSET_AUTO)) {
                        boolean value = castArgument(arrayList, 0, Boolean.class);
                        // mapDepth follows the same pattern, with its int setter near the end of
                        // the switch.
                        settings.request.params.mapDepth = value ? -1 : Integer.MAX_VALUE;
                        return this;
                    }
                    break;
                }
                case 94094958: {
                    if (str.equals(GET_SETTINGS)) {
                        // The container is linked on each getter call, and it is the same object
                        // the setters keep changing, so later matcher updates also show through
                        // the result.
                        settings.matcher = factory.container;
                        return settings;
                    }
                    break;
                }
                case 841006591: {
                    if (str.equals(SET_PADDING)) {
                        settings.request.params.arrayDepth = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
                case 902024524: {
                    if (str.equals(SET_PANEL_CLASS)) {
                        factory.container.primary = new AssignableTypeMatcher(castArgument(arrayList, 0, Class.class));
                        return this;
                    }
                    break;
                }
                case 923334616: {
                    if (str.equals(SET_AD_VIEW)) {
                        // One rule node is stored in two places, the container's secondary slot
                        // and the request, so both refer to the same instance.
                        RuleNode ruleNode = castArgument(arrayList, 0, RuleNode.class);
                        factory.container.secondary = ruleNode;
                        settings.request.ruleNode = ruleNode;
                        return this;
                    }
                    break;
                }
                case 1080975014: {
                    if (str.equals(SET_DENSITY_AUTO)) {
                        boolean value = castArgument(arrayList, 0, Boolean.class);
                        // arrayDepth is also set directly by the int setter above, and whichever
                        // call runs later wins.
                        settings.request.params.arrayDepth = value ? -1 : Integer.MAX_VALUE;
                        return this;
                    }
                    break;
                }
                case 1083215325: {
                    if (str.equals(SET_VIEW_CLASS)) {
                        factory.container.primary = new ClassInstanceMatcher(castArgument(arrayList, 0, Class.class));
                        return this;
                    }
                    break;
                }
                case 1202614773: {
                    if (str.equals(SET_HEIGHT_AUTO)) {
                        boolean value = castArgument(arrayList, 0, Boolean.class);
                        // superLimit likewise pairs with the int setter below; this boolean form
                        // only ever yields -1 or Integer.MAX_VALUE.
                        settings.request.params.superLimit = value ? -1 : Integer.MAX_VALUE;
                        return this;
                    }
                    break;
                }
                case 1689765750: {
                    if (str.equals(SET_MARGIN)) {
                        settings.request.params.collectionDepth = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
                case 1766229249: {
                    if (str.equals(SET_HEIGHT)) {
                        settings.request.params.superLimit = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
                case 1833576080: {
                    if (str.equals(SET_OFFSET_VALUE)) {
                        settings.request.params.mapDepth = castArgument(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                }
            }
            // Reached only when no case matched, because every matched case returns; the unknown
            // name is reported under the handler's rule key.
            new TrackingRequest(adMessageHandler, scope, StringFog.decrypt("", ""), str).report(adMessageHandler.getRuleKey());
        } catch (Exception e) {
            // A failed cast or other exception inside a case lands here; the name goes into the
            // message, the exception is passed along, and null is returned as for an unknown name.
            RuleErrorReporter.report(adMessageHandler.getRuleKey(), MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), str)), e, null);
        }
        return null;
    }
}
