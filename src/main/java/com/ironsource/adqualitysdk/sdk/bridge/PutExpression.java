package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expression that writes a value into a container at the key
 * or index produced by its second operand.
 *
 * <p>Supports the same set of container types as
 * {@link GetExpression}:</p>
 * <ul>
 *   <li>{@link JSONObject} &mdash; associative JSON object.</li>
 *   <li>{@link JSONArray} &mdash; indexed JSON array.</li>
 *   <li>{@link java.util.Map} &mdash; generic map.</li>
 *   <li>{@link java.util.List} &mdash; generic list.</li>
 *   <li>Java array (reference type).</li>
 * </ul>
 *
 * <p>Evaluation steps:</p>
 * <ol>
 *   <li>Resolve the second operand to obtain the key or index.</li>
 *   <li>Resolve the third operand to obtain the value to write.</li>
 *   <li>Resolve the first operand to obtain the target container.</li>
 *   <li>Write the value and return it.</li>
 *   <li>If the container type is unsupported or writing fails, report a
 *       {@link RuleException} and still return the value.</li>
 * </ol>
 */
public final class PutExpression extends BinaryPair {
    /** The expression that yields the value to store. */
    public final Node valueExpression;

    /**
     * Construct a put expression.
     *
     * @param containerExpression expression that yields the target
     *                            container
     * @param keyOrIndex          expression that yields the index or
     *                            key
     * @param value               expression that yields the value to write
     */
    public PutExpression(Node containerExpression,
                      Node keyOrIndex,
                      Node value) {
        super(containerExpression, keyOrIndex);
        this.valueExpression = value;
    }

    /**
     * Compare for structural equality including the value expression.
     *
     * @param obj object to compare against
     * @return {@code true} if both objects are the same class and all
     *         fields (including the inherited ones) are equal
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        PutExpression that = (PutExpression) obj;
        return valueExpression != null
                ? valueExpression.equals(that.valueExpression)
                : that.valueExpression == null;
    }

    /**
     * Compute hash code including the value expression.
     *
     * @return hash code
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (valueExpression != null ? valueExpression.hashCode() : 0);
        return result;
    }

    /**
     * Return a string representation.
     *
     * @return string representation of the put expression
     */
    @Override
    public final String toString() {
        return super.toString() + StringFog.decrypt("", "") + valueExpression.toString();
    }

    /**
     * Write the resolved value into the target container
     * at the resolved key or index.
     *
     * @param scope   current scope for resolution
     * @param handler handler for reporting resolution errors
     * @return the wrapped value to be written
     */
    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        NodeResult key = second.resolve(scope, handler);
        NodeResult value = valueExpression.resolve(scope, handler);
        try {
            Object container = first.resolve(scope, handler).value;
            if (container instanceof JSONObject) {
                ((JSONObject) container).put((String) key.value, value.value);
            } else if (container instanceof JSONArray) {
                ((JSONArray) container).put(key.asNumber().intValue(), value.value);
            } else if (container instanceof Map) {
                ((Map) container).put(key.value, value.value);
            } else if (container instanceof List) {
                ((List) container).set(key.asNumber().intValue(), value.value);
            } else if (container.getClass().isArray()) {
                ((Object[]) container)[key.asNumber().intValue()] = value.value;
            } else {
                String msg = StringFog.decrypt("", "") + this + StringFog.decrypt("", "") + container;
                new RuleException(handler, scope, msg, null).report(handler.getRuleKey());
            }
        } catch (Exception e) {
            String msg = MessageBuilder.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this));
            new RuleException(handler, scope, msg, e).report(handler.getRuleKey());
        }
        return value;
    }
}
