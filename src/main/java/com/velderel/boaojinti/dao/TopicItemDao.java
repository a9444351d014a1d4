/*
 * DAO for the TopicItem table, the questions of a paper. The constructor makes sure the table
 * exists. The methods fetch or delete all items of one topic and check for existing items by PerID
 * through the inherited DbUtils handle. Failures are logged or swallowed and come back as null or
 * false.
 */
package com.velderel.boaojinti.dao;

import android.content.Context;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.bean.TopicItem;

import java.util.List;

/**
 * 试题表
 */
public class TopicItemDao extends DaoBase<TopicItem> {
    public TopicItemDao(Context context) {
        super(context);
        try {
            // If creation fails it is only logged, and the DAO is still returned.
            db.createTableIfNotExist(TopicItem.class);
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
            // Dropping discards every stored item before the table is rebuilt. Errors are logged,
            // and the table is left in whatever state the failing step reached.
            db.dropTable(TopicItem.class);
            db.createTableIfNotExist(TopicItem.class);
        } catch (DbException e) {
            LogUtils.e("删除失败："+e);
            e.printStackTrace();
        }
    }
    public boolean save(TopicItem model) {
        return true;
    }

    /**
     * 获取整份试卷的题目
     *
     * @return
     */
    public List<TopicItem> getListByTopicId(String topicId) {
        // Returns every item whose topicId equals the argument, or null if the query throws.
        Selector selector = Selector.from(TopicItem.class).where("topicId", "=", topicId);
        List<TopicItem> testRecordList;
        try {
            testRecordList = db.findAll(selector);
        } catch (Exception e) {
            LogUtils.e("获取任务列表错误"+e.getMessage());
            testRecordList = null;
        }
        return testRecordList;
    }


    public boolean delModelByTopicId(String topicId) {
        StringBuffer sql = new StringBuffer();
        sql.append("delete from TopicItem where topicId=? ");
        boolean isSuccess = false;
        try {
            // 执行这个sql语句
            db.execNonQuery(new SqlInfo(sql.toString(), topicId));
            isSuccess = true;
        } catch (Exception e) {
        }
        return isSuccess;
    }


    public boolean exists(TopicItem model) {
        // Matches on PerID only.
        return dbe.Exists("select * from TopicItem where PerID=?", model.getPerID());
    }
}
