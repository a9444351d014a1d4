// Stand-in for xUtils 2's com.lidroid.xutils.DbUtils, written from the app's callers.
// A small ORM over android.database.sqlite: a database file in the Context's database folder,
// one table per entity class as TableUtils maps it, rows read back into new instances by
// reflection. Every value reaches SQLite as a bound parameter. create() keeps one instance per
// database file; with transactions allowed, each write runs in its own transaction, and with
// debug on, each statement is logged.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.SqlInfoBuilder;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.KeyValue;
import com.lidroid.xutils.db.table.TableUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.IOUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs SQL against one SQLite file per database path. create() hands back the instance cached for
 * that path. Every statement goes through execute() or execQuery(), which bind each value as a
 * parameter from index 1 and wrap runtime failures in DbException. Writes and finds build their
 * SQL from the TableUtils mapping with quoted names, and query() fills each row into a new entity
 * made by its no-argument constructor.
 */
public class DbUtils {
    private static final String TAG = "DbUtils";
    private static final Map<String, DbUtils> instances = new HashMap<String, DbUtils>();

    private final SQLiteOpenHelper helper;
    private boolean allowTransaction;
    private boolean debug;

    private DbUtils(DaoConfig config) {
        // The version is always 1 and onCreate and onUpgrade do nothing, so tables come only from
        // createTableIfNotExist and nothing runs on a schema change; in xUtils, DaoConfig carries
        // a database version and an upgrade listener.
        helper = new SQLiteOpenHelper(config.getContext(), config.getDbName(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized DbUtils create(DaoConfig config) {
        String path = config.getContext().getDatabasePath(config.getDbName()).getPath();
        DbUtils db = instances.get(path);
        if (db == null) {
            db = new DbUtils(config);
            instances.put(path, db);
        }
        return db;
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public DbUtils configDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Cursor execQuery(String sql) throws DbException {
        return execQuery(new SqlInfo(sql));
    }

    /** The caller closes the cursor. */
    public Cursor execQuery(SqlInfo sqlInfo) throws DbException {
        if (debug) Log.d(TAG, sqlInfo.getSql());
        final Object[] bindArgs = sqlInfo.getBindArgs();
        try {
            return helper.getWritableDatabase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                    bind(query, bindArgs);
                    return new SQLiteCursor(driver, editTable, query);
                }
            }, sqlInfo.getSql(), null, null);
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    public void execNonQuery(String sql) throws DbException {
        execute(new SqlInfo(sql), false);
    }

    public void execNonQuery(SqlInfo sqlInfo) throws DbException {
        execute(sqlInfo, false);
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        Field idField = TableUtils.getIdField(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(TableUtils.getTableName(entityType))).append(" (");
        String separator = "";
        for (Field field : TableUtils.getColumnFields(entityType)) {
            sql.append(separator).append(quote(TableUtils.getColumnName(field)));
            separator = ", ";
            String type = TableUtils.getColumnType(field);
            if (type != null) sql.append(' ').append(type);
            if (field.equals(idField)) {
                sql.append(TableUtils.isAutoIncrement(field) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        execute(new SqlInfo(sql.append(')').toString()), false);
    }

    public void dropTable(Class<?> entityType) throws DbException {
        execute(new SqlInfo("DROP TABLE IF EXISTS " + quote(TableUtils.getTableName(entityType))), false);
    }

    /**
     * Writes the entity's columns to the row with its key; when column names are given, only the
     * columns among them.
     */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        Class<?> entityType = entity.getClass();
        Field idField = requireIdField(entityType);
        Object idValue = TableUtils.getColumnValue(entity, idField);
        if (idValue == null) throw new DbException("the key of " + entityType.getName() + " is null");
        List<String> names = updateColumnNames != null && updateColumnNames.length > 0
                ? Arrays.asList(updateColumnNames) : null;
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(TableUtils.getTableName(entityType))).append(" SET ");
        List<Object> bindArgs = new ArrayList<Object>();
        for (Field field : TableUtils.getColumnFields(entityType)) {
            String name = TableUtils.getColumnName(field);
            if (field.equals(idField) || (names != null && !names.contains(name))) continue;
            sql.append(bindArgs.isEmpty() ? "" : ", ").append(quote(name)).append(" = ?");
            bindArgs.add(TableUtils.getColumnValue(entity, field));
        }
        if (bindArgs.isEmpty()) return;
        sql.append(" WHERE ").append(quote(TableUtils.getColumnName(idField))).append(" = ?");
        bindArgs.add(idValue);
        execute(new SqlInfo(sql.toString(), bindArgs.toArray()), false);
    }

    /** Inserts the entity; an int or long key that SQLite filled in is set on the entity. */
    public boolean saveBindingId(Object entity) throws DbException {
        Class<?> entityType = entity.getClass();
        List<KeyValue> values = SqlInfoBuilder.entity2KeyValueList(this, entity);
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(TableUtils.getTableName(entityType)));
        Object[] bindArgs = new Object[values.size()];
        if (values.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < bindArgs.length; i++) {
                sql.append(i == 0 ? " (" : ", ").append(quote(values.get(i).getKey()));
                placeholders.append(i == 0 ? "?" : ", ?");
                bindArgs[i] = values.get(i).getValue();
            }
            sql.append(") VALUES (").append(placeholders).append(')');
        }
        long rowId = execute(new SqlInfo(sql.toString(), bindArgs), true);
        if (rowId == -1) return false;
        Field idField = TableUtils.getIdField(entityType);
        if (idField != null && TableUtils.isAutoIncrement(idField)) {
            try {
                Class<?> type = idField.getType();
                idField.set(entity, type == int.class || type == Integer.class ? (Object) (int) rowId : (Object) rowId);
            } catch (IllegalAccessException e) {
                throw new DbException(e);
            }
        }
        return true;
    }

    public void deleteById(Class<?> entityType, Object idValue) throws DbException {
        String sql = "DELETE FROM " + quote(TableUtils.getTableName(entityType))
                + " WHERE " + quote(TableUtils.getColumnName(requireIdField(entityType))) + " = ?";
        execute(new SqlInfo(sql, idValue), false);
    }

    /** The first matching row, or null when none matches. */
    public <T> T findFirst(Class<T> entityType, WhereBuilder whereBuilder) throws DbException {
        SqlInfo sqlInfo = Selector.from(entityType).where(whereBuilder).toSqlInfo();
        List<T> list = query(entityType, new SqlInfo(sqlInfo.getSql() + " LIMIT 1", sqlInfo.getBindArgs()));
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        return query((Class<T>) selector.getEntityType(), selector.toSqlInfo());
    }

    private <T> List<T> query(Class<T> entityType, SqlInfo sqlInfo) throws DbException {
        Cursor cursor = execQuery(sqlInfo);
        try {
            List<Field> fields = TableUtils.getColumnFields(entityType);
            int[] indexes = new int[fields.size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = cursor.getColumnIndex(TableUtils.getColumnName(fields.get(i)));
            }
            Constructor<T> constructor = entityType.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<T> list = new ArrayList<T>();
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (int i = 0; i < indexes.length; i++) {
                    if (indexes[i] >= 0) TableUtils.setColumnValue(entity, fields.get(i), cursor, indexes[i]);
                }
                list.add(entity);
            }
            return list;
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /** Quotes a table or column name taken from a class, so that a name such as "order" works. */
    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static Field requireIdField(Class<?> entityType) throws DbException {
        Field idField = TableUtils.getIdField(entityType);
        if (idField == null) throw new DbException(entityType.getName() + " has no key field");
        return idField;
    }

    /** Runs one statement; gives the new row id for an insert, else the number of rows changed. */
    private long execute(SqlInfo sqlInfo, boolean insert) throws DbException {
        if (debug) Log.d(TAG, sqlInfo.getSql());
        try {
            SQLiteDatabase database = helper.getWritableDatabase();
            boolean transaction = allowTransaction;
            if (transaction) database.beginTransaction();
            try {
                SQLiteStatement statement = database.compileStatement(sqlInfo.getSql());
                try {
                    bind(statement, sqlInfo.getBindArgs());
                    long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
                    if (transaction) database.setTransactionSuccessful();
                    return result;
                } finally {
                    statement.close();
                }
            } finally {
                if (transaction) database.endTransaction();
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private static void bind(SQLiteProgram program, Object[] bindArgs) {
        for (int i = 0; i < bindArgs.length; i++) {
            DatabaseUtils.bindObjectToProgram(program, i + 1, bindArgs[i]);
        }
    }

    /** Where the database lives: its name in the Context's database folder. */
    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";

        public DaoConfig(Context context) {
            Context application = context.getApplicationContext();
            this.context = application != null ? application : context;
        }

        public Context getContext() {
            return context;
        }

        public String getDbName() {
            return dbName;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }
    }
}
