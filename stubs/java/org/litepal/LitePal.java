package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LitePal, which no registry here serves. It keeps LitePalSupport models in one
 * SQLite database: a table a class, the column id for the model's id field and a text column for
 * each of its String fields.
 */
public final class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        tables.clear();
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database, with the table of this class made if it is not there yet. */
    public static SQLiteDatabase database(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!tables.add(type)) {
            return db;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** The String fields of the model, which it stores. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's own id field, or null when it has none. */
    public static Field idField(Class<?> type) {
        try {
            Field field = type.getDeclaredField("id");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /** Every stored row of the class in the order saved, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> type, long... ids) {
        String where = null;
        String[] args = null;
        if (ids.length > 0) {
            char[] marks = new char[ids.length * 2 - 1];
            Arrays.fill(marks, ',');
            for (int i = 0; i < marks.length; i += 2) {
                marks[i] = '?';
            }
            where = "id IN (" + new String(marks) + ")";
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                args[i] = String.valueOf(ids[i]);
            }
        }
        List<T> models = new ArrayList<>();
        try (Cursor cursor = database(type).query(type.getSimpleName(), null, where, args, null, null, "id")) {
            Field id = idField(type);
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                if (id != null) {
                    id.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                for (Field field : columns(type)) {
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    /** Deletes the row with this id; returns how many rows went. */
    public static int delete(Class<?> type, long id) {
        return database(type).delete(type.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }
}
