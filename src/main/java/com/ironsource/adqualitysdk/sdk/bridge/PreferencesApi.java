/*
 * Gives rule scripts helpers over Android SharedPreferences. Every helper opens the file through
 * preferences(), which takes a Context at index 0 and a file name at index 1 and opens it in
 * private mode. A key is read from index 2 and a value from index 3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

// Script functions on an app's shared preferences: (context, file name, key[, value]).
public final class PreferencesApi extends ArgumentUtils {

    public static SharedPreferences preferences(ArrayList args) {
        return castArgument(args, 0, Context.class).getSharedPreferences(castArgument(args, 1, String.class), Context.MODE_PRIVATE);
    }

    public static Object getPreference(ArrayList args) {
        // Reads through getAll(), so it returns the stored value whatever its type, or null when
        // the key is absent.
        return preferences(args).getAll().get(castArgument(args, 2, String.class));
    }

    public static Boolean putPreference(ArrayList args) {
        SharedPreferences.Editor editor = preferences(args).edit();
        String key = castArgument(args, 2, String.class);
        Object value = castArgument(args, 3, Object.class);
        // The runtime type picks the setter. Boolean, Integer and Long keep their types. Any other
        // Number, such as the Double 2.5, is stored as the float 2.5f. Everything else is stored
        // as its string form.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Number) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else {
            // A null value is passed to putString as null rather than as the text "null".
            editor.putString(key, value != null ? String.valueOf(value) : null);
        }
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public static Boolean removePreference(ArrayList args) {
        return preferences(args).edit().remove(castArgument(args, 2, String.class)).commit();
    }

    public static Boolean clearPreferences(ArrayList args) {
        return preferences(args).edit().clear().commit();
    }

    public static Boolean containsPreference(ArrayList args) {
        return preferences(args).contains(castArgument(args, 2, String.class));
    }

    public static ArrayList getPreferenceKeys(ArrayList args) {
        // Returns the keys in a new ArrayList, in no set order.
        return new ArrayList(preferences(args).getAll().keySet());
    }
}
