/*
 * Wraps xUtils DbUtils for one database file named by the static fields. It builds DbUtils
 * handles, copies a bundled database out of the assets on first run, and answers existence, count
 * and table-listing queries. The constructor stores its Context in a static field, and the methods
 * that touch the database pass that field to create, except initDB, which takes its own Context.
 * So an instance must be built before they are called, and the last Context passed is the one
 * used. Each query opens its own handle and closes its cursor in a finally block. Errors are
 * logged and turned into false, 0 or null.
 */
package com.velderel.boaojinti.dao;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.SqlInfoBuilder;
import com.lidroid.xutils.db.table.KeyValue;
import com.lidroid.xutils.util.IOUtils;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DbUtilsExpress {
        public  static String BasePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        public  static Context context;
        public  static String DBDirectoryName = "myUtilsAtPICC";//数据库文件放在这个目录下
        public  static String DBFileName = "mydb.db";
        /**
         * These are computed once, in order, when the class loads; for example a storage root
         * "/sdcard" gives DB_PATH "/sdcard/myUtilsAtPICC/mydb.db". Reassigning DBDirectoryName or
         * DBFileName later does not recompute RootFile, DB_PATH or DBBakPath.
         */
        public  static String RootFile = BasePath + "/" + DBDirectoryName;
        public  static String DB_PATH = RootFile + "/" + DBFileName;
        public  static String DBBakPath = RootFile + "/DataBak";

    public DbUtilsExpress(Context cxt){
        context = cxt;
    }

        /**
         * The parameter hides the static context field. The handle is configured by database name
         * only, with transactions and debug logging turned on.
         */
        public  static DbUtils create(Context context ) {
            DbUtils.DaoConfig config = new DbUtils.DaoConfig(context);
            config.setDbName(DBFileName);
            return DbUtils.create(config).configAllowTransaction(true).configDebug(true);
        }

    /**
     * 初始化数据库,若存在则不创建
     * @param context
     */
    public  boolean initDB(Context context){
        File dbFile = new File(DB_PATH);
        // Any existing file at DB_PATH counts as initialized, whatever it contains. Otherwise the
        // result of the asset copy is returned.
        return dbFile.exists()?true:InitDeviceDB(context);
    }

    /**
     * 初始化数据库，从assets拷贝数据库文件
     * @param cxt
     */
    private  boolean InitDeviceDB(Context cxt){
        OutputStream os = null;
        InputStream is = null;
        boolean isSuccess = false;
        // mkdir creates only the last directory level and its result is not checked. If the
        // directory is still missing, opening the FileOutputStream throws, the error is logged,
        // and false is returned.
        File fileDir = new File(RootFile);
        if (!fileDir.exists()) {
            Log.e("180","创建数据库的文件夹"+RootFile);
            fileDir.mkdir();
        }
        try {
            AssetManager asMgr = cxt.getAssets();
            is = asMgr.open(DBFileName);
            os = new FileOutputStream(DB_PATH);
            byte[] data = new byte[8192];
            int len;
            // The copy goes in 8192-byte chunks until read returns no more bytes. isSuccess is set
            // only after the whole asset has been written.
            while((len = is.read(data)) > 0){
                os.write(data, 0, len);
                Log.e("180","拷贝到输出流"+data.length);
            }
            isSuccess = true;
        } catch (FileNotFoundException e){
            Log.e("数据库初始化", e.getMessage());
        } catch (IOException e){
            Log.e("数据库初始化", e.getMessage());
        } finally {
            // The output stream is flushed and closed before the input. Errors while closing are
            // logged and do not change the returned value.
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
                if (is != null) is.close();
            } catch (IOException e) {
                Log.e("数据库初始化", e.getMessage());
            }
        }
        return isSuccess;
    }


    /**
     * 表是否存在
     * @param TableName 表名称
     * @return
     */
    public  boolean IsTable(String TableName){
        // 查询表是否存在
        String sql = "SELECT * FROM sqlite_master where type='table' and name=?";
        // Searches sqlite_master with type 'table', so views and indexes never match. The name
        // must match exactly.
        return Exists(sql, TableName);
    }

    /**
     * 字段是否存在
     *
     * @param TableName  表名
     * @param ColumnName 字段名
     * @return
     */
    public  boolean IsTable(String TableName, String ColumnName) {
        // 查询字段是否存在
        String sql = "SELECT * FROM sqlite_master where type='table' and name=? and sql like ?";
        // For example, ColumnName "age" binds "%age%". The result is then true whenever the text
        // "age" appears anywhere in that table's CREATE statement.
        return Exists(sql, TableName, "%" + ColumnName + "%");
    }
    /**
     * 数据库中所有表 名称
     * @return
     */
    public  List<String> getAllTable(){
        Cursor cursor = null;
        List<String> result = new ArrayList<String>();
        DbUtils dbUtils = create(context);
        try {
            // In LIKE the underscore matches any single character, so the pattern keeps names of
            // "gis" plus one character plus anything. The result is an empty list when nothing
            // matches and null when the query throws.
            cursor = dbUtils.execQuery("SELECT * FROM sqlite_master where type='table' and name like 'gis_%'");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    result.add(cursor.getString(cursor.getColumnIndex("name")));
                }

            }
        } catch (Exception e) {
            LogUtils.e("查询错误"+e.getMessage()+e.getStackTrace());
            result = null;
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return result;
    }

    /**
     * 检测是否有值
     * true :有
     * false : 没有
     * @param sql
     * @return
     */
    public  boolean Exists(String sql) {
        boolean rtnBool = false;
        Cursor cursor = null;
        DbUtils dbUtils = create(context);
        try {
            // The SQL runs as given, with no bound arguments. A call with a single String argument
            // resolves to this overload, not the varargs one.
            cursor = dbUtils.execQuery(sql);
            if (cursor == null) {
                return rtnBool;
            }
            if (cursor.getCount() > 0) rtnBool = true;
        } catch (Exception e) {
            LogUtils.e(sql+"检测是否有值错误" + e.getMessage()+e.getStackTrace());
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return rtnBool;
    }

    /**
     * 检测是否有值，参数以占位符绑定
     * @param sql
     * @param bindArgs
     * @return
     */
    public  boolean Exists(String sql, Object... bindArgs) {
        boolean rtnBool = false;
        Cursor cursor = null;
        DbUtils dbUtils = create(context);
        try {
            // The arguments bind to the ? placeholders in order. True only when at least one row
            // comes back; a query error also gives false.
            cursor = dbUtils.execQuery(new SqlInfo(sql, bindArgs));
            if (cursor != null && cursor.getCount() > 0) rtnBool = true;
        } catch (Exception e) {
            LogUtils.e(sql+"检测是否有值错误" + e.getMessage()+e.getStackTrace());
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return rtnBool;
    }

    /**
     * 修复数据库数据
     * @param al
     * @return
     */
    public  boolean repairDb(ArrayList<String> al) {
        boolean isSuccess = false;
        if (al == null || al.isEmpty())
            return isSuccess;
        // Every statement is run, even after one fails. The result is true if at least one
        // succeeded, and false for a null list, an empty list or all failures.
        for(int i=0;i<al.size();i++){
            if(execNonQuerySqlStr(al.get(i))) isSuccess=true;
        }
        return isSuccess;
    }

    /**
     * 执行sql语句
     * @param sql
     * @return
     */
    private  boolean execNonQuerySqlStr(String sql){
        boolean isSuccess = false;
        // Null or empty SQL returns false without opening a handle. Execution errors are swallowed
        // and give false.
        if (TextUtils.isEmpty(sql)) return isSuccess;
        DbUtils dbUtils = create(context);
        try {
            dbUtils.execNonQuery(sql);
            isSuccess=true;
        } catch (Exception e) {
        }
        return isSuccess;
    }

    /**
     * 总记录数
     * @param sql
     * @return
     */
    public  int getCount(String sql) {
        Cursor cursor = null;
        DbUtils dbUtils = create(context);
        try {

            cursor = dbUtils.execQuery(sql);


            // Counts every row of the result. If the query throws, or no cursor comes back, the
            // error is logged and 0 is returned.
            return cursor.getCount();

        } catch (Exception e) {
            LogUtils.e("记录数错误"+e.getMessage()+sql);
        } finally {

            IOUtils.closeQuietly(cursor);
        }
        return 0;
    }

    /**
     * 返回实体对应的sql更新语句对象
     * @param entity
     * @return
     */
    public List<KeyValue> buildUpdateSqlInfo(Object entity) {
        DbUtils dbUtils = create(context);
        // Converts the entity's mapped fields into column/value pairs. An empty list becomes null,
        // so callers must check for null, not emptiness.
        List<KeyValue> keyValueList= SqlInfoBuilder.entity2KeyValueList(dbUtils,entity);
        if(keyValueList.size()==0){
            keyValueList=null;
        }
        return keyValueList;
    }
}
