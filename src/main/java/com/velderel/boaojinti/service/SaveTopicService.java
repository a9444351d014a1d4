/*
 * Saves topics sent in the starting intent's JSON "data" extra to local storage, off the main
 * thread. onStartCommand parses the "list" array and gives a MyRunable its own list and start id.
 * The worker stamps each topic with the current user name and a timestamp, saves it through
 * TopicDao, then messages the handler to stop that start.
 */
package com.velderel.boaojinti.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.bean.Topic;
import com.velderel.boaojinti.dao.TopicDao;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.UtilTime;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveTopicService extends Service {

    private List<Topic> list = new ArrayList<Topic>();
    private String userName;
    /**
     * Created on the main thread along with the service, so stopSelf runs there. stopSelf(startId)
     * only stops the service when that id is the latest start, so overlapping batches keep it
     * alive until the last one finishes.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what ==1){
                stopSelf(msg.arg1);
            }
        };
    };



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // The inherited return value is a sticky mode, so a restart after the process is killed
        // delivers a null intent here.
        if (intent == null){
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        String data = intent.getStringExtra("data");
        userName = ((CommApplication)getApplication()).getUser_2().getUsername();
        try {
            // If parsing fails, list is cleared so nothing from an earlier start is saved again.
            JSONObject model = new JSONObject(data);
            list = GsonTools.jsonArray2List(model.optJSONArray("list"),Topic.class);
        } catch (JSONException e) {
            list = null;
            e.printStackTrace();
        }
        if (list != null &&list.size()>0){
            MyRunable runable = new MyRunable();
            runable.startId = startId;
            runable.list = list;
            new Thread(runable).start();
        }else {
            stopSelf(startId);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    class MyRunable implements  Runnable{
        int startId;
        List<Topic> list;

        @Override
        public void run() {
            TopicDao model = new TopicDao(SaveTopicService.this);
            for (Topic data:list) {
                // userName is read from the service field when the worker runs, so it holds the
                // value set by the most recent start.
                data.setUserName(userName);
                data.setCreatTime(UtilTime.nowTimestamp().toString());
                model.save(data);
            }
            Message message = new Message();
            message.what = 1;
            message.arg1 = startId;
            handler.sendMessage(message);
        }
    }
}
