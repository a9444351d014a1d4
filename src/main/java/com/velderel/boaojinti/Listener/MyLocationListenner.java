/*
 * Receives Baidu location callbacks for the client that CommApplication.startLocation builds.
 * Every non-null fix, whatever its type, is stored on the application and then passed to the
 * optional UpdateMapListener; null fixes are dropped.
 */
package com.velderel.boaojinti.Listener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.velderel.boaojinti.CommApplication;

/**
 * 实现定位回调监听
 * 百度地图 定位
 *
 */
public class MyLocationListenner implements BDLocationListener {
     private UpdateMapListener listener;
    private CommApplication application;

    public MyLocationListenner(CommApplication application, UpdateMapListener listener){
        this.application = application;
        this.listener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        //Receive Location
        if (location != null) {
            // All type branches are empty, so error types such as server or network failures are
            // stored and forwarded exactly like GPS or network fixes.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                // GpsLocation
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // NetWorkLocation
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                // 离线定位结果
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                //服务端网络定位失败，可以反馈IMEI号和大体定位时间到support@baidu.com
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                //网络不同导致定位失败，请检查网络是否通畅
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                //无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成
                //这种结果，可以试着重启手机
            }
            // The fix is stored before the callback runs, so the callback can read the same fix
            // back through getLocation.
            application.setLocation(location);
            if (listener != null) {
                listener.updateListener(location);
            }
        }
    }

    public void onReceivePoi(BDLocation poiLocation) {

    }

    /**
     * Implemented by screens that react to new fixes; it is called once for each non-null
     * location.
     */
    public interface UpdateMapListener{
        void updateListener(BDLocation location);
    }
}
