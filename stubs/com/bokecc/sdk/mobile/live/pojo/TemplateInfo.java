// Stand-in for the CC live SDK's com.bokecc.sdk.mobile.live.pojo.TemplateInfo, written from the
// app's callers: the page template of the room that was logged in to.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {

    private final String roomId;

    public TemplateInfo(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
