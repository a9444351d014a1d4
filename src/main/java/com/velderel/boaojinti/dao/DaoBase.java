/*
 * Generic base for the table-specific DAOs. The constructor opens an xUtils DbUtils handle and a
 * DbUtilsExpress helper, which subclasses use for their queries. Delete and existence checks use
 * the table mapped from the model's class and its id column.
 */
package com.velderel.boaojinti.dao;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.table.TableUtils;

public class DaoBase<T> {
    public int pageSize = 30;
    DbUtilsExpress dbe;
    DbUtils db;
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public DaoBase(Context context) {
        if (dbe == null) dbe = new DbUtilsExpress(context);
        if (db == null) db = dbe.create(context);
    }

    /**
     * The model is used only for its class, to get the table name. Any exception is swallowed, so
     * false is the only sign of failure.
     */
    public boolean delModel(T modle,String modelId) {
        String tableName = TableUtils.getTableName(modle.getClass());
        StringBuffer sql = new StringBuffer();
        sql.append("delete from " + tableName + " where  id=? ");
        boolean isSuccess = false;
        try {
            // 执行这个sql语句
            db.execNonQuery(new SqlInfo(sql.toString(), modelId));
            isSuccess = true;
        } catch (Exception e) {
        }
        return isSuccess;
    }

    public boolean exists(T modle,String modelId) {
        // True when at least one row of that table has this id. Query errors also give false.
        return dbe.Exists("select * from " + TableUtils.getTableName(modle.getClass()) + " where id=?", modelId);
    }
}
