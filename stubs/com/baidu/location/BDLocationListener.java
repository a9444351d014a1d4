// Stand-in for Baidu's com.baidu.location.BDLocationListener, written from the app's callers:
// receives each location result.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
