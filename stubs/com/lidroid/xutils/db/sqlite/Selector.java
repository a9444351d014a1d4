// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.Selector, written from the app's callers.
// A query for the rows of an entity's table, optionally limited by a where-clause.
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.db.table.TableUtils;

public class Selector {
    private final Class<?> entityType;
    private WhereBuilder whereBuilder;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(WhereBuilder whereBuilder) {
        this.whereBuilder = whereBuilder;
        return this;
    }

    public Selector where(String columnName, String op, Object value) {
        return where(WhereBuilder.b(columnName, op, value));
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public SqlInfo toSqlInfo() {
        String sql = "SELECT * FROM \"" + TableUtils.getTableName(entityType) + "\"";
        if (whereBuilder == null) return new SqlInfo(sql);
        return new SqlInfo(sql + " WHERE " + whereBuilder.getWhereSql(), whereBuilder.getBindArgs());
    }
}
