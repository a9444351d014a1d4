/*
 * DAO for UpdateTime records, looked up by user name and update type. save inserts or updates
 * depending on exists, and getUpdateByUserName reads one record back. Errors are swallowed or
 * logged and become false or null.
 */
package com.velderel.boaojinti.dao;

import android.content.Context;

import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.bean.UpdateTime;

/**
 * 获取更新时间
 */
public class UpdateDao extends DaoBase<UpdateTime> {

    public UpdateDao(Context context) {
        super(context);
        try {
            // If creation fails it is only logged, and the DAO is still returned.
            db.createTableIfNotExist(UpdateTime.class);
        } catch (
                DbException e
                )

        {
            e.printStackTrace();
            LogUtils.e("创建表失败："+e);
        }
    }

    public boolean save(UpdateTime model) {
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
     * 获取更新
     *
     * @return
     */
    public UpdateTime getUpdateByUserName(String userName, String updateType) {
        UpdateTime updateTime;
        try {
            updateTime = db.findFirst(UpdateTime.class, WhereBuilder.b("userName", "=", userName).and("updateType", "=", updateType));
        } catch (Exception e) {
            LogUtils.e("获取任务列表错误" + e.getMessage());
            return null;
        }
        // No match gives an empty UpdateTime, while a query error gives null, so callers can tell
        // the two apart.
        return updateTime != null ? updateTime : new UpdateTime();
    }


    public boolean delModelByUserName(String userName) {
        boolean isSuccess = false;
        try {
            // The user name goes to deleteById, so it is matched against UpdateTime's primary key.
            // Exceptions give false.
            db.deleteById(UpdateTime.class,userName);
            isSuccess = true;
        } catch (Exception e) {
        }
        return isSuccess;
    }

    public boolean exists(UpdateTime model) {
        // Both userName and updateType must match the same row.
        return dbe.Exists("select * from UpdateTime where userName=? and updateType=?", model.getUserName(), model.getUpdateType());
    }
}
