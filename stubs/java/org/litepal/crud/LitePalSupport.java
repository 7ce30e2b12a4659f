package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base (see org.litepal.LitePal). save() stores a new model under a
 * new id, which it writes into the model's id field, and stores a saved one again under its id.
 */
public class LitePalSupport {

    public boolean save() {
        Class<?> type = getClass();
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(type)) {
                values.put(field.getName(), (String) field.get(this));
            }
            Field id = LitePal.idField(type);
            if (id != null && id.getLong(this) > 0) {
                values.put("id", id.getLong(this));
            }
            long row = LitePal.database(type).insertWithOnConflict(type.getSimpleName(), null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (row == -1) {
                return false;
            }
            if (id != null) {
                id.setLong(this, row);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
