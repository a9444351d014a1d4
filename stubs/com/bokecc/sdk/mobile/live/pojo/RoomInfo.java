// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.pojo.RoomInfo, written from the
// app's callers: the live room that was logged in to.
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {

    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
