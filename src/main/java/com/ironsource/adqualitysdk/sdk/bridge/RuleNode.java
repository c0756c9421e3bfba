/*
 * Parses one named rule from a JSONObject into its argument names and a body produced by
 * RuleParser, and later runs that body with arguments bound to those names. A parse failure is
 * reported and leaves body null; evaluating such a node reports an error and returns null. Nodes
 * form a chain through parent, and getDepth walks that chain to offset the positions in parse
 * error messages. Each evaluation builds a new AdCache scope that links the bound variables, the
 * caller's scope and its root.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RuleNode {
    /**
     * Null when parsing failed in the constructor.
     */
    public final StepSequence body;
    public final RuleNode parent;
    public final String name;
    public final String[] argNames;
    /**
     * -1 means the depth has not been computed yet; getDepth fills it on first use.
     */
    public int cachedDepth = -1;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public RuleNode(String adVendorLowerCaseName, String format, String str, JSONObject jObj,
             RuleNode p) {
        name = KeyNormalizer.normalize(str);
        // parent is set before parsing because the error paths below call getDepth, which walks
        // the parent chain.
        parent = p;

        JSONArray jArr = jObj.optJSONArray(StringFog.decrypt("", ""));
        List<String> strs = null;

        if (jArr != null) {
            strs = new ArrayList<>();
            for (int i = 0; i < jArr.length(); i++) {
                // Entries that normalize to null are dropped, so argNames can be shorter than the
                // JSON array.
                String arg = KeyNormalizer.normalize(jArr.optString(i));
                if (arg != null) {
                    strs.add(arg);
                }
            }
        }

        // A rule without an argument list takes no arguments
        argNames = new String[strs != null ? strs.size() : 0];
        if (strs != null) {
            strs.toArray(argNames);
        }

        StepSequence parsed;
        try {
            parsed = RuleParser.parse(adVendorLowerCaseName, str, jObj.optString(StringFog.decrypt("", "")));
        } catch (ParseException e) {
            // The reported position is shifted by the depth: a ParseException at position 4 in a
            // root node (depth 1) is reported as 5.
            String message = StringFog.decrypt("", "") + name + StringFog.decrypt("", "") + (e.position + getDepth())
                    + StringFog.decrypt("", "") + e.getMessage();
            new ConfiguredRequest(adVendorLowerCaseName, format, str, getDepth(), message, e).report(adVendorLowerCaseName);
            parsed = null;
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "") + name + StringFog.decrypt("", "") + e.getMessage();
            // Failures other than ParseException go through RuleErrorReporter, with the
            // ConfiguredRequest attached rather than reported on its own.
            RuleErrorReporter.report(adVendorLowerCaseName, message, e, new ConfiguredRequest(adVendorLowerCaseName, format, str, getDepth(), message));
            parsed = null;
        }
        body = parsed;
    }

    @Override
    public String toString() {
        String str;

        if (body != null) {
            str = body.toString();
        } else {
            str = StringFog.decrypt("", "");
        }
        return StringFog.decrypt("", "") + name + StringFog.decrypt("", "")
                + String.join(StringFog.decrypt("", ""), argNames) +
                StringFog.decrypt("", "") + str;
    }

    /**
     * Memoized. A root is 1. A child gets 1 + parent depth + 1, plus the parent body's cost minus
     * 1. Under a root whose body costs 3 that gives 1+1+1+2 = 5; with a null parent body it gives
     * 3.
     */
    public int getDepth() {
        if (cachedDepth == -1) {
            if (parent == null) {
                cachedDepth = 1;
            } else {
                cachedDepth = 1 + parent.getDepth();
                cachedDepth += 1;
                if (parent.body != null) {
                    cachedDepth += parent.body.getCost() - 1;
                }
            }
        }
        return cachedDepth;
    }

    public NodeResult evaluate(AdCache scope, AdMessageHandler context, List values) {
        HashMap variables = null;
        List<String> names = Arrays.asList(argNames);
        // On a count mismatch the error is reported and variables stays null, yet the body still
        // runs below.
        if (values.size() != names.size()) {
            String m = name + StringFog.decrypt("", "") + names.size() +
                    StringFog.decrypt("", "") + values.size();
            RuleErrorReporter.report(context.getRuleKey(), m, null, null);
        } else {
            variables = new HashMap<>();
            for (int i = 0; i < values.size(); i++) {
                variables.put(names.get(i), values.get(i));
            }
        }
        // A new scope is made on every call and chained to the caller's scope; the last flag is
        // true only when the caller's scope has no root.
        AdCache scope2 = new AdCache(variables, scope.root, this, scope, scope.root == null);
        if (body != null) {
            return body.process(scope2, context);
        } else {
            // A node whose parsing failed reports a RuleException under the handler's rule key and
            // yields null.
            String message = MessageBuilder.build("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(name));
            new RuleException(context, scope2, message, null).report(context.getRuleKey());

            return null;
        }
    }
}
