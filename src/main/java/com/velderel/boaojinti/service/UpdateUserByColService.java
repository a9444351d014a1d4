/*
 * Sets the user's nickname from their current city. Each start asks the application for a
 * location, and the callback builds the nickname from the city and posts it to the server as the
 * user's nickname column. onSuccess copies it into the in-memory user only when the response code
 * is "1". A null city, a failed request and any response all stop the service.
 */
package com.velderel.boaojinti.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.lidroid.xutils.exception.HttpException;
import com.velderel.boaojinti.CommApplication;
import com.velderel.boaojinti.Listener.MyLocationListenner;
import com.velderel.boaojinti.util.NetUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateUserByColService extends Service  implements
		NetUtils.ResponseListener {

    private CommApplication application;
    private String mNickName;

    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        application = (CommApplication) getApplication();
        location();
        return super.onStartCommand(intent, flags, startId);
    }


    /*更新用户信息*/
	private void updateUserByCol(String colValue) {
        // Parameters are passed as raw key=value strings, with the user name and value
        // concatenated as-is.
        NetUtils.newInstance().getDataFromServer2(this,this,NetUtils.POST, "/userCenter/updateUserByCol.do",
                "username="+application.getUser_2().getUsername(),"colName=nickname","colValue="+colValue);
	}


	/***
	 * 定位
	 */
	private void location() {
		application.startLocation(0, new MyLocationListenner.UpdateMapListener() {
			@Override
			public void updateListener(BDLocation location) {
				if (location.getCity() == null) {
					stopSelf();
					return;
				}
				// Held in a field so onSuccess can store the same value that was sent to the
				// server.
				mNickName = location.getCity()+"网友";
                updateUserByCol(mNickName);
			}
		});

	}

	@Override
	public void onSuccess(String taskType, int statusCode, String code,
                          String message, JSONObject data, JSONArray arrData) {
        if ("1".equals(code)){
            application.getUser_2().setNickname(mNickName);
        }
        stopSelf();
	}

	@Override
	public void onFailure(String taskType, HttpException error,
                          String msg) {
        stopSelf();
	}

}
