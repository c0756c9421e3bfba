package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expression that retrieves a value from a container (object, array, map,
 * or list) using a key, index, or string name.
 *
 * <p>Supports the following container types:</p>
 * <ul>
 *   <li>{@link JSONObject} &mdash; associative JSON object.</li>
 *   <li>{@link JSONArray} &mdash; indexed JSON array.</li>
 *   <li>{@link java.util.Map} &mdash; generic map (e.g. {@link java.util.HashMap}).</li>
 *   <li>{@link java.util.List} &mdash; generic list (e.g. {@link java.util.ArrayList}).</li>
 *   <li>Java array (reference type).</li>
 * </ul>
 *
 * <p>Evaluation steps:</p>
 * <ol>
 *   <li>Resolve the second operand to obtain the key or index.</li>
 *   <li>Resolve the first operand to obtain the target container.</li>
 *   <li>Retrieve the value and return it.</li>
 *   <li>If the container type is unsupported or reading fails, report a
 *       {@link RuleException} and return {@code null}.</li>
 * </ol>
 */
public final class GetExpression extends BinaryPair {

    /**
     * Construct a get expression.
     *
     * @param containerExpression expression that yields the container
     * @param keyOrIndex          expression that yields the index or key
     */
    public GetExpression(Node containerExpression, Node keyOrIndex) {
        super(containerExpression, keyOrIndex);
    }

    /**
     * Resolve the container and key/index, then extract the value.
     *
     * @param scope   current scope for resolution
     * @param handler handler for reporting resolution errors
     * @return the wrapped value at the specified key or index, or
     *         a wrapped {@code null} if the container type is unsupported
     */
    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        NodeResult key = second.resolve(scope, handler);
        try {
            Object container = first.resolve(scope, handler).value;
            if (container instanceof JSONObject) {
                return new NodeResult(((JSONObject) container).opt((String) key.value));
            } else if (container instanceof JSONArray) {
                return new NodeResult(((JSONArray) container).opt(key.asNumber().intValue()));
            } else if (container instanceof Map) {
                return new NodeResult(((Map) container).get(key.value));
            } else if (container instanceof List) {
                return new NodeResult(((List) container).get(key.asNumber().intValue()));
            } else if (container.getClass().isArray()) {
                return new NodeResult(((Object[]) container)[key.asNumber().intValue()]);
            } else {
                String msg = StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + container;
                new RuleException(handler, scope, msg, null).report(handler.getRuleKey());
            }
        } catch (Exception e) {
            String msg = MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this));
            new RuleException(handler, scope, msg, e).report(handler.getRuleKey());
        }
        return new NodeResult(null);
    }
}
