// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.pojo.PublishInfo, written from the
// app's callers: whether the room is streaming. Nothing is streamed here.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {

    private final boolean publishing;

    public PublishInfo(boolean publishing) {
        this.publishing = publishing;
    }

    public boolean isPublishing() {
        return publishing;
    }
}
