// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.WhereBuilder, written from the app's
// callers. Builds a where-clause of "column op ?" terms joined by AND; the values are bound as
// parameters. A null value with "=" gives IS NULL, with "!=" or "<>" IS NOT NULL.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> bindArgs = new ArrayList<Object>();

    private WhereBuilder() {
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        WhereBuilder builder = new WhereBuilder();
        builder.append(columnName, op, value);
        return builder;
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        sql.append(" AND ");
        append(columnName, op, value);
        return this;
    }

    private void append(String columnName, String op, Object value) {
        op = op.trim();
        sql.append(columnName);
        if (value == null && "=".equals(op)) {
            sql.append(" IS NULL");
        } else if (value == null && ("!=".equals(op) || "<>".equals(op))) {
            sql.append(" IS NOT NULL");
        } else {
            sql.append(' ').append(op).append(" ?");
            bindArgs.add(value);
        }
    }

    /** The clause, without the word WHERE. */
    public String getWhereSql() {
        return sql.toString();
    }

    public Object[] getBindArgs() {
        return bindArgs.toArray();
    }
}
