// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.SqlInfoBuilder, written from the app's
// callers.
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.table.KeyValue;
import com.lidroid.xutils.db.table.TableUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SqlInfoBuilder {

    /**
     * The entity's columns that hold a value, with those values. An int or long key that is
     * still 0 is left out, for SQLite to fill in.
     */
    public static List<KeyValue> entity2KeyValueList(DbUtils db, Object entity) {
        Class<?> entityType = entity.getClass();
        Field idField = TableUtils.getIdField(entityType);
        List<KeyValue> list = new ArrayList<KeyValue>();
        for (Field field : TableUtils.getColumnFields(entityType)) {
            Object value = TableUtils.getColumnValue(entity, field);
            if (value == null) continue;
            if (field.equals(idField) && TableUtils.isAutoIncrement(field) && ((Number) value).longValue() == 0) continue;
            list.add(new KeyValue(TableUtils.getColumnName(field), value));
        }
        return list;
    }
}
