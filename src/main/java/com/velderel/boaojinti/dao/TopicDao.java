/*
 * DAO for the Topic table, the table of contents of a paper. The constructor makes sure the table
 * exists, and the other methods read, delete, update or check rows through the inherited DbUtils
 * handle. Reads return null when the query throws. Writes turn exceptions into a false result.
 */
package com.velderel.boaojinti.dao;

import android.content.Context;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.velderel.boaojinti.bean.Topic;

import java.util.List;

/**
 * 试题目录
 */
public class TopicDao extends DaoBase<Topic> {

    public TopicDao(Context context) {
        super(context);
        try {
            // If creation fails it is only logged, and the DAO is still returned. Later calls then
            // meet the error through their own catch blocks.
            db.createTableIfNotExist(Topic.class);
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
            // Dropping first discards every stored Topic row. The table is then rebuilt from the
            // current Topic mapping.
            db.dropTable(Topic.class);
            db.createTableIfNotExist(Topic.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public boolean save(Topic model) {
        return true;
    }

    /**
     * 根据检查记录id 和试卷类型获取目录
     * @param testRecordId  测试id
     * @param testRecordType 试卷类型
     * @return
     */
    public List<Topic> getListByTopicPerId(String testRecordId,String testRecordType, String userName) {
        return null;
    }
    /**
     * 根据父Id 和试卷类型获取目录
     * @param PID  父Id
     * @param testRecordType 试卷类型
     * @return
     */
    public List<Topic> getListByPID(String PID,String testRecordType ) {
        List<Topic> topicList=null;
        Selector selector = Selector.from(Topic.class);
        // Both conditions must hold; for example, PID "3" with type "A" returns only the type-A
        // topics under parent 3.
        selector = selector.where(WhereBuilder.b("PID", "=", PID).and("testRecordType", "=",testRecordType));
        try {
            // Returns findAll's result, or null when the query throws.
            topicList= db.findAll(selector);
        } catch (Exception e) {
            LogUtils.e("获取任务列表错误"+e.getMessage());
        }
        return topicList;
    }

    /**
     * 获取所有目录
     *
     * @return
     */
    public List<Topic> getList(){
        List<Topic> topicList=null;
        Selector selector = Selector.from(Topic.class);
        try {
            // Returns every Topic row, unfiltered, or null on a query error.
            topicList= db.findAll(selector);
        } catch (Exception e) {
            LogUtils.e("获取任务列表错误"+e.getMessage());
        }
        return topicList;
    }

    public boolean delModelByPID(String  PID) {
        boolean isSuccess;
        try {
            // The value goes to deleteById, so it is matched against Topic's primary key. Any
            // exception gives false.
            db.deleteById(Topic.class,PID);
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }
    public boolean upDateByTopicId(String topicId,Topic topic) {
        boolean isSuccess;
        try {
           db.update(topic,"topicId","=",topicId);
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }

    public boolean exists(Topic model) {
        // True when any Topic row has the model's PID, whatever its id.
        return dbe.Exists("select * from Topic where PID=?", model.getPID());
    }
}
