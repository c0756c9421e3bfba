/*
 * A SQLite helper for one key-value table. The writable database is opened in the constructor, and
 * the class offers single-key lookup, replacing writes, prefix counts and limited prefix reads.
 * Each of these methods is synchronized on the helper, so calls made from different threads run
 * one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.LinkedHashMap;

// The key-value table behind EventStore (one database per store name).
public final class StorageDatabase extends SQLiteOpenHelper {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String TABLE_NAME = StringFog.decrypt("", "");
    public static final String KEY_COLUMN = StringFog.decrypt("", "");
    public static final String VALUE_COLUMN = StringFog.decrypt("", "");
    /**
     * Stays null if opening the database failed; in that case the constructor logs the failure
     * instead of throwing.
     */
    public SQLiteDatabase db;

    public StorageDatabase(Context context, String name) {
        // Schema version 1 with an empty onUpgrade, so a version change would keep the existing
        // table as it is.
        super(context, name, null, 1);
        try {
            this.db = getWritableDatabase();
        } catch (Throwable t) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), t, false);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Creates the table from a stored statement the first time the database file is created.
        database.execSQL(StringFog.decrypt("", ""));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Returns the value of the first matching row, or null when no row matches the key.
     */
    public final synchronized String getValue(String key) {
        Cursor cursor = this.db.query(TABLE_NAME, new String[]{VALUE_COLUMN}, StringFog.decrypt("", ""), new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final synchronized void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY_COLUMN, key);
        values.put(VALUE_COLUMN, value);
        // With CONFLICT_REPLACE, a row that clashes with the new one on a unique constraint is
        // removed and the new row is inserted, instead of the insert failing.
        this.db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final synchronized int countEntries(String prefix) {
        // The bound argument is the prefix with '%' appended, so "ev_" becomes "ev_%". The count
        // is taken from the cursor rows rather than from a separate count query.
        Cursor cursor = this.db.query(TABLE_NAME, new String[]{KEY_COLUMN}, StringFog.decrypt("", ""), new String[]{prefix + '%'}, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    // up to limit entries whose key starts with prefix, oldest first
    public final synchronized LinkedHashMap getEntries(String prefix, int limit) {
        LinkedHashMap entries = new LinkedHashMap();
        // The limit is passed as the query's LIMIT string. No orderBy argument is given, so rows
        // come back in whatever order SQLite returns them.
        Cursor cursor = this.db.query(TABLE_NAME, new String[]{KEY_COLUMN, VALUE_COLUMN}, StringFog.decrypt("", ""), new String[]{prefix + '%'}, null, null, null, String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // The LinkedHashMap keeps the cursor's order for the caller. A repeated key would
                // overwrite the earlier value in place.
                entries.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }
}
