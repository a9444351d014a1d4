// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.SqlInfo, written from the app's callers.
// A statement with ? placeholders and the values bound to them in order.
package com.lidroid.xutils.db.sqlite;

public class SqlInfo {
    private final String sql;
    private final Object[] bindArgs;

    public SqlInfo(String sql, Object... bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs != null ? bindArgs : new Object[0];
    }

    public String getSql() {
        return sql;
    }

    public Object[] getBindArgs() {
        return bindArgs;
    }
}
