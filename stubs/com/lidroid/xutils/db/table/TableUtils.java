// Stand-in for xUtils 2's com.lidroid.xutils.db.table.TableUtils, written from the app's callers.
// Maps an entity class to its table: the name from @Table (else the class's simple name), the
// columns from the fields marked @Id or @Column and from the other plain fields (not static,
// not transient) of a storable type, each named by its annotation or else by the field.
// The key is the first @Id field, else a field named "id" or "_id"; an int or long key is
// filled in by SQLite on insert.
package com.lidroid.xutils.db.table;

import android.database.Cursor;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TableUtils {

    public static String getTableName(Class<?> entityType) {
        Table table = entityType.getAnnotation(Table.class);
        return table != null && table.name().length() > 0 ? table.name() : entityType.getSimpleName();
    }

    /** The column fields in declaration order, the key among them. */
    public static List<Field> getColumnFields(Class<?> entityType) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : entityType.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.isSynthetic() || Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) continue;
            if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(Column.class)
                    || getColumnType(field) != null) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The key field, or null when the class has none. */
    public static Field getIdField(Class<?> entityType) {
        Field byName = null;
        for (Field field : getColumnFields(entityType)) {
            if (field.isAnnotationPresent(Id.class)) return field;
            if (byName == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) byName = field;
        }
        return byName;
    }

    public static String getColumnName(Field field) {
        Id id = field.getAnnotation(Id.class);
        Column column = field.getAnnotation(Column.class);
        String name = id != null ? id.column() : column != null ? column.column() : "";
        return name.length() > 0 ? name : field.getName();
    }

    /** The SQLite type of a field, or null when its type is not stored. */
    public static String getColumnType(Field field) {
        Class<?> type = field.getType();
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        return null;
    }

    public static boolean isAutoIncrement(Field idField) {
        Class<?> type = idField.getType();
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }

    /** The field's value in the form that is bound to a statement. */
    public static Object getColumnValue(Object entity, Field field) {
        Object value;
        try {
            value = field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
        if (value instanceof Character) return value.toString();
        return value;
    }

    /** Sets the field from the cursor's current row; a null leaves a primitive field as it is. */
    public static void setColumnValue(Object entity, Field field, Cursor cursor, int index) {
        Class<?> type = field.getType();
        Object value;
        if (cursor.isNull(index)) {
            if (type.isPrimitive()) return;
            value = null;
        } else if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            String text = cursor.getString(index);
            value = "1".equals(text) || "true".equalsIgnoreCase(text);
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            if (text.length() == 0) return;
            value = text.charAt(0);
        } else if (type == Date.class) {
            value = new Date(cursor.getLong(index));
        } else if (type == byte[].class) {
            value = cursor.getBlob(index);
        } else {
            return;
        }
        try {
            field.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
