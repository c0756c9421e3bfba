/*
 * Wraps one reflective handle, a Field, a Collection or a Map, together with the object it was
 * taken from and the parent marker that produced it, and answers script calls on it by method
 * name. invoke maps the name to a fixed operation: read or write the field on the target, test
 * which handle is present, or return the handle, the parent or the target. Each constructor sets
 * exactly one of field, collection and map and leaves the other two null, and the has-queries
 * depend on that.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ReflectiveValue extends ArgumentUtils implements MarkerInterface, JsCallHandler {
    /**
     * Names of the supported script methods, decrypted once when the class loads; invoke compares
     * incoming method names against them.
     */
    public static final String TYPE_NAME = StringFog.decrypt("", "");
    public static final String GET_VALUE = StringFog.decrypt("", "");
    public static final String GET_FIELD = StringFog.decrypt("", "");
    public static final String SET_VALUE = StringFog.decrypt("", "");
    public static final String HAS_COLLECTION = StringFog.decrypt("", "");
    public static final String GET_COLLECTION = StringFog.decrypt("", "");
    public static final String HAS_MAP = StringFog.decrypt("", "");
    public static final String GET_MAP = StringFog.decrypt("", "");
    public static final String HAS_FIELD = StringFog.decrypt("", "");
    public static final String GET_PARENT = StringFog.decrypt("", "");
    public static final String GET_TARGET = StringFog.decrypt("", "");
    /**
     * Only the handle matching the constructor used is non-null.
     */
    public Field field;
    public Collection collection;
    public Map map;
    public final MarkerInterface parent;
    /**
     * The object the field is read from and written to; for collection and map wrappers it is what
     * a value read returns.
     */
    public final Object target;

    public ReflectiveValue(Field field, Object info, MarkerInterface expression) {
        this.field = field;
        this.target = info;
        this.parent = expression;
    }

    public ReflectiveValue(Collection collection, Object info, MarkerInterface nested) {
        this.collection = collection;
        this.target = info;
        this.parent = nested;
    }

    public ReflectiveValue(Map map, Object info, MarkerInterface nested) {
        this.map = map;
        this.target = info;
        this.parent = nested;
    }

    // Returns the field's value on the target, or the target itself when wrapping a collection or map.
    public final Object getValue() {
        Field field = this.field;
        if (field != null) {
            try {
                return field.get(this.target);
            } catch (Exception e) {
                // An inaccessible field or a mismatched target reads as null rather than throwing.
                return null;
            }
        }
        if (this.collection != null || this.map != null) {
            return this.target;
        }
        return null;
    }

    @Override
    public final Object invoke(AdMessageHandler messageHandler, String methodTitle, ArrayList args, CallContext outerHandler, AdCache scopeIns) {
        Object obj;
        // Starts at 9, the target case, because a matching GET_TARGET name leaves it unchanged.
        char caseIndex = '\t';
        try {
            // Dispatches on the name's hash first and confirms with equals. A hash hit whose
            // string differs, or any other hash, sets 65535 and falls to the default branch. For
            // example, a name that hits label -1249356250 and equals GET_MAP selects 7 and returns
            // the map.
            switch (methodTitle.hashCode()) {
                case -2039060844:
                    if (methodTitle.equals(GET_COLLECTION)) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case -1661939189:
                    if (methodTitle.equals(GET_TARGET)) {
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case -1249356250:
                    if (methodTitle.equals(GET_MAP)) {
                        caseIndex = 7;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 100472786:
                    if (methodTitle.equals(HAS_MAP)) {
                        caseIndex = 6;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 429960040:
                    if (methodTitle.equals(HAS_COLLECTION)) {
                        caseIndex = 4;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 700591008:
                    if (methodTitle.equals(GET_PARENT)) {
                        caseIndex = '\b';
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 1406685743:
                    if (methodTitle.equals(SET_VALUE)) {
                        caseIndex = 1;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 1953253188:
                    if (methodTitle.equals(GET_FIELD)) {
                        caseIndex = 3;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 1967798203:
                    if (methodTitle.equals(GET_VALUE)) {
                        caseIndex = 0;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                case 2058833392:
                    if (methodTitle.equals(HAS_FIELD)) {
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = 65535;
                    break;
                default:
                    caseIndex = 65535;
                    break;
            }
            // Case 0 repeats getValue: it reads the field and maps failures to null, and otherwise
            // returns the target for collection or map wrappers.
            switch (caseIndex) {
                case 0:
                    if (this.field != null) {
                        try {
                            obj = this.field.get(this.target);
                            return obj;
                        } catch (Exception e) {
                            return null;
                        }
                    } else if (this.collection != null || this.map != null) {
                        return this.target;
                    } else {
                        return null;
                    }
                case 1:
                    // The new value is the first script argument, fetched through the inherited
                    // castArgument.
                    obj = castArgument(args, 0, Object.class);
                    if (this.field != null) {
                        try {
                            // A failed set, such as a final or inaccessible field or a type
                            // mismatch, is ignored. The call returns null whether or not it
                            // succeeded, and without a field it does nothing.
                            this.field.set(this.target, obj);
                        } catch (Exception ignored) {
                        }
                    }
                    return null;
                case 2:
                    // The has-queries report presence as Boolean objects instead of returning the
                    // handle itself.
                    obj = this.field == null ? Boolean.FALSE : Boolean.TRUE;
                    return obj;
                case 3:
                    return this.field;
                case 4:
                    obj = this.collection == null ? Boolean.FALSE : Boolean.TRUE;
                    return obj;
                case 5:
                    return this.collection;
                case 6:
                    obj = this.map == null ? Boolean.FALSE : Boolean.TRUE;
                    return obj;
                case 7:
                    return this.map;
                case '\b':
                    return this.parent;
                case '\t':
                    return this.target;
                default:
                    // Unknown method names are reported with this type's name and the requested
                    // name, then yield null.
                    new TrackingRequest(messageHandler, scopeIns, TYPE_NAME, methodTitle).report(messageHandler.getRuleKey());
                    return null;
            }
        } catch (Exception e) {
            // Any exception thrown inside dispatch goes to RuleErrorReporter with the rule key and
            // a message built around the method name, and the call returns null.
            RuleErrorReporter.report(messageHandler.getRuleKey(), MessageBuilder.build("", "", MessageBuilder.append("", "", new StringBuilder(), methodTitle)), e, null);
            return null;
        }
    }
}
