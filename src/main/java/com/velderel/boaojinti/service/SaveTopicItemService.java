package com.velderel.boaojinti.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.velderel.boaojinti.bean.TopicItem;
import com.velderel.boaojinti.dao.TopicItemDao;
import com.velderel.boaojinti.util.GsonTools;
import com.velderel.boaojinti.util.UtilTime;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves the question items of a reply (the "data" extra: JSON with a "list" array) to the local
 * database on a worker thread, each stamped with the current time, then stops itself.
 */
public class SaveTopicItemService extends Service {

    private List<TopicItem> list = new ArrayList<TopicItem>();
    /** what == 1 means the save finished; stopSelf() then runs on the main thread. */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                stopSelf();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            JSONObject model = new JSONObject(intent.getStringExtra("data"));
            list = GsonTools.jsonArray2List(model.optJSONArray("list"), TopicItem.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            new Thread(new MyRunable()).start();
        } else {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    class MyRunable implements Runnable {
        @Override
        public void run() {
            TopicItemDao model = new TopicItemDao(SaveTopicItemService.this);
            for (TopicItem data : list) {
                data.setCreatTime(UtilTime.nowTimestamp().toString());
                model.save(data);
            }
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }
}
