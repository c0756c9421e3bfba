/*
 * Evaluates a call expression in the script tree: the target is resolved first, then every
 * argument in order, and only then is the call route chosen, so argument side effects happen even
 * when no method is found.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

// A method call on a value: a JsCallHandler gets the call by name, any other object by reflection,
// with the parameter types named in the script when given.
public final class MethodCallNode extends Node {
    public final Node target;
    public final String name;
    public final Node[] types;
    public final Node[] args;

    /**
     * A null types list means the script gave no explicit signature; args must not be null, since
     * its size is read.
     */
    public MethodCallNode(Node target, String name, ArrayList types, ArrayList args) {
        this.target = target;
        this.name = name;
        if (types != null) {
            this.types = new Node[types.size()];
            types.toArray(this.types);
        } else {
            this.types = null;
        }
        this.args = new Node[args.size()];
        args.toArray(this.args);
    }

    @Override
    public final NodeResult resolveStep(AdCache scope, AdMessageHandler handler) {
        Object object = this.target.resolve(scope, handler).value;
        ArrayList values = new ArrayList();
        for (Node arg : this.args) {
            values.add(arg.resolve(scope, handler).value);
        }
        // Script-side objects skip reflection and any declared types, and get the raw name, the
        // argument values, the handler's call context and the scope.
        if (object instanceof JsCallHandler) {
            return new NodeResult(((JsCallHandler) object).invoke(handler, this.name, values, handler.callContext, scope));
        }
        Method method;
        // Declared type nodes are resolved only on this path, and their values serve as the
        // parameter classes for the lookup.
        if (this.types != null) {
            ArrayList classes = new ArrayList();
            for (Node type : this.types) {
                classes.add(type.resolve(scope, handler).value);
            }
            method = ReflectionUtils.findMethodByTypes(object, this.name, classes);
        } else {
            method = ReflectionUtils.findCachedMethod(object, this.name, values);
        }
        // No match fails the whole step; the message starts with the method name and ends with the
        // target's String.valueOf text, so a null target shows as null.
        if (method == null) {
            throw new RuntimeException(MessageBuilder.build("", "", new StringBuilder().append(this.name), String.valueOf(object)));
        }
        try {
            return new NodeResult(method.invoke(object, values.toArray()));
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MethodCallNode other = (MethodCallNode) obj;
        // Structural equality: arrays compare element by element, and two nodes that both have
        // null types are equal.
        return (this.target != null ? this.target.equals(other.target) : other.target == null)
                && (this.name != null ? this.name.equals(other.name) : other.name == null)
                && Arrays.equals(this.types, other.types) && Arrays.equals(this.args, other.args);
    }

    @Override
    public final int hashCode() {
        int result = this.target != null ? this.target.hashCode() : 0;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + Arrays.hashCode(this.types);
        return result * 31 + Arrays.hashCode(this.args);
    }

    @Override
    public final String toString() {
        // Declared types are left out of the text, so two nodes that differ only in their types
        // print the same.
        return this.target + StringFog.decrypt("", "") + this.name + StringFog.decrypt("", "") + joinArgs(this.args) + StringFog.decrypt("", "");
    }
}
