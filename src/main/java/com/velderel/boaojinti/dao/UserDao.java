/*
 * DAO for the User table. The constructor makes sure the table exists, and save inserts or updates
 * by username. The other methods fetch, delete or check users by username through the inherited
 * DbUtils handle. Exceptions are logged or swallowed and come back as null or false.
 */
package com.velderel.boaojinti.dao;

import android.content.Context;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.bean.User;

import java.util.List;

public class UserDao extends DaoBase<User> {
    public UserDao(Context context) {
        super(context);
        try {
            // If creation fails it is only logged, and the DAO is still returned.
            db.createTableIfNotExist(User.class);
        } catch (
                DbException e
                )

        {
            e.printStackTrace();
            LogUtils.e("创建表失败："+e);
        }
    }
    public void aginCreateTable(){
        try {
            // Drop-then-create clears all stored users. Errors are logged only.
            db.dropTable(User.class);
            db.createTableIfNotExist(User.class);
        } catch (DbException e) {
            LogUtils.e("删除失败："+e);
            e.printStackTrace();
        }
    }

    public boolean save(User model) {
        boolean isSuccess = false;
        try {
            //存在则更新，不存在则添加
            if (exists(model)) {
                db.update(model);
                isSuccess = true;
            } else {
                isSuccess = db.saveBindingId(model);
            }
        } catch (DbException e1) {
        }
        return isSuccess;
    }

    /**
     * 获取用户对象
     *
     * @return
     */
    public  User getListByusername(String username) {
        Selector selector = Selector.from(User.class).where("username", "=", username);
        List<User> testRecordList;
        User user=null;
        try {
            testRecordList = db.findAll(selector);
            // Only the first matching user is returned. The result is null when there is no match
            // or the query throws.
            if(testRecordList!=null&&testRecordList.size()!=0){
                user=testRecordList.get(0);
            }
        } catch (Exception e) {
            LogUtils.e("获取任务列表错误" + e.getMessage());
        }
        return user;
    }


    public boolean delModelByuserName(String username) {
        StringBuffer sql = new StringBuffer();
        sql.append("delete from User where username=? ");
        boolean isSuccess = false;
        try {
            // 执行这个sql语句
            db.execNonQuery(new SqlInfo(sql.toString(), username));
            isSuccess = true;
        } catch (Exception e) {
        }
        return isSuccess;
    }
    public boolean exists(User model) {
        // Matches on username only.
        return dbe.Exists("select * from User where username=?", model.getUsername());
    }
}
