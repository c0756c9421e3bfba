/*
 * Finds a class's fields by reflection using a FieldFilter and returns one match. findFieldOfType
 * sets the target type on a reused filter and calls findField. findField clears a reused list,
 * fills it through collectMatchingFields and returns the first entry or null.
 * collectMatchingFields loads the filter and its maxDepth into a reused SessionState and passes
 * them to collectFields, which tests each field and skips that many matches before collecting. The
 * list and filter are guarded by the PayloadDecryptor class lock and the search state by the
 * FieldFinder class lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldFinder {
    public ArrayList cachedFields;
    public FieldFilter fieldFilter;
    public SessionState searchState;

    /**
     * Adds to arrayList the fields of cls that pass the filter in sessionState.payload, skipping
     * as many matches as sessionState.count holds and making each collected field accessible. With
     * a null payload, no field is collected.
     */
    public static void collectFields(Class cls, SessionState sessionState, ArrayList arrayList) {
        Field[] fieldArr;
        CounterBase counterBase = (CounterBase) sessionState.payload;
        // Without the superclass option, only cls's own declared fields are scanned. If that
        // throws an Error, it falls back to cls's public fields, which include inherited ones.
        if (counterBase == null || !counterBase.includeSuperclasses) {
            try {
                fieldArr = cls.getDeclaredFields();
            } catch (Error unused) {
                fieldArr = cls.getFields();
            }
        } else {
            fieldArr = getAllFields(cls, true, counterBase.superclassDepth, null);
        }
        for (Field field : fieldArr) {
            Object obj = sessionState.payload;
            // A field passes only if it has every requiredModifiers bit, none of the
            // excludedModifiers bits, and a type not in excludedTypes. For example, required 0x8
            // (static) with excluded 0x10 (final) keeps static non-final fields.
            if (obj != null && (field.getModifiers() & counterBase.requiredModifiers) == counterBase.requiredModifiers) {
                FieldFilter fieldFilter = (FieldFilter) obj;
                if ((field.getModifiers() & fieldFilter.excludedModifiers) == 0 && !fieldFilter.excludedTypes.contains(field.getType())) {
                    FieldFilter fieldFilter2 = sessionState.payload;
                    // With exactMatch, the field type must equal targetType. Otherwise any subtype
                    // passes, so a View target accepts a TextView field.
                    if (fieldFilter2.exactMatch ? field.getType().equals(fieldFilter2.targetType) : fieldFilter2.targetType.isAssignableFrom(field.getType())) {
                        // count is a skip counter: with count 2, the first two matching fields are
                        // dropped and the third and later ones are collected.
                        int i = sessionState.count;
                        if (i == 0) {
                            field.setAccessible(true);
                            arrayList.add(field);
                        } else {
                            sessionState.count = i - 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts from the first class, going up from cls, that ReflectionUtils.isAllowedClass accepts,
     * and returns an empty array if none is accepted. Declared fields come first, then public
     * fields, so a public field that class declares appears twice.
     */
    public static Field[] getAllFields(Class cls, boolean includeSuperclasses, int superclassDepth, List allowedPackages) {
        Class cls2 = cls;
        while (cls2 != null && !ReflectionUtils.isAllowedClass(cls2, allowedPackages)) {
            cls2 = cls2.getSuperclass();
        }
        Field[] fieldArr = new Field[0];
        if (cls2 == null) {
            return fieldArr;
        }
        Field[] fieldArr2 = new Field[0];
        Field[] fieldArr3 = new Field[0];
        // Each lookup is tried on its own, so an Error in one leaves that part empty while the
        // other still contributes.
        try {
            fieldArr2 = cls2.getDeclaredFields();
        } catch (Error unused) {
        }
        try {
            fieldArr3 = cls2.getFields();
        } catch (Error unused2) {
        }
        Field[] fieldArr4 = new Field[(fieldArr2.length + fieldArr3.length)];
        System.arraycopy(fieldArr2, 0, fieldArr4, 0, fieldArr2.length);
        System.arraycopy(fieldArr3, 0, fieldArr4, fieldArr2.length, fieldArr3.length);
        if (!includeSuperclasses) {
            return fieldArr4;
        }
        int i2 = 0;
        // Appends the declared and then public fields of at most superclassDepth ancestors. Depth
        // 2 adds the parent and grandparent, depth 0 adds none, and a negative depth walks the
        // whole chain.
        for (Class superclass = cls2.getSuperclass(); superclass != null && i2 != superclassDepth; superclass = superclass.getSuperclass()) {
            try {
                Field[] declaredFields = superclass.getDeclaredFields();
                Field[] fieldArr5 = new Field[(fieldArr4.length + declaredFields.length)];
                System.arraycopy(fieldArr4, 0, fieldArr5, 0, fieldArr4.length);
                System.arraycopy(declaredFields, 0, fieldArr5, fieldArr4.length, declaredFields.length);
                fieldArr4 = fieldArr5;
            } catch (Error unused3) {
            }
            try {
                Field[] fields = superclass.getFields();
                Field[] fieldArr6 = new Field[(fieldArr4.length + fields.length)];
                System.arraycopy(fieldArr4, 0, fieldArr6, 0, fieldArr4.length);
                System.arraycopy(fields, 0, fieldArr6, fieldArr4.length, fields.length);
                fieldArr4 = fieldArr6;
            } catch (Error unused4) {
            }
            i2++;
        }
        return fieldArr4;
    }

    /**
     * The list is reused across calls, so it is cleared first to drop the previous result. The
     * first collected field is returned, which is the (maxDepth+1)th match.
     */
    public final Field findField(Class cls, FieldFilter fieldFilter2) {
        synchronized (PayloadDecryptor.class) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList();
            }
            this.cachedFields.clear();
            collectMatchingFields(cls, fieldFilter2, this.cachedFields);
            if (this.cachedFields.isEmpty()) {
                return null;
            }
            Field field = (Field) this.cachedFields.get(0);
            return field;
        }
    }

    /**
     * Reuses one lazily made FieldFilter and sets only its targetType, leaving its other settings
     * as they already are.
     */
    public final Field findFieldOfType(Class cls, Class cls2) {
        synchronized (PayloadDecryptor.class) {
            if (this.fieldFilter == null) {
                this.fieldFilter = new FieldFilter();
            }
            this.fieldFilter.targetType = cls2;
            Field findField = findField(cls, this.fieldFilter);
            return findField;
        }
    }

    public final void collectMatchingFields(Class cls, FieldFilter fieldFilter2, ArrayList arrayList) {
        synchronized (FieldFinder.class) {
            if (this.searchState == null) {
                this.searchState = new SessionState();
            }
            // The filter's maxDepth becomes the number of matching fields to skip before
            // collecting starts.
            this.searchState.payload = fieldFilter2;
            this.searchState.count = fieldFilter2.maxDepth;
            collectFields(cls, this.searchState, arrayList);
        }
    }
}
